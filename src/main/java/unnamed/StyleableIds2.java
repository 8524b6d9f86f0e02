/*
 * Holds three integer arrays of attribute ids, grouped as primary, secondary and tertiary.
 */
package unnamed;

public final class StyleableIds2 {
    public static final int[] primaryAttrs = {16842755, 2130968578, 2130969356, 2130969357, 2130970449};
    public static final int[] secondaryAttrs = {2130970074};
    public static final int[] tertiaryAttrs = {2130969585};
}
