package model;

/**
 * The fragment a view-model entry belongs to.
 */
public class ButtonModel {
}
