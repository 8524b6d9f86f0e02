/*
 * Wraps a LinearLayout root and its properties RecyclerView; bind looks the list up by id and
 * fails at once if it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout properties_picker.
 */
public final class PropertiesPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView properties;

    public PropertiesPickerBinding(LinearLayout rootView, RecyclerView properties) {
        this.rootView = rootView;
        this.properties = properties;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PropertiesPickerBinding bind(View view) {
        int id;
        // A miss breaks out of this block with id left at R.id.properties, which the error below
        // then names.
        missingId: {
            id = R.id.properties;
            RecyclerView properties = ViewBindings.findChildViewById(view, id);
            if (properties == null) {
                break missingId;
            }
            // The root is cast only after the lookup succeeded; a root of another type throws
            // ClassCastException.
            return new PropertiesPickerBinding((LinearLayout) view, properties);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
