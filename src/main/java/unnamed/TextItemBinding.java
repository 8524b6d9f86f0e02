package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout text_item.
 */
public final class TextItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView numberText;
    public final TextView numberText2;
    public final TextView secondaryText;

    public TextItemBinding(LinearLayout rootView, TextView numberText, TextView numberText2, TextView secondaryText) {
        this.rootView = rootView;
        this.numberText = numberText;
        this.numberText2 = numberText2;
        this.secondaryText = secondaryText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public TextItemBinding(LinearLayout rootView, TextView numberText, TextView numberText2) {
        this(rootView, numberText, numberText2, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TextItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(view, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }
            return new TextItemBinding((LinearLayout) view, numberText, numberText, secondaryText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
