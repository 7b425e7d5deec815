package app.model;

/**
 * Marks a parcelable that converts the values of a mapped field (NameIdMap: names to ids).
 */
public interface MapHolder {
}
