/*
 * Holds an inflated LinearLayout root and its title TextView as a ViewBinding, built by the static
 * inflate method with position 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

public final class IndexedLayoutView implements ViewBinding
{
    public final int position;
    public final LinearLayout layout;
    public final View view;

    public IndexedLayoutView(final LinearLayout layout, final View view, final int position) {
        this.layout = layout;
        this.view = view;
        this.position = position;
    }
    
    @Override
    public View getRoot() {
        int position = this.position;
        return layout;
    }

    /**
     * Inflates the eTRV info page content (fragment_heating_curve_diy_etrv_info: a LinearLayout holding
     * the title) into parent, as HeatingCurveDiyEtrvInfoFragment calls it.
     */
    public static IndexedLayoutView inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be added by hand when requested and returned
        // either way; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_heating_curve_diy_etrv_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        // A layout lacking the title view fails fast with the missing ID's resource name instead
        // of yielding a binding with a null view.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.title));
        }
        return new IndexedLayoutView((LinearLayout) root, title, 0);
    }
}
