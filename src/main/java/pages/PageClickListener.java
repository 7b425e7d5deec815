package pages;

/**
 * A disk cache as its factory builds it.
 */
public interface PageClickListener {
}
