/*
 * Binds fragment_assistant_choice: two answer buttons, an info text view and the toolbar, under a
 * RelativeLayout root rather than a LinearLayout. There is no inflate helper; the caller passes an
 * inflated root to bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_assistant_choice.
 */
public final class FragmentAssistantChoiceBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, and getRoot returns that type, so code expecting a LinearLayout
     * root must not reuse this binding's root that way.
     */
    public final RelativeLayout rootView;
    public final Button buttonNo;
    public final Button buttonYes;
    public final HtmlTextView textInfo;
    public final MaterialToolbar toolbar;

    public FragmentAssistantChoiceBinding(RelativeLayout rootView, Button buttonNo, Button buttonYes, HtmlTextView textInfo, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAssistantChoiceBinding bind(View view) {
        // Keeps the id being looked up, so the error path can name the missing view.
        int id;
        missingId: {
            id = R.id.buttonNo;
            Button buttonNo = ViewBindings.findChildViewById(view, id);
            if (buttonNo == null) {
                break missingId;
            }
            id = R.id.buttonYes;
            Button buttonYes = ViewBindings.findChildViewById(view, id);
            if (buttonYes == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
            return new FragmentAssistantChoiceBinding((RelativeLayout) view, buttonNo, buttonYes, textInfo, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // The lookup order is buttonNo, buttonYes, textInfo, toolbar, so a tree with neither
        // button reports buttonNo.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
