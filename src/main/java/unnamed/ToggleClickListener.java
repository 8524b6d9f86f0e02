/*
 * A single click listener whose kind, fixed at construction, chooses between toggling a room
 * item's selection and forwarding a time-frame click. The three stored objects are cast
 * differently in each branch, so whoever constructs it must pass them in the order the chosen
 * branch expects.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import kotlin.jvm.functions.Function0;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the room-toggle branch; any other value runs the time-frame branch.
     */
    public final int kind;
    public final Object payload;
    public final Object secondary;
    public final Object tertiary;

    public ToggleClickListener(Object payload, Object secondary, Object tertiary, int i) {
        this.kind = i;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                OtherRoomItem otherRoomItem = (OtherRoomItem) payload;
                RoomListAdapter.RoomViewHolder holder = (RoomListAdapter.RoomViewHolder) secondary;
                ItemViewHolder3 viewHolder = (ItemViewHolder3) tertiary;
                // The listener is told the opposite of the current state: a selected item is
                // reported as deselected, and an unselected one as selected.
                if (otherRoomItem.selected) {
                    holder.listener.onItemDeselected(otherRoomItem);
                } else {
                    holder.listener.onItemSelected(otherRoomItem);
                }
                // Without an enabled holder the switch state is toggled locally.
                if (!holder.enabled) {
                    // For example, with selected false the listener gets onItemSelected, then the
                    // flag becomes true and the switch is shown checked; when the holder is
                    // enabled, neither the flag nor the switch changes here.
                    otherRoomItem.selected = !otherRoomItem.selected;
                    ((MenuItemView) viewHolder.leftView).setSwitchChecked(otherRoomItem.selected);
                    return;
                }
                return;
            default:
                TimeFrameItem3 item = (TimeFrameItem3) payload;
                Function0 action = (Function0) secondary;
                TimeFrame timeFrame = (TimeFrame) tertiary;
                // The time frame is reported to the item's callback first, and the extra action
                // runs after it.
                item.onTimeFrameClick.invoke(timeFrame);
                action.invoke();
                return;
        }
    }
}
