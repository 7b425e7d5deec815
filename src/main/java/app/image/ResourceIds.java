package app.image;

public abstract class ResourceIds {

    // Attribute resource ids.
    public static final int[] ATTRIBUTES = {2130969430, 2130969436};
}
