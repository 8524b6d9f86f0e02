/*
 * RecyclerView list adapter for other-room items. DiffUtil matches items by id and compares their
 * contents with equals, so only changed rows are rebound. Each row is inflated from
 * item_other_room and wrapped in an ItemViewHolder3 binding of a header, a right menu item and a
 * left switch item. Binding sets the title, the label and its click listener, and the switch
 * listener. It then sets either a toggle or, when the item has a label resource, a text label in
 * the switch's place. Every holder shares the adapter's handler as its listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

import java.util.Objects;

public final class RoomListAdapter extends ListAdapter {

    public final RoomActionHandler handler;
    /**
     * Set only in the constructor, always to true, and handed to every view holder.
     */
    public final boolean enabled;
    public static final DiffUtil.ItemCallback DIFF_CALLBACK =
            new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object o, Object o2) {
            OtherRoomItem item1 = (OtherRoomItem) o;
            OtherRoomItem item2 = (OtherRoomItem) o2;
            item1.getClass();
            item2.getClass();
            // Identity is the id field alone. A room whose other fields change but whose id stays
            // the same is treated as a changed row, not a removal plus an insertion.
            return item1.id == item2.id;
        }

        @Override
        public final boolean areContentsTheSame(Object o, Object o2) {
            OtherRoomItem item1 = (OtherRoomItem) o;
            OtherRoomItem item2 = (OtherRoomItem) o2;
            item1.getClass();
            item2.getClass();
            // Relies on OtherRoomItem.equals. When it returns false, the row is rebound with the
            // new item.
            return item1.equals(item2);
        }
    };

    public RoomListAdapter(RoomActionHandler handler) {
        super(DIFF_CALLBACK);
        this.handler = handler;
        this.enabled = true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, which always builds a RoomViewHolder, so the
        // cast holds.
        RoomViewHolder viewHolder = (RoomViewHolder) holder;
        viewHolder.getClass();
        Object object = getItem(position);
        object.getClass();
        OtherRoomItem item = (OtherRoomItem) object;

        ItemViewHolder3 viewBinding = viewHolder.binding;
        HeadlineView view = (HeadlineView) viewBinding.headerView;
        view.setTitle(item.title);

        MenuItemView rightView = (MenuItemView) viewBinding.rightView;
        rightView.setLabel(item.label);
        // Listeners are built anew on every bind, so they capture the item now at this position
        // rather than one from an earlier bind of a recycled view.
        rightView.setOnClickListener(new ClickHandler2(2, viewHolder, item));

        MenuItemView activeView = (MenuItemView) viewBinding.leftView;
        boolean enabled = item.enabled;
        // The item's enabled flag is also reused for the toggle data below.
        activeView.setEnabled(enabled);
        activeView.setSwitchChecked(item.checked);
        activeView.setSwitchListener(new ToggleClickListener(item, viewHolder, viewBinding, 0));

        // A label resource replaces the toggle with a text label
        Number labelRes = item.labelRes;
        MenuItemView.MenuItemSwitchData toggleData;
        // Example: an item with labelRes set shows that string where the switch would be. The
        // checked and enabled values are then not put into the toggle data.
        if (labelRes != null) {
            int resId = labelRes.intValue();
            // Resolved through the binding's context on each bind. A missing resource id makes
            // getString throw.
            String labelString = Objects.requireNonNull(NodeUtils.getContext2(viewBinding).getString(resId));
            toggleData = new MenuItemView.MenuItemLabelData(labelString);
        } else {
            toggleData = new MenuItemView.MenuItemToggleData(item.checked, enabled);
        }
        activeView.setToggle(toggleData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_other_room, parent, false);

        // missingId always holds the id being looked up, so the error names the first absent
        // child. Example: if active exists but heatingCircuitName does not, the message names
        // heatingCircuitName.
        int missingId = R.id.active;
        View activeView = ViewBindings.findChildViewById(view, R.id.active);
        if (activeView != null) {
            MenuItemView activeView2 = (MenuItemView) activeView;
            missingId = R.id.heatingCircuitName;
            View headerView = ViewBindings.findChildViewById(view, R.id.heatingCircuitName);
            if (headerView != null) {
                HeadlineView headerView2 = (HeadlineView) headerView;
                missingId = R.id.name;
                View nameView = ViewBindings.findChildViewById(view, R.id.name);
                if (nameView != null) {
                    MenuItemView nameView2 = (MenuItemView) nameView;
                    LinearLayout rootLayout = (LinearLayout) view;
                    ItemViewHolder3 viewBinding = new ItemViewHolder3(rootLayout, activeView2, headerView2, nameView2);
                    return new RoomViewHolder(viewBinding, handler, enabled);
                }
            }
        }
        // Reached only when one of the three child lookups returned null.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        return null;
    }

    /**
     * Holds the row binding, the adapter's handler typed as a RoomItemListener, and the enabled
     * flag.
     */
    public static final class RoomViewHolder extends RecyclerView.ViewHolder {

        public final ItemViewHolder3 binding;
        public final RoomItemListener listener;
        public final boolean enabled;

        public RoomViewHolder(ItemViewHolder3 binding, RoomActionHandler handler, boolean enabled) {
            super(binding.rootLayout);
            // A null handler fails here, before any field is assigned.
            handler.getClass();
            this.binding = binding;
            this.listener = handler;
            this.enabled = enabled;
        }
    }

    /**
     * Callbacks a row's listener can receive, each given the affected item.
     */
    public interface RoomItemListener {
        void onRoomClicked(OtherRoomItem item);
        void onSwitchChanged(OtherRoomItem item);
        void onLabelClicked(OtherRoomItem item);
    }
}
