/*
 * Keeps a text input layout's prefix text view visible. On every global layout pass it checks the
 * view and sets it back to VISIBLE (0) when it is anything else.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.textfield.TextInputLayout;

public final class PrefixVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextInputLayout layout;

    public PrefixVisibilityListener(TextInputLayout textInputLayout) {
        layout = textInputLayout;
    }

    @Override
    public final void onGlobalLayout() {
        TextInputLayout layout = this.layout;
        View prefixTextView = layout.getPrefixTextView();
        // Writes only when needed, so a prefix that is already visible triggers no change.
        if (prefixTextView.getVisibility() != 0) {
            View prefixView = layout.getPrefixTextView();
            prefixView.setVisibility(0);
        }
    }
}
