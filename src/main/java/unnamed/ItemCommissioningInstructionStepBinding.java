/*
 * Binds one instruction-step row: the root ConstraintLayout, description and title texts, an
 * image, and a nested TextItemBinding for the number. bind checks the four child ids in order,
 * stops at the first one absent, and reports its resource name in a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_commissioning_instruction_step.
 */
public final class ItemCommissioningInstructionStepBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView image;
    /**
     * Holds the nested binding of the number view rather than the view itself, so the number's own
     * children are reached through it.
     */
    public final TextItemBinding number;
    public final TextView title;

    public ItemCommissioningInstructionStepBinding(ConstraintLayout rootView, TextView description, ImageView image, TextItemBinding number, TextView title, int unused5) {
        this.root = rootView;
        this.description = description;
        this.image = image;
        this.number = number;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemCommissioningInstructionStepBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.number;
            // Looked up as a plain View because only its presence is checked here; its own views
            // are bound on the next step.
            View numberView = ViewBindings.findChildViewById(view, id);
            if (numberView == null) {
                break missingId;
            }
            // This runs before the title lookup, so the number's binding is built even when title
            // then turns out to be missing and the whole call throws.
            TextItemBinding number = TextItemBinding.bind(numberView);
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new ItemCommissioningInstructionStepBinding((ConstraintLayout) view, description, image, number, title, 0);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
