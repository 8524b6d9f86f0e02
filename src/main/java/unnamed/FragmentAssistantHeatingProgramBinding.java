/*
 * Binds fragment_assistant_heating_program: a next button, an info text view and the toolbar under
 * a LinearLayout root. Both inflate overloads inflate the layout detached, attach it to a parent
 * only when asked, and then run bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first id not found. The references are fixed after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_assistant_heating_program.
 */
public final class FragmentAssistantHeatingProgramBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final HtmlTextView textInfo;
    public final MaterialToolbar toolbar;

    public FragmentAssistantHeatingProgramBinding(LinearLayout rootView, Button buttonNext, HtmlTextView textInfo, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static FragmentAssistantHeatingProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssistantHeatingProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the inflated root. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_assistant_heating_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAssistantHeatingProgramBinding bind(View view) {
        // Holds the id of the lookup in progress; after a break it still names the missing view.
        int id;
        missingId: {
            id = R.id.buttonNext;
            // This is the first lookup, so if view is not a ViewGroup it returns null here and the
            // error names buttonNext.
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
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
            // Reached only when all three views exist; the root cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentAssistantHeatingProgramBinding((LinearLayout) view, buttonNext, textInfo, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // With order buttonNext, textInfo, toolbar, a tree missing only the toolbar reports
        // toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
