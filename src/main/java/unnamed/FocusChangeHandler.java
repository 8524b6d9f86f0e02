/*
 * Focus listener that enables the fragment while the watched view has focus and disables it when
 * focus leaves.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final UserEmailFragment fragment;

    public FocusChangeHandler(UserEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.setEnabled(hasFocus);
    }
}
