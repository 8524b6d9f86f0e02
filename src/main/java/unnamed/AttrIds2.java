/*
 * Holds attribute-id arrays of one entry each, used when reading styled attributes.
 */
package unnamed;

public final class AttrIds2 {

  public static final int[] NAME_ATTRS = new int[]{android.R.attr.name};

  public static final int[] ALT_NAME_ATTRS = new int[]{android.R.attr.name};

  public static final int[] CUSTOM_ATTRS = new int[]{2130969364};
}
