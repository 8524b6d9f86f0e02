/*
 * Hands each system back press to the wrapped UpdateCallback by calling its onUpdate.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class UpdateBackPressedCallback extends OnBackPressedCallback {
    public final UpdateCallback callback;

    public UpdateBackPressedCallback(UpdateCallback callback) {
        // Enabled from construction, so it takes back presses as soon as it is registered.
        super(true);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.onUpdate();
    }
}
