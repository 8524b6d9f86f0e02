/*
 * Pairs a label with a text; toString returns only the text, so string conversion never shows the
 * label.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DisplayText extends CustomFontFamily {
    public final String label;
    public final String text;

    public DisplayText(String str, String str2) {
        this.label = str;

        this.text = str2;
    }

    @Override
    @NonNull
    public String toString() {
        return this.text;
    }
}
