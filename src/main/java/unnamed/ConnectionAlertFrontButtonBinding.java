/*
 * Wraps an already inflated connection alert layout: a LinearLayout root with a title, a
 * description and two buttons, one to retry and one to open the checklist. Callers inflate the
 * layout and pass its root to bind. bind resolves the four children in the order description,
 * goToChecklist, title, tryAgain.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout connection_alert_front_button.
 */
public final class ConnectionAlertFrontButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final Button goToChecklist;
    public final TextView title;
    public final Button tryAgain;

    public ConnectionAlertFrontButtonBinding(LinearLayout rootView, TextView description, Button goToChecklist, TextView title, Button tryAgain) {
        this.rootView = rootView;
        this.description = description;
        this.goToChecklist = goToChecklist;
        this.title = title;
        this.tryAgain = tryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectionAlertFrontButtonBinding bind(View view) {
        // Reused for each lookup, so after a break it still holds the id that failed. A layout
        // missing both title and tryAgain reports title, the earlier one.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.goToChecklist;
            Button goToChecklist = ViewBindings.findChildViewById(view, id);
            if (goToChecklist == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tryAgain;
            Button tryAgain = ViewBindings.findChildViewById(view, id);
            if (tryAgain == null) {
                break missingId;
            }
            // Reached only once all four lookups succeed. The root is cast to LinearLayout, which
            // throws ClassCastException for any other root type.
            return new ConnectionAlertFrontButtonBinding((LinearLayout) view, description, goToChecklist, title, tryAgain);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
