/*
 * Holds an HtmlTextView root and a primaryText HtmlTextView, exposing root through getRoot for the
 * ViewBinding contract.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.HtmlTextView;

public final class HtmlTextBinding implements ViewBinding {
    public final HtmlTextView root;
    public final HtmlTextView primaryText;

    public HtmlTextBinding(HtmlTextView root, HtmlTextView primaryText) {
        this.root = root;
        this.primaryText = primaryText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
