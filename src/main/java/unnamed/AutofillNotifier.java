/*
 * Thin pass-through to the platform AutofillManager: each method hands its view, virtual id and
 * value or visibility straight to the matching manager call, with no checks and no state beyond
 * the held manager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidComposeView;

/** Forwards autofill notifications to the platform [AutofillManager]. */
public final class AutofillNotifier {
    public final AutofillManager autofillManager;

    public AutofillNotifier(AutofillManager autofillManager) {
        this.autofillManager = autofillManager;
    }

    /**
     * id is a virtual child id within composeView, which is what the three-argument
     * notifyValueChanged form expects.
     */
    public final void notifyValueChanged(AndroidComposeView composeView, int id, AutofillValue value) {
        autofillManager.notifyValueChanged(composeView, id, value);
    }

    public final void notifyVisibilityChanged(View view, int id, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, id, isVisible);
    }
}
