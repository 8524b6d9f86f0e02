/*
 * Wraps the fragment_login_account_not_confirmed_dialog layout, a LinearLayout root with one OK
 * button. The inflate overloads create the tree and pass its root to bind, which checks for the
 * button and then either builds the binding or throws naming the button's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_login_account_not_confirmed_dialog.
 */
public final class FragmentLoginAccountNotConfirmedDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonOk;

    public FragmentLoginAccountNotConfirmedDialogBinding(LinearLayout rootView, Button buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLoginAccountNotConfirmedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so inflate returns the layout root for bind, and parent only
     * supplies layout params. Attaching happens afterwards through addView, which needs a non-null
     * parent.
     */
    public static FragmentLoginAccountNotConfirmedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_account_not_confirmed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentLoginAccountNotConfirmedDialogBinding bind(View view) {
        int id;
        // id is assigned before the lookup so that after a break it holds the id of the missing
        // button.
        missingId: {
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(view, id);
            if (buttonOk == null) {
                break missingId;
            }
            return new FragmentLoginAccountNotConfirmedDialogBinding((LinearLayout) view, buttonOk);
        }
        // The message ends in the resource name resolved from id, for example the button's full
        // resource name when buttonOk is absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
