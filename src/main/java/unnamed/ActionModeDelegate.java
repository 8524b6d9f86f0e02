package unnamed;

import android.view.Menu;

/**
 * The text toolbar's side of a floating action mode: ActionModeCallbackAdapter hands it the
 * platform callbacks without their ActionMode argument (started by DispatchRunnable5 tag 0).
 */
public interface ActionModeDelegate {
    boolean onCreateActionMode(Menu menu);

    boolean onPrepareActionMode(Menu menu);

    void onDestroyActionMode();

    /**
     * The area the floating toolbar must keep clear of, in the view's coordinates.
     */
    Rect2 getContentRect();
}
