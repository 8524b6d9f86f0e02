package unnamed;

public final class StyleableAttrs {
    /**
     * Twenty-three consecutive attribute ids; styled-attribute lookups index by position, so keep
     * this order.
     */
    public static final int[] ATTRS = {2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876,
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885,
            2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892};
}
