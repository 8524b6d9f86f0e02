/*
 * Keeps a shared AtomicBoolean in step with whether the IME inset type is controllable, updating
 * it on each controllable-insets callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // 8 is the IME bit in the platform's inset type mask, so for example a mask of 9 stores
        // true and a mask of 1 stores false.
        this.imeVisible.set((typeMask & 8) != 0);
    }
}
