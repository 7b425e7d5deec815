package app.attrs;

/**
 * Styleable attribute sets: {name, id, tag} and {name, tag}.
 */
public abstract class AttrIds
{
  /**
   * Order fixes each attribute's index within a styled attribute array.
   */
  public static final int[] ATTRS_FULL = {
      android.R.attr.name,
      android.R.attr.id,
      android.R.attr.tag,
  };

  public static final int[] ATTRS_COMPACT = {
      android.R.attr.name,
      android.R.attr.tag,
  };
}
