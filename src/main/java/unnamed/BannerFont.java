/*
 * Immutable value pair of a regular and a bold Typeface with value equality, where the text size
 * is a fixed 14 sp rather than a stored field.
 */
package unnamed;

import android.graphics.Typeface;

public final class BannerFont {
    public final Typeface regularFont;
    public final Typeface boldFont;

    public BannerFont(Typeface typeface, Typeface typeface2) {
        this.regularFont = typeface;
        this.boldFont = typeface2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerFont)) {
            return false;
        }
        BannerFont bannerFont = (BannerFont) obj;
        // Both fonts must be non-null, since each is dereferenced. The size term compares 14 with
        // itself, so only the two fonts decide the result.
        return this.regularFont.equals(bannerFont.regularFont) && this.boldFont.equals(bannerFont.boldFont) && Float.compare(14.0f, 14.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Regular is multiplied by 31, bold is added, that sum is multiplied by 31, and the hash
        // of the fixed size is added.
        return Float.hashCode(14.0f) + ((this.boldFont.hashCode() + (this.regularFont.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BannerFont(regularFont=" + this.regularFont + ", boldFont=" + this.boldFont + ", sizeInSp=14.0)";
    }
}
