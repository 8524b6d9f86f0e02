/*
 * A value holder for a context-menu remote-action item that pairs the key kept in the inherited
 * value with a TextClassification and an index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ValueHolder {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuItem(
        Object key,
        TextClassification textClassification,
        int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // The text reads TextContextMenuRemoteActionItem rather than the class name, and the key
        // is printed from the inherited value field.
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.value);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }
}
