/*
 * Sets or clears system bar appearance flags. When a window is present it uses the decor view's
 * system UI visibility bits; otherwise it uses WindowInsetsController flags. setActive and
 * setSelected each pass one visibility bit and one controller flag to applyFlags. isActive reads
 * back the 0x2000 visibility bit or the controller's flag 8.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends NodeUtils {
    public final WindowInsetsController insetsController;

    public final Window window;

    public WindowInsetsHelper(Window window) {
        super();
        WindowInsetsController insetsController = window.getInsetsController();
        new SimpleArrayMap<>();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // unnamed.NodeUtils
    public boolean isActive() {
        Window window = this.window;
        if (window != null) {
            if ((window.getDecorView().getSystemUiVisibility() & 0x2000) == 0) {
                return false;
            }
        } else {
            // A mask of 0 leaves every appearance flag unchanged before the current flags are
            // read.
            this.insetsController.setSystemBarsAppearance(0, 0);
            if ((this.insetsController.getSystemBarsAppearance() & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.NodeUtils
    public void setActive(boolean z) {
        applyFlags(16, 16, z);
    }

    @Override // unnamed.NodeUtils
    public void setSelected(boolean z) {
        applyFlags(8192, 8, z);
    }

    /**
     * i is the visibility bit and i2 the controller flag. Example: setSelected(true) ORs 8192 into
     * the decor flags, and setSelected(false) clears only that bit with ~8192 & flags. On the
     * controller path i2 serves as the mask, so only that flag changes, set to i2 or to 0.
     */
    public final void applyFlags(int i, int i2, boolean z) {
        Window window = this.window;
        if (window != null) {
            if (z) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
                return;
            }
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
            return;
        }
        WindowInsetsController insetsController3 = this.insetsController;
        insetsController3.setSystemBarsAppearance(z ? i2 : 0, i2);
    }
}
