/*
 * Inflates the copy-days success layout and holds typed references to its root and three child
 * views. It fails fast when a required view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class CopyDaysSuccessBinding implements RootViewBinding
{
    public final ConstraintLayout rootView;
    public final Button buttonClose;
    public final HtmlTextView textDayPrompt;
    public final MaterialToolbar toolbar;
    
    public CopyDaysSuccessBinding(final ConstraintLayout rootView, final Button buttonClose, final HtmlTextView textDayPrompt, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textDayPrompt = textDayPrompt;
        this.toolbar = toolbar;
    }
    
    /**
     * Inflates without attaching to viewGroup, then looks up appBar, buttonClose, textDayPrompt
     * and toolbar in that order. n is set to each id before its lookup, so the error names the
     * first view that is missing. For example, if buttonClose is found but textDayPrompt is not, n
     * is R.id.textDayPrompt when the message is built. The app bar is required but not kept in the
     * binding.
     */
    public static CopyDaysSuccessBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_copy_days_success, viewGroup, false);
        int n = R.id.appBar;
        if (((AppBarLayout)ViewBindings.findChildViewById(inflate, R.id.appBar)) != null) {
            n = R.id.buttonClose;
            final Button button = (Button)ViewBindings.findChildViewById(inflate, R.id.buttonClose);
            if (button != null) {
                n = R.id.textDayPrompt;
                final HtmlTextView htmlTextView = (HtmlTextView)ViewBindings.findChildViewById(inflate, R.id.textDayPrompt);
                if (htmlTextView != null) {
                    n = R.id.toolbar;
                    final MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (materialToolbar != null) {
                        // The root view is cast to ConstraintLayout, so the layout's top element
                        // must be one.
                        return new CopyDaysSuccessBinding((ConstraintLayout)inflate, button, htmlTextView, materialToolbar);
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        return null;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
