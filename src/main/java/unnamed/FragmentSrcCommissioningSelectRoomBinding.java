/*
 * Holds the root ConstraintLayout of the room selection commissioning layout and ten child views
 * as public final fields. These include a room list, two titles, a scroll container, a toolbar, a
 * tooltip and four buttons. Only bind is offered, so the caller must inflate the layout itself and
 * pass the root in. bind finds each child by ID in a fixed order and builds the binding only when
 * every child is present.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_src_commissioning_select_room.
 */
public final class FragmentSrcCommissioningSelectRoomBinding implements ViewBinding {
    /**
     * This field holds the view given to bind, and getRoot returns it typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * Both addNewRoom and addNewRoomEmpty are looked up separately, so the layout must contain
     * both IDs for bind to succeed.
     */
    public final Button addNewRoom;
    public final Button addNewRoomEmpty;
    public final NestedScrollView content;
    public final HtmlTextView emptyTitle;
    public final Button next;
    /**
     * The lookup result is assigned directly to a RecyclerView, so a view with this ID of another
     * class causes a ClassCastException in bind.
     */
    public final RecyclerView rooms;
    public final HtmlTextView roomsTitle;
    public final Button save;
    public final MaterialToolbar toolbar;
    public final TooltipView tooltip;

    public FragmentSrcCommissioningSelectRoomBinding(ConstraintLayout rootView, Button addNewRoom, Button addNewRoomEmpty, NestedScrollView content, HtmlTextView emptyTitle, Button next, RecyclerView rooms, HtmlTextView roomsTitle, Button save, MaterialToolbar toolbar, TooltipView tooltip) {
        this.rootView = rootView;
        this.addNewRoom = addNewRoom;
        this.addNewRoomEmpty = addNewRoomEmpty;
        this.content = content;
        this.emptyTitle = emptyTitle;
        this.next = next;
        this.rooms = rooms;
        this.roomsTitle = roomsTitle;
        this.save = save;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSrcCommissioningSelectRoomBinding bind(View view) {
        int id;
        // The first null result breaks out of this labelled block and skips every later lookup.
        // For example, if addNewRoom is found but addNewRoomEmpty is not, id still holds the
        // addNewRoomEmpty ID, and content through tooltip are never searched.
        missingId: {
            id = R.id.addNewRoom;
            Button addNewRoom = ViewBindings.findChildViewById(view, id);
            if (addNewRoom == null) {
                break missingId;
            }
            id = R.id.addNewRoomEmpty;
            Button addNewRoomEmpty = ViewBindings.findChildViewById(view, id);
            if (addNewRoomEmpty == null) {
                break missingId;
            }
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.emptyTitle;
            HtmlTextView emptyTitle = ViewBindings.findChildViewById(view, id);
            if (emptyTitle == null) {
                break missingId;
            }
            id = R.id.next;
            Button next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.rooms;
            RecyclerView rooms = ViewBindings.findChildViewById(view, id);
            if (rooms == null) {
                break missingId;
            }
            id = R.id.roomsTitle;
            HtmlTextView roomsTitle = ViewBindings.findChildViewById(view, id);
            if (roomsTitle == null) {
                break missingId;
            }
            id = R.id.save;
            Button save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The tooltip is the last lookup, so it is reported only when all nine earlier views
            // were found.
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            // The given view is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new FragmentSrcCommissioningSelectRoomBinding((ConstraintLayout) view, addNewRoom, addNewRoomEmpty, content, emptyTitle, next, rooms, roomsTitle, save, toolbar, tooltip);
        }
        // The numeric ID left in id is resolved to its resource name, which is then used in the
        // exception message.
        String name = view.getResources().getResourceName(id);
        // A missing view ends in an exception instead of a null return, so callers never receive a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
