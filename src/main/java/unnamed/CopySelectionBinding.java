/*
 * Inflates the copy-selection screen layout and binds its next button, selection list, prompt text
 * and toolbar to final fields. If any required view is absent, it fails through ErrorReporter and
 * names that view. Callers use inflate to get a binding and then place getRoot() in their
 * hierarchy; the constructor only stores views that have already been found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class CopySelectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button nextButton;

    public final MaterialToolbar toolbar;

    public final RecyclerView selectionList;

    public final HtmlTextView promptText;

    public CopySelectionBinding(ConstraintLayout rootView, Button nextButton, RecyclerView selectionList, HtmlTextView promptText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.selectionList = selectionList;
        this.promptText = promptText;
        this.toolbar = toolbar;
    }

    public static CopySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the root comes back detached and the caller must add it;
        // parent only supplies layout params.
        View rootView = inflater.inflate(R.layout.fragment_copy_selection, parent, false);
        // id always holds the view being looked up, so the error below names the first missing
        // one; e.g. if the button is absent, id is still buttonNext when the checks stop.
        int id = R.id.appBar;
        // The app bar must exist for binding to succeed, but it is not kept in a field.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.buttonNext;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonNext);
            if (button != null) {
                id = R.id.selectionList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.selectionList);
                if (recyclerView != null) {
                    id = R.id.textDayPrompt;
                    HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.textDayPrompt);
                    if (htmlTextView != null) {
                        id = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (materialToolbar != null) {
                            // The cast assumes the layout's top element is a ConstraintLayout.
                            return new CopySelectionBinding((ConstraintLayout) rootView, button, recyclerView, htmlTextView, materialToolbar);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the resource name of id is appended to the
        // message, and null is returned only if raise returns.
        ErrorReporter.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
