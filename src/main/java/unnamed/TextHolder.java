/*
 * Keeps the annotated string it was built with plus a replaceable current one; both start as the
 * same object.
 */
package unnamed;

public final class TextHolder {
    public final androidx.compose.ui.text.AnnotatedString original;
    public androidx.compose.ui.text.AnnotatedString current;

    public TextHolder(androidx.compose.ui.text.AnnotatedString text) {
        this.original = text;
        this.current = text;
    }
}
