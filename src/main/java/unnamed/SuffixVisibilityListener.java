/*
 * Runs on every global layout pass and makes the TextInputLayout's suffix text view visible again
 * if anything has hidden it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.textfield.TextInputLayout;

public final class SuffixVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextInputLayout layout;

    public SuffixVisibilityListener(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void onGlobalLayout() {
        TextInputLayout textInputLayout = this.layout;
        View suffixTextView = textInputLayout.getSuffixTextView();
        // 0 is View.VISIBLE, so both INVISIBLE and GONE trigger the reset; checking first avoids a
        // needless set call on each pass.
        if (suffixTextView.getVisibility() != 0) {
            View suffixTextView2 = textInputLayout.getSuffixTextView();
            suffixTextView2.setVisibility(0);
        }
    }
}
