package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout smart_note_details_content.
 */
public final class SmartNoteDetailsContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SmartNoteDetailsContentBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SmartNoteDetailsContentBinding bind(View view) {
        return new SmartNoteDetailsContentBinding((LinearLayout) view);
    }
}
