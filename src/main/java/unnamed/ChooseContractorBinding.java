/*
 * Holds the views of the contractor chooser layout and finds them by id. bind looks up the eight
 * child views in field order, casts the root to ConstraintLayout and builds the binding. If a view
 * is missing, it throws a NullPointerException naming the first id it did not find. The
 * seven-argument constructor leaves contentLayout and layoutAddressItem null. A binding from bind
 * always has all nine fields set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_choose_contractor.
 */
public final class ChooseContractorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonContinue;
    /**
     * A ConstraintLayout Group: showing or hiding it changes the visibility of each view it
     * references in the layout.
     */
    public final Group buttonContinueGroup;
    public final TextView contractorEmptyView;
    public final RecyclerView contractorsRecyclerView;
    /**
     * Typed as FrameLayout, so bind casts whatever view has this id to FrameLayout. A view of
     * another type throws ClassCastException there.
     */
    public final FrameLayout progressBar;
    public final MaterialToolbar toolbar;
    public final LinearLayout contentLayout;
    /**
     * Typed as plain View, so bind accepts any view that has this id.
     */
    public final View layoutAddressItem;

    public ChooseContractorBinding(ConstraintLayout rootView, Button buttonContinue, Group buttonContinueGroup, TextView contractorEmptyView, RecyclerView contractorsRecyclerView, FrameLayout progressBar, MaterialToolbar toolbar, LinearLayout contentLayout, View layoutAddressItem) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonContinueGroup = buttonContinueGroup;
        this.contractorEmptyView = contractorEmptyView;
        this.contractorsRecyclerView = contractorsRecyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.layoutAddressItem = layoutAddressItem;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ChooseContractorBinding(ConstraintLayout rootView, Button buttonContinue, Group buttonContinueGroup, TextView contractorEmptyView, RecyclerView contractorsRecyclerView, FrameLayout progressBar, MaterialToolbar toolbar) {
        this(rootView, buttonContinue, buttonContinueGroup, contractorEmptyView, contractorsRecyclerView, progressBar, toolbar, null, null);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChooseContractorBinding bind(View view) {
        // Keeps the last id tried, which is the one the error names after a break.
        int id;
        // Each null lookup breaks out of this block and skips the return. For example, if every
        // view up to toolbar is found but contentLayout is not, id stays R.id.contentLayout and
        // the message names it.
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.buttonContinueGroup;
            Group buttonContinueGroup = ViewBindings.findChildViewById(view, id);
            if (buttonContinueGroup == null) {
                break missingId;
            }
            id = R.id.contractorEmptyView;
            TextView contractorEmptyView = ViewBindings.findChildViewById(view, id);
            if (contractorEmptyView == null) {
                break missingId;
            }
            id = R.id.contractorsRecyclerView;
            RecyclerView contractorsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (contractorsRecyclerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            FrameLayout progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.layoutAddressItem;
            View layoutAddressItem = ViewBindings.findChildViewById(view, id);
            if (layoutAddressItem == null) {
                break missingId;
            }
            // The root is cast, not looked up. A root of any other type throws ClassCastException
            // here, after all eight lookups have succeeded.
            return new ChooseContractorBinding((ConstraintLayout) view, buttonContinue, buttonContinueGroup, contractorEmptyView, contractorsRecyclerView, progressBar, toolbar, contentLayout, layoutAddressItem);
        }
        // Reached only after a break. getResourceName gives the id's full package:type/entry name.
        String name = view.getResources().getResourceName(id);
        // Thrown to the caller of bind; nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
