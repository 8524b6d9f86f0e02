/*
 * Maps a selectable item and an int offset to a long cursor offset.
 */
package unnamed;

public interface SelectionOffsetProvider {
    public long getCursorOffset(androidx.compose.foundation.text.selection.SelectableInfo selection, int offset);
}
