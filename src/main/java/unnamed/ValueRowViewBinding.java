/*
 * Binds the views of a value row layout to typed fields. bind looks up each required child of the
 * LinearLayout root in a fixed order, and fails with the resource name of the first one it cannot
 * find. getRoot returns that root for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class ValueRowViewBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView arrow;

    public final ImageView icon;

    public final TextView mainValue;

    public final TextView mainValueSub;

    public final ImageView pill;

    public final TextView secondValue;

    public final TextView secondValueSub;

    public ValueRowViewBinding(LinearLayout root, ImageView arrow, ImageView icon, TextView mainValue, TextView mainValueSub, ImageView pill, TextView secondValue, TextView secondValueSub) {
        this.root = root;
        this.arrow = arrow;
        this.icon = icon;
        this.mainValue = mainValue;
        this.mainValueSub = mainValueSub;
        this.pill = pill;
        this.secondValue = secondValue;
        this.secondValueSub = secondValueSub;
    }

    public static ValueRowViewBinding bind(View rootView) {
        // id always holds the resource ID of the lookup being attempted, so when a branch fails it
        // names exactly the missing view. For example, if arrow and icon are found but mainValue
        // is not, the message names mainValue.
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            // The root is cast only after the first child is found, and a root that is not a
            // LinearLayout fails with a ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.mainValue;
                TextView mainValue = ViewBindings.findChildViewById(rootView, R.id.mainValue);
                if (mainValue != null) {
                    id = R.id.mainValueSub;
                    TextView mainValueSub = ViewBindings.findChildViewById(rootView, R.id.mainValueSub);
                    if (mainValueSub != null) {
                        id = R.id.pill;
                        ImageView pill = ViewBindings.findChildViewById(rootView, R.id.pill);
                        if (pill != null) {
                            id = R.id.secondValue;
                            TextView secondValue = ViewBindings.findChildViewById(rootView, R.id.secondValue);
                            if (secondValue != null) {
                                id = R.id.secondValueSub;
                                TextView secondValueSub = ViewBindings.findChildViewById(rootView, R.id.secondValueSub);
                                if (secondValueSub != null) {
                                    return new ValueRowViewBinding(root, arrow, icon, mainValue, mainValueSub, pill, secondValue, secondValueSub);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the message is built from the resource name
        // of the last attempted id.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
