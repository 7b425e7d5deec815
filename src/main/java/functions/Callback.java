package functions;

/**
 * A call with no arguments that returns a value: Kotlin's Function0 under this tree's name.
 */
public interface Callback extends kotlin.jvm.functions.Function0 {
}
