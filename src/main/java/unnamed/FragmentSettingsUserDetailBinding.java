/*
 * Wraps an inflated user-detail settings layout, holding its root LinearLayout and five child
 * views as public final fields so callers can reach them without repeated lookups. Both inflate
 * overloads create the layout and pass the root to bind. bind finds each child by ID and builds
 * the instance, and it can also be called directly on a view that is already inflated. If any
 * child is absent, no instance is made and an exception names the first missing ID.
 */
package unnamed;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.UserCardView;

/**
 * Binds the views of layout fragment_settings_user_detail.
 */
public final class FragmentSettingsUserDetailBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast to LinearLayout, and getRoot hands it
     * back unchanged.
     */
    public final LinearLayout rootView;
    public final TextView pendingTooltip;
    /**
     * This field is held as a plain View, so any view type carrying this ID satisfies the lookup.
     */
    public final View resendInvitation;
    public final UserCardView userCardView;
    public final MaterialButton remove;
    public final MaterialToolbar toolbar;

    public FragmentSettingsUserDetailBinding(LinearLayout rootView, TextView pendingTooltip, View resendInvitation, UserCardView userCardView, MaterialButton remove, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.pendingTooltip = pendingTooltip;
        this.resendInvitation = resendInvitation;
        this.userCardView = userCardView;
        this.remove = remove;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsUserDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and attaching happens afterwards through
        // addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsUserDetailBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID just
        // tried, and the code after the block turns that ID into a resource name.
        missingId: {
            id = R.id.pendingTooltip;
            TextView pendingTooltip = ViewBindings.findChildViewById(view, id);
            if (pendingTooltip == null) {
                break missingId;
            }
            id = R.id.resendInvitation;
            View resendInvitation = ViewBindings.findChildViewById(view, id);
            if (resendInvitation == null) {
                break missingId;
            }
            id = R.id.userCardView;
            UserCardView userCardView = ViewBindings.findChildViewById(view, id);
            if (userCardView == null) {
                break missingId;
            }
            id = R.id.remove;
            MaterialButton remove = ViewBindings.findChildViewById(view, id);
            if (remove == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentSettingsUserDetailBinding((LinearLayout) view, pendingTooltip, resendInvitation, userCardView, remove, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // The message carries the full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
