package unnamed;

import android.view.View;

/**
 * One click listener for several list rows; kind picks the row and how owner and item are cast.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickHandler2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // A text row of StringListAdapter reports its string.
                ((StringListAdapter) this.owner).onItemClick.invoke((String) this.item);
                return;
            default:
                // Kind 2 (RoomListAdapter's room row: the holder's listener) is added when that
                // adapter compiles (its OtherRoomItem / binding types are absent).
                throw new UnsupportedOperationException("ClickHandler2 kind " + this.kind);
        }
    }
}
