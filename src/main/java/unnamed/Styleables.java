package unnamed;

/**
 * Styleable attribute arrays that views read by literal index.
 */
public final class Styleables {
    /**
     * LegendView's attributes: 0 content padding, 1 description, 2 description top padding, 3 icon,
     * 4 icon tint, 5 subtitle, 6 title.
     */
    public static final int[] legendViewAttrs = com.zenbetor.vicare.R.styleable.LegendView;

    private Styleables() {
    }
}
