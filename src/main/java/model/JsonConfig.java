package model;

/**
 * Marks a type that a configuration hands out.
 */
public interface JsonConfig {
}
