/*
 * Immutable RGB color value with equality and hashing over all three components. Its companion
 * turns a six-digit hex string, with or without a leading '#', into a Color2, and formats a single
 * component as hex text.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class Color2 {
    public static final Companion Companion = new Companion();
    public final int blue;
    public final int green;
    public final int red;

    public static final class Companion {
        /**
         * Renders value in base 16 with Integer.toString, which gives lowercase digits and a
         * leading minus sign for negatives, then passes that text to StringUtils.padStart with
         * width 2. The companion argument is only null-checked.
         */
        public static final String formatHexComponent(Companion companion, int value) {
            companion.getClass();
            CharsKt.checkRadix(16);
            String hex = Integer.toString(value, 16);
            hex.getClass();
            return StringUtils.padStart(2, hex);
        }

        public static Color2 fromHexString(String hex) {
            hex.getClass();
            // One leading '#' is dropped, so "#A0B1C2" and "A0B1C2" are read alike. An empty
            // string skips this step and fails at the first substring.
            if (hex.length() > 0 && CharsKt.equals(hex.charAt(0), '#', false)) {
                hex = hex.substring(1);
            }
            // Digits are taken by fixed position from the first six characters, and anything after
            // them is ignored. Fewer than six characters throws StringIndexOutOfBoundsException,
            // and text that parseInt cannot read in base 16 throws NumberFormatException.
            String r = hex.substring(0, 2);
            String g = hex.substring(2, 4);
            String b = hex.substring(4, 6);
            CharsKt.checkRadix(16);
            int red = Integer.parseInt(r, 16);
            CharsKt.checkRadix(16);
            int blue = Integer.parseInt(b, 16);
            CharsKt.checkRadix(16);
            int green = Integer.parseInt(g, 16);
            return new Color2(red, blue, green);
        }
    }

    public Color2(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color2)) {
            return false;
        }
        Color2 color2 = (Color2) obj;
        // Returns false at the first component that differs, so two colors are equal only when
        // red, green and blue all match.
        if (this.red != color2.red) {
            return false;
        }
        if (this.green != color2.green) {
            return false;
        }
        return this.blue == color2.blue;
    }

    @Override
    public final int hashCode() {
        // Every component feeds the hash, with red's hash multiplied by 31 first, so colors that
        // are equal under equals always hash alike.
        return Integer.hashCode(this.blue) + HashCodes.combine(this.green, Integer.hashCode(this.red) * 31, 31);
    }

    @Override
    public final String toString() {
        // Built through the StringBuilders helpers from the label fragments and the components,
        // with blue and the closing ')' appended last.
        StringBuilder m = StringBuilders.of("Color(red=", this.red, this.green, ", green=", ", blue=");
        return StringBuilders.appendAndBuild(this.blue, ")", m);
    }
}
