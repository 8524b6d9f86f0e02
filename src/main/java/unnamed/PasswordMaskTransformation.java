/*
 * A text transformation that shows every character as one mask character, the char with code 8226,
 * keeping the text length.
 */
package unnamed;

public final class PasswordMaskTransformation implements TextMeasurer4 {
    public final char maskChar;

    public PasswordMaskTransformation(int i) {
        this.maskChar = (char) 8226;
    }

    @Override // unnamed.TextMeasurer4
    public final TransformedText measure(androidx.compose.ui.text.AnnotatedString bVar) {
        String valueOf = String.valueOf(this.maskChar);
        String str = bVar.getText();
        // The masked text has the original length; for example abc gives three mask characters.
        // That is why the identity offset mapping keeps cursor and selection offsets valid.
        return new TransformedText(new androidx.compose.ui.text.AnnotatedString(StringsOpsKt.repeatString(str.length(), valueOf)), IntTransforms.Companion.IDENTITY);
    }

    public final boolean equals(Object obj) {
        char c;
        if (this != obj) {
            return (obj instanceof PasswordMaskTransformation) && (c = this.maskChar) == ((PasswordMaskTransformation) obj).maskChar;
        }
        return true;
    }

    public final int hashCode() {
        return Character.hashCode(this.maskChar);
    }
}
