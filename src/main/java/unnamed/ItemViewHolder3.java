package unnamed;

import android.widget.LinearLayout;

import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout item_other_room: the active switch row (leftView, id active), the
 * circuit headline (headerView, id heatingCircuitName) and the room name row (rightView, id name).
 * RoomListAdapter looks the views up and builds it.
 */
public final class ItemViewHolder3 implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MenuItemView leftView;
    public final HeadlineView headerView;
    public final MenuItemView rightView;

    public ItemViewHolder3(LinearLayout rootLayout, MenuItemView leftView, HeadlineView headerView, MenuItemView rightView) {
        this.rootLayout = rootLayout;
        this.leftView = leftView;
        this.headerView = headerView;
        this.rightView = rightView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
