package unnamed;

public final class StyleableAttrs {
    /**
     * Twenty-three consecutive attribute ids; styled-attribute lookups index by position, so keep
     * this order.
     */
    public static final int[] ATTRS = {2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876,
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885,
            2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892};

    /**
     * ComparisonDatePickerView's attributes: 0 disabled, 1 title.
     */
    public static final int[] ComparisonDatePickerView = com.zenbetor.vicare.R.styleable.ComparisonDatePickerView;

    /**
     * ComponentCardRowWithoutLabel's attributes: 0 drawableEnd, 1 drawableStart, 2 title.
     */
    public static final int[] ComponentCardRowWithoutLabel = com.zenbetor.vicare.R.styleable.ComponentCardRowWithoutLabel;

    /**
     * ComponentFilterTag's attributes: 0 icon, 1 iconTint, 2 title.
     */
    public static final int[] ComponentFilterTag = com.zenbetor.vicare.R.styleable.ComponentFilterTag;

    /**
     * ComponentLabelMultilineIcon's attributes: 0 description, 1 icon, 2 secondDescription, 3 title.
     */
    public static final int[] ComponentLabelMultilineIcon = com.zenbetor.vicare.R.styleable.ComponentLabelMultilineIcon;

    /**
     * ComponentLabelPill's attributes: 0 text.
     */
    public static final int[] ComponentLabelPill = com.zenbetor.vicare.R.styleable.ComponentLabelPill;

    /**
     * PromotionalBannerView's attributes: 0 marginBottom, 1 marginEnd, 2 marginHorizontal, 3 marginStart, 4 marginTop, 5 marginVertical.
     */
    public static final int[] PROMOTIONAL_BANNER_VIEW = com.zenbetor.vicare.R.styleable.PromotionalBannerView;
}
