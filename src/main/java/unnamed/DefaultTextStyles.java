/*
 * Exposes eight text style tokens and one default spec by copying them from TextStyleSpecToken
 * when the class loads.
 */
package unnamed;

public final class DefaultTextStyles {
    public static final StyleToken bodyStyle;
    public static final StyleToken buttonStyle;
    public static final StyleToken captionStyle;
    /**
     * defaultSpec is a StyleSpec, while the other eight fields are StyleToken values.
     */
    public static final StyleSpec defaultSpec;
    public static final StyleToken headlineStyle;
    public static final StyleToken labelStyle;
    public static final StyleToken overlineStyle;
    public static final StyleToken subtitleStyle;
    public static final StyleToken titleStyle;

    static {
        // Every field is final and set exactly once here, during class initialization, so readers
        // get the same token objects TextStyleSpecToken holds at that moment; each field takes the
        // like-named token.
        headlineStyle = TextStyleSpecToken.headline;
        titleStyle = TextStyleSpecToken.title;
        subtitleStyle = TextStyleSpecToken.subtitle;
        bodyStyle = TextStyleSpecToken.body;
        captionStyle = TextStyleSpecToken.caption;
        labelStyle = TextStyleSpecToken.label;
        overlineStyle = TextStyleSpecToken.overline;
        buttonStyle = TextStyleSpecToken.button;
        defaultSpec = TextStyleSpecToken.defaultSpec;
        StyleToken firstRead = TextStyleSpecToken.button;
        StyleToken secondRead = TextStyleSpecToken.button;
        StyleToken thirdRead = TextStyleSpecToken.button;
        StyleToken fourthRead = TextStyleSpecToken.button;
        StyleToken fifthRead = TextStyleSpecToken.button;
        StyleToken sixthRead = TextStyleSpecToken.button;
        StyleToken seventhRead = TextStyleSpecToken.button;
        StyleToken eighthRead = TextStyleSpecToken.button;
        // The constant percent is always within range
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            RangeChecks.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
