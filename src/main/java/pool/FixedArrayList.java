package pool;

/**
 * The solver's shared cache, handed to each row's variable list when the row is made.
 */
public class FixedArrayList {
}
