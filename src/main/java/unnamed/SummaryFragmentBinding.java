/*
 * Holds the views of a commissioning summary screen: a LinearLayout root with next and repeat
 * buttons, an HtmlTextView and a toolbar. bind finds the four children by id in a fixed order and
 * returns a binding only when all are present. Otherwise it turns the id of the first absent view
 * into its resource name and throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_src_commissioning_summary.
 */
public final class SummaryFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final Button buttonRepeat;
    public final HtmlTextView text;
    public final MaterialToolbar toolbar;

    public SummaryFragmentBinding(LinearLayout rootView, Button buttonNext, Button buttonRepeat, HtmlTextView text, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonRepeat = buttonRepeat;
        this.text = text;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SummaryFragmentBinding bind(View view) {
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed, such as buttonRepeat's when buttonNext exists but buttonRepeat does not.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonRepeat;
            Button buttonRepeat = ViewBindings.findChildViewById(view, id);
            if (buttonRepeat == null) {
                break missingId;
            }
            id = R.id.text;
            HtmlTextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new SummaryFragmentBinding((LinearLayout) view, buttonNext, buttonRepeat, text, toolbar);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact layout id rather than a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
