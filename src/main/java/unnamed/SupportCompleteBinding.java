/*
 * Holds the views of a support-complete settings screen: a LinearLayout root, a finish button and
 * a toolbar. bind finds the two children by id, finish before toolbar, and builds the binding only
 * when both exist. Otherwise the id of the first missing view is turned into its resource name for
 * the thrown NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_support_complete.
 */
public final class SupportCompleteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button finish;
    public final MaterialToolbar toolbar;

    public SupportCompleteBinding(LinearLayout rootView, Button finish, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.finish = finish;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SupportCompleteBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.finish;
            Button finish = ViewBindings.findChildViewById(view, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException when it is not a LinearLayout; the root
            // itself is not looked up by id.
            return new SupportCompleteBinding((LinearLayout) view, finish, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
