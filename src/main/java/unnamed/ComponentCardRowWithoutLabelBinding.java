/*
 * View binding for the card row without a label. bind() takes the inflated row, whose root is a
 * RoundedFrameLayout, and finds the content container, the start and end images and the title
 * beneath it. A missing view stops binding, and the exception reports the first absent ID. There
 * are no inflate helpers, so the caller does the inflating.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.RoundedFrameLayout;

/**
 * Binds the views of layout component_card_row_without_label.
 */
public final class ComponentCardRowWithoutLabelBinding implements ViewBinding {
    /**
     * This is the row's root; getRoot() returns it typed as RoundedFrameLayout rather than as a
     * plain View.
     */
    public final RoundedFrameLayout rootView;
    public final LinearLayout content;
    public final ImageView imageEnd;
    public final ImageView imageStart;
    public final TextView title;

    public ComponentCardRowWithoutLabelBinding(RoundedFrameLayout rootView, LinearLayout content, ImageView imageEnd, ImageView imageStart, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.title = title;
    }

    @Override
    public RoundedFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentCardRowWithoutLabelBinding bind(View view) {
        // id records the ID under lookup so the code after the block can name it.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.imageEnd;
            ImageView imageEnd = ViewBindings.findChildViewById(view, id);
            if (imageEnd == null) {
                break missingId;
            }
            id = R.id.imageStart;
            ImageView imageStart = ViewBindings.findChildViewById(view, id);
            if (imageStart == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after all four children are found, so a missing child is
            // reported before a wrong root type would be.
            return new ComponentCardRowWithoutLabelBinding((RoundedFrameLayout) view, content, imageEnd, imageStart, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
