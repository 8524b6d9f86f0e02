package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout summary_info_item: the row of a summary list (SummaryListAdapter) that
 * shows an info text, bound by HtmlTextViewHolder2 under the names it reads (rootGroup, rootView).
 */
public final class SummaryInfoItemBinding implements ViewBinding {
    public final LinearLayout rootGroup;
    public final HtmlTextView rootView;

    public SummaryInfoItemBinding(LinearLayout rootGroup, HtmlTextView rootView) {
        this.rootGroup = rootGroup;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootGroup;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SummaryInfoItemBinding bind(View view) {
        int id = R.id.htmlText;
        HtmlTextView htmlText = ViewBindings.findChildViewById(view, id);
        if (htmlText != null) {
            return new SummaryInfoItemBinding((LinearLayout) view, htmlText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
