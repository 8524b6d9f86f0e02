/*
 * Room selection list adapter built on IconSelectionAdapter. Both createSelectionViewHolder and
 * onCreateViewHolder go through inflateViewHolder. That method inflates item_src_select_room and
 * wraps it in a SelectRoomViewHolder that shares the adapter's onItemSelected callback. The holder
 * runs the base binding, then applies the room's enabled flag to the selection container and
 * checkbox. It shows the subtitle row only when the model has a subtitle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectRoomAdapter extends IconSelectionAdapter {

    public static final class SelectRoomViewHolder extends IconSelectionAdapter.IconSelectionViewHolder<SelectRoomModel> {
        public final TextView titleView;
        public final TextView subTitleView;

        public SelectRoomViewHolder(View view, Function1<? super SelectRoomModel, Unit> onItemSelected) {
            super(view, onItemSelected);
            View titleView = view.findViewById(R.id.title);
            this.titleView = (TextView) titleView;
            View subTitleView = view.findViewById(R.id.subTitle);
            this.subTitleView = (TextView) subTitleView;
        }

        @Override
        public final void setName(String name) {
            this.titleView.setText(name);
        }

        @Override
        public final void bind(SelectRoomModel selectRoomModel, boolean selected) {
            boolean hasSubtitle = false;
            // Base binding runs first, so the clickable, enabled and visibility values set below
            // override anything it sets on these views.
            super.bind(selectRoomModel, selected);
            boolean enabled = selectRoomModel.getEnabled();
            // A disabled room's container stops taking clicks and its checkbox is disabled.
            getSelectionContainer().setClickable(enabled);
            getCheckBox().setEnabled(enabled);
            String subtitle = selectRoomModel.getSubtitle();
            if (subtitle != null) {
                hasSubtitle = true;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a null subtitle hides the row and it takes
            // no space.
            this.subTitleView.setVisibility(hasSubtitle ? 0 : 8);
            this.subTitleView.setText(subtitle);
        }
    }

    public SelectRoomAdapter() {
        super();
        throw null;
    }

    @Override
    public final SelectionListAdapter.SelectionViewHolder createSelectionViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    @Override
    public final IconSelectionAdapter.IconSelectionViewHolder inflateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_src_select_room, viewGroup, false);
        return new SelectRoomViewHolder(view, getOnItemSelected());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    public SelectRoomAdapter(Function1<? super SelectRoomModel, Unit> onItemSelected) {
        super(onItemSelected);
    }
}
