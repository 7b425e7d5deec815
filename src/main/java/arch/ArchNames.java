package arch;

/**
 * The argument type of one of TypedDispatcher's constructors; nothing is read from it.
 */
public final class ArchNames {
}
