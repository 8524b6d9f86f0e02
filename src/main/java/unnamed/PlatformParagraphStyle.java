/*
 * Value object that pairs an include-font-padding flag with an emoji support match mode. Equality,
 * hashing and the string form all use both fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle();
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;


    public PlatformParagraphStyle() {
        // Defaults are mode 0 and no font padding, which makes the result equal to DEFAULT.
        this(0, false);
    }

    public PlatformParagraphStyle(int i) {
        this(0, false);
    }

    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Example: mode 1 with padding true gives 1 + 1231 * 31 = 38162.
        return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    @Override
    public final String toString() {
        // The mode appears as the name that EmojiSupportMatchNames.describe gives for it, not as
        // the raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatchNames.describe(this.emojiSupportMatch) + ")";
    }
}
