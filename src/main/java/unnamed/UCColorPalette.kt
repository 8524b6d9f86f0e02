/*
 * Immutable holder of UI color ints: nine nullable colors and a required tabsBorderColor. It has
 * value-style toString, hashCode and equals, each of which covers all ten fields in declaration
 * order.
 */
package unnamed

public final class UCColorPalette {

    /**
     * These nine colors may be null; only tabsBorderColor always holds a value.
     */
    public final val text100: Int?
    public final val text80: Int?
    public final val text16: Int?
    public final val text2: Int?
    public final val layerBackgroundColor: Int?
    public final val layerBackgroundSecondaryColor: Int?
    public final val selectedTabColor: Int?
    public final val linkColor: Int?
    public final val overlayColor: Int?
    public final val tabsBorderColor: Int

    public constructor(
        text100: Int?,
        text80: Int?,
        text16: Int?,
        text2: Int?,
        layerBackgroundColor: Int?,
        layerBackgroundSecondaryColor: Int?,
        selectedTabColor: Int?,
        linkColor: Int?,
        overlayColor: Int?,
        tabsBorderColor: Int
    ) {
        this.text100 = text100
        this.text80 = text80
        this.text16 = text16
        this.text2 = text2
        this.layerBackgroundColor = layerBackgroundColor
        this.layerBackgroundSecondaryColor = layerBackgroundSecondaryColor
        this.selectedTabColor = selectedTabColor
        this.linkColor = linkColor
        this.overlayColor = overlayColor
        this.tabsBorderColor = tabsBorderColor
    }

    public override fun toString(): String {
        // Null colors print as "null".
        return ("UCColorPalette(text100="
            + this.text100 + ", text80="
            + this.text80 + ", text16="
            + this.text16 + ", text2="
            + this.text2 + ", layerBackgroundColor="
            + this.layerBackgroundColor + ", layerBackgroundSecondaryColor="
            + this.layerBackgroundSecondaryColor + ", selectedTabColor="
            + this.selectedTabColor + ", linkColor="
            + this.linkColor + ", overlayColor="
            + this.overlayColor + ", tabsBorderColor="
            + this.tabsBorderColor + ")")
    }

    public override fun hashCode(): Int {
        // Builds a 31-based polynomial over the fields in declaration order, with a null color
        // contributing 0. For example, all nine colors null and tabsBorderColor 5 give 5, because
        // the earlier terms are all zero.
        return ((((((((((this.text100?.hashCode() ?: 0)
            * 31 + (this.text80?.hashCode() ?: 0)) * 31 +
            (this.text16?.hashCode() ?: 0)) * 31 +
            (this.text2?.hashCode() ?: 0)) * 31 +
            (this.layerBackgroundColor?.hashCode() ?: 0)) * 31 +
            (this.layerBackgroundSecondaryColor?.hashCode() ?: 0)) *
            31 + (this.selectedTabColor?.hashCode() ?: 0)) * 31 +
            (this.linkColor?.hashCode() ?: 0)) * 31 +
            (this.overlayColor?.hashCode() ?: 0)) * 31) +
            this.tabsBorderColor.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is UCColorPalette) {
            return false
        } else {
            // Fields are compared one by one with ==, so two nulls match and the method returns
            // false at the first differing field.
            if (this.text100 == other.text100) {
               ;
            } else {
                return false
            }

            if (this.text80 == other.text80) {
               ;
            } else {
                return false
            }

            if (this.text16 == other.text16) {
               ;
            } else {
                return false
            }

            if (this.text2 == other.text2) {
               ;
            } else {
                return false
            }

            if (this.layerBackgroundColor == other.layerBackgroundColor) {
               ;
            } else {
                return false
            }

            if (this.layerBackgroundSecondaryColor == other.layerBackgroundSecondaryColor) {
               ;
            } else {
                return false
            }

            if (this.selectedTabColor == other.selectedTabColor) {
               ;
            } else {
                return false
            }

            if (this.linkColor == other.linkColor) {
               ;
            } else {
                return false
            }

            // The last two fields decide the result once the first eight match.
            return if (this.overlayColor == other.overlayColor) {
                if (this.tabsBorderColor == other.tabsBorderColor) true else false
            } else {
                false
            }
        }
    }

    /**
     * An empty companion object, with no members.
     */
    public companion object
}
