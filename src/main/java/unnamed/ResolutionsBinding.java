/*
 * Binds an inflated layout whose root is a LinearLayout. It checks that the required child views
 * are present and keeps the RecyclerView reference.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

public final class ResolutionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    
    public final RecyclerView resolutions;
    
    public ResolutionsBinding(LinearLayout rootView,
            RecyclerView resolutions) {
        this.rootView = rootView;
        this.resolutions = resolutions;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    public static ResolutionsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still naming the missing
        // view, so the error message can name it.
        missingId:
        {
            id = R.id.headline;
            // The headline must exist, but it is not kept in the binding.
            HeadlineView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }
            
            id = R.id.resolutions;
            RecyclerView resolutions = ViewBindings.findChildViewById(rootView, id);
            if (resolutions == null) {
                break missingId;
            }
            
            // The root is cast without a check, so a root of any other type throws
            // ClassCastException.
            return new ResolutionsBinding((LinearLayout) rootView, resolutions);
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        // Reached only if throwNullPointer returns without throwing.
        return null;
    }
}
