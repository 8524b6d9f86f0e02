/*
 * Chooses the keyboard strategy once, from the running API level. From API 30 on it uses an
 * Api30Impl that goes through the view's WindowInsetsController; below that, a LegacyImpl that
 * calls InputMethodManager directly. Api30Impl keeps the view in view2 as well, and its own
 * methods read that field. It falls back on LegacyImpl: hide uses the legacy path when there is no
 * insets controller, and show always runs the legacy show after the controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows and hides the soft keyboard for a view, using the insets controller from API 30 on.
 */
public final class WindowInsetsHelper2 {
    public final LegacyImpl impl;

    public WindowInsetsHelper2(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl api30Impl = new Api30Impl(view);
            // view2 is assigned after construction, so Api30Impl's hide and show see the view only
            // through this line.
            api30Impl.view2 = view;
            this.impl = api30Impl;
            return;
        }
        this.impl = new LegacyImpl(view);
    }

    public static class InsetsBase {
    }

    public static class LegacyImpl extends InsetsBase {
        public final View view;

        public LegacyImpl(View view) {
            this.view = view;
        }

        /**
         * Hides the keyboard for the view's window token with flags 0, and does nothing when view
         * is null.
         */
        public void hide() {
            View view = this.view;
            if (view != null) {
                ((InputMethodManager)view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public void show() {
            View view = this.view;
            if (view != null) {
                View editTextView;
                // A view that is neither in edit mode nor a text editor does not take focus
                // itself; the view currently focused in its root window is used instead.
                if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                    editTextView = view.getRootView().findFocus();
                } else {
                    view.requestFocus();
                    editTextView = view;
                }
                // With no focused view, the root's android.R.id.content view becomes the target.
                if (editTextView == null) {
                    editTextView = view.getRootView().findViewById(android.R.id.content);
                }
                // The work is posted to the target only while it has window focus, so nothing is
                // queued for a window in the background.
                if (editTextView != null && editTextView.hasWindowFocus()) {
                    editTextView.post(new TaskRunnable4(editTextView, 3));
                }
            }
        }
    }

    public static final class Api30Impl extends LegacyImpl {
        public View view2;

        @Override
        public final void hide() {
            View view = this.view2;
            WindowInsetsController insetsController;
            if (view != null) {
                insetsController = view.getWindowInsetsController();
            } else {
                insetsController = null;
            }
            if (insetsController != null) {
                // The flag starts false and is shared with ImeVisibilityListener; if it is still
                // false once the listener is added, the keyboard is also hidden through
                // InputMethodManager before the controller's own hide runs.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener(atomicBoolean);
                insetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
                if (!atomicBoolean.get() && view != null) {
                    ((InputMethodManager)view.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                insetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
                insetsController.hide(WindowInsets.Type.ime());
                return;
            }
            // Without a view or insets controller, the legacy path runs, and it reads the
            // inherited view field.
            super.hide();
        }

        @Override
        public final void show() {
            View view = this.view2;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager)view.getContext().getSystemService("input_method"))
                        .isActive();
            }
            WindowInsetsController insetsController;
            if (view != null) {
                insetsController = view.getWindowInsetsController();
            } else {
                insetsController = null;
            }
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.ime());
            }
            // The legacy show runs even after the controller's show, so the focus-and-post path
            // always executes as well, using the inherited view.
            super.show();
        }

        public Api30Impl(View view) {
            super(view);
        }
    }
}
