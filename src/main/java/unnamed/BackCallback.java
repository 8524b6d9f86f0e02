package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackCallback extends OnBackPressedCallback {
    public final UpdateCallback callback;

    public BackCallback(UpdateCallback callback) {
        super(true);
        this.callback = callback;
    }

    /**
     * Each back press goes to the callback fixed at construction.
     */
    @Override
    public final void handleOnBackPressed() {
        this.callback.onUpdate();
    }
}
