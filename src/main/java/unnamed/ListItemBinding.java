/*
 * Binds a list row layout: a LinearLayout root with a chevron image and description, label, value
 * and valueDescription text views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class ListItemBinding implements ViewBinding {
    public final ImageView chevron;
    public final TextView description;
    public final TextView label;
    public final LinearLayout root;
    public final TextView value;
    public final TextView valueDescription;

    public ListItemBinding(LinearLayout root, ImageView chevron, TextView description, TextView label, TextView value, TextView valueDescription) {
        this.root = root;
        this.chevron = chevron;
        this.description = description;
        this.label = label;
        this.value = value;
        this.valueDescription = valueDescription;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ListItemBinding bind(View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the nesting exits
        // with i naming that first missing child. For example, if chevron and description are
        // found but label is not, i is R.id.label.
        int i = R.id.chevron;
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron);
        if (chevron != null) {
            i = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                i = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
                if (label != null) {
                    i = R.id.value;
                    TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
                    if (value != null) {
                        i = R.id.valueDescription;
                        TextView valueDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.valueDescription);
                        if (valueDescription != null) {
                            // Reached only when all five children exist; the root must be a
                            // LinearLayout, or the cast throws ClassCastException.
                            return new ListItemBinding((LinearLayout) rootView, chevron, description, label, value, valueDescription);
                        }
                    }
                }
            }
        }
        // The resource name comes from i, so the message names the first missing child rather than
        // any later one.
        String missingId = rootView.getResources().getResourceName(i);
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
