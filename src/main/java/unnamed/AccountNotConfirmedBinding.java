/*
 * Binds the two buttons of the account-not-confirmed layout to fields. inflate builds the view
 * tree detached, adds it to the parent only when asked, then passes the root to bind. bind looks
 * up each button by id under that root and wraps them with the root. A missing view stops the
 * lookup at its id and throws a NullPointerException naming that resource.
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
 * Binds the views of layout account_not_confirmed.
 */
public final class AccountNotConfirmedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonResendEmail;
    public final Button buttonClose;

    public AccountNotConfirmedBinding(LinearLayout rootView, Button buttonResendEmail, Button buttonClose) {
        this.rootView = rootView;
        this.buttonResendEmail = buttonResendEmail;
        this.buttonClose = buttonClose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AccountNotConfirmedBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one, and attachToParent false
        // keeps the null parent from being used.
        return inflate(inflater, null, false);
    }

    public static AccountNotConfirmedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.account_not_confirmed, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AccountNotConfirmedBinding bind(View view) {
        int id;
        // All failed lookups share one throw below, and id still holds the last id tried, so the
        // error names the first missing view.
        missingId: {
            id = R.id.buttonResendEmail;
            Button buttonResendEmail = ViewBindings.findChildViewById(view, id);
            if (buttonResendEmail == null) {
                break missingId;
            }
            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(view, id);
            if (buttonClose == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new AccountNotConfirmedBinding((LinearLayout) view, buttonResendEmail, buttonClose);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
