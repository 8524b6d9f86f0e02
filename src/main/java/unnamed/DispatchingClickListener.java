package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAdapter;

/**
 * Click listener of a room control row. kind decides how holder and item are cast; kind 1 hands
 * the row's entry to the holder's listener, so a mismatched pair throws ClassCastException on
 * click.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public DispatchingClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 is built (RoomControlAdapter).
        ((RoomControlAdapter.MenuItemViewHolder) this.holder).listener.onItemClick((RoomControlEntry) this.item);
    }
}
