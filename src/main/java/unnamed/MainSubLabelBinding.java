/*
 * View binding for a LinearLayout holding a main label and a sub label. bind looks up both
 * TextViews by id under the given root and bundles them with the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class MainSubLabelBinding implements RootViewBinding {
    public final LinearLayout root;
    public final TextView mainLabel;
    public final TextView subLabel;

    public MainSubLabelBinding(LinearLayout rootView, TextView mainLabel, TextView subLabel) {
        this.root = rootView;
        this.mainLabel = mainLabel;
        this.subLabel = subLabel;
    }

    public static MainSubLabelBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error names the first missing view. If
        // mainLabel is found but subLabel is not, the message names subLabel.
        int id = R.id.mainLabel;
        TextView mainLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainLabel);
        if (mainLabel != null) {
            id = R.id.subLabel;
            TextView subLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.subLabel);
            if (subLabel != null) {
                // The root itself is cast to LinearLayout; any other root type throws
                // ClassCastException.
                return new MainSubLabelBinding((LinearLayout) rootView, mainLabel, subLabel);
            }
        }
        // The missing view is reported through CommonHelpers2.throwNullPointer. The return of null
        // after it is reached only if that call returns normally.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
