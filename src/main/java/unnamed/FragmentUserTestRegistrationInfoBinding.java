/*
 * Holds the views of the test registration info screen: a LinearLayout root, a MaterialToolbar,
 * and the unregister button, which is kept in two fields. The static bind takes an already
 * inflated root and checks each required child. It either builds the holder or fails with the
 * resource name of the missing id. Callers that find the views themselves use the three-argument
 * constructor instead.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_user_test_registration_info.
 */
public final class FragmentUserTestRegistrationInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final MaterialToolbar toolbar;
    public final Button btnUnregister;

    public FragmentUserTestRegistrationInfoBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar, Button btnUnregister) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.btnUnregister = btnUnregister;
    }

    /**
     * For callers that look up only these views themselves (UserTestRegistrationInfoFragment): its button is the
     * btnUnregister view it reads.
     */
    public FragmentUserTestRegistrationInfoBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar) {
        // Passes button again as btnUnregister, so both fields refer to one view.
        this(rootView, button, toolbar, button);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentUserTestRegistrationInfoBinding bind(View view) {
        int id;
        missingId: {
            // Both button and btnUnregister are read by the btnUnregister id, so in a bound
            // instance the two fields hold the same view.
            id = R.id.btnUnregister;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btnUnregister;
            Button btnUnregister = ViewBindings.findChildViewById(view, id);
            if (btnUnregister == null) {
                break missingId;
            }
            return new FragmentUserTestRegistrationInfoBinding((LinearLayout) view, button, toolbar, btnUnregister);
        }
        // id still holds the last id tried, so the message names the first view that was not
        // found. getResourceName turns that id into its full package:type/name form.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
