/*
 * Binds the views of the fragment_alert_dialog layout to typed fields. The static inflate methods
 * inflate that layout and look up, by ID, the button row, the item list, the HTML message, the
 * negative, neutral and positive buttons, and the title. A binding is built only when every one of
 * those views is found. After that, callers reach each view through the public final fields and
 * reach the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class AlertDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout buttons;
    public final RecyclerView items;
    public final HtmlTextView message;
    public final TextView negative;
    public final TextView neutral;
    public final TextView positive;
    public final TextView title;

    public AlertDialogBinding(LinearLayout rootView, LinearLayout buttons, RecyclerView items, HtmlTextView message, TextView negative, TextView neutral, TextView positive, TextView title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.items = items;
        this.message = message;
        this.negative = negative;
        this.neutral = neutral;
        this.positive = positive;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout with no parent, for a dialog that sets it as its content.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false leaves the view detached, and a non-null parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
        // id always holds the ID of the lookup about to run, and the nested checks stop at the
        // first null, so the error below names exactly that missing view.
        int id = R.id.buttons;
        LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (buttons != null) {
            id = R.id.items;
            RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (items != null) {
                id = R.id.message;
                HtmlTextView message = (HtmlTextView) ViewBindings.findChildViewById(root, id);
                if (message != null) {
                    id = R.id.negative;
                    TextView negative = (TextView) ViewBindings.findChildViewById(root, id);
                    if (negative != null) {
                        id = R.id.neutral;
                        TextView neutral = (TextView) ViewBindings.findChildViewById(root, id);
                        if (neutral != null) {
                            id = R.id.positive;
                            TextView positive = (TextView) ViewBindings.findChildViewById(root, id);
                            if (positive != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                                if (title != null) {
                                    // The root of the layout must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    return new AlertDialogBinding((LinearLayout) root, buttons, items, message, negative, neutral, positive, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message goes to CommonHelpers2.throwNullPointer, and the null return below is
        // reached only if that call returns.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
