/*
 * Holds one instance of the fragment_success view tree: a LinearLayout root and five children
 * found by id. Only bind is offered, so the caller must already have inflated the layout. bind
 * checks the children in field order and throws, naming the first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_success.
 */
public final class FragmentSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonDone;
    public final ImageView image;
    public final TextView subText;
    public final TextView text;
    public final MaterialToolbar toolbar;

    public FragmentSuccessBinding(LinearLayout rootView, Button buttonDone, ImageView image, TextView subText, TextView text, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.image = image;
        this.subText = subText;
        this.text = text;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSuccessBinding bind(View view) {
        // Updated before each lookup, so the error below names the view that was actually missing.
        int id;
        missingId: {
            id = R.id.buttonDone;
            Button buttonDone = ViewBindings.findChildViewById(view, id);
            if (buttonDone == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(view, id);
            if (subText == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the bound view to be a LinearLayout root; a different root throws
            // ClassCastException instead of the missing-view error.
            return new FragmentSuccessBinding((LinearLayout) view, buttonDone, image, subText, text, toolbar);
        }
        // Example: with buttonDone and image present but subText absent, id is the subText id, and
        // a NullPointerException is thrown whose message ends with that id's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
