package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.UserCardView;

/**
 * Binds the views of layout view_user_card as UserCardView fills it (email and name), or those of layout
 * view_error_retry (firstView, secondView, retryButton and message).
 */
public final class ErrorBinding implements ViewBinding {
    public final View rootView;
    public final TextView email;
    public final TextView name;
    public final View firstView;
    public final View secondView;
    public final Button retryButton;
    public final HtmlTextView message;

    public ErrorBinding(View rootView, TextView email, TextView name, int unused3, View firstView, View secondView, Button retryButton, HtmlTextView message) {
        this.rootView = rootView;
        this.email = email;
        this.name = name;
        this.firstView = firstView;
        this.secondView = secondView;
        this.retryButton = retryButton;
        this.message = message;
    }

    /**
     * For callers that look up only these views themselves (UserCardView): its email and name are the first and
     * second views it writes; retryButton and message stay null.
     */
    public ErrorBinding(UserCardView rootView, TextView email, TextView name, int unused3) {
        this(rootView, email, name, unused3, email, name, null, null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds the error view of layout view_error_retry, as the including screens' bindings hand it over. Looks up the
     * views in order; the first missing one is named in the error. email and name stay null.
     */
    public static ErrorBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.firstView;
            View firstView = ViewBindings.findChildViewById(view, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.secondView;
            View secondView = ViewBindings.findChildViewById(view, id);
            if (secondView == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            return new ErrorBinding(view, null, null, 0, firstView, secondView, retryButton, message);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
