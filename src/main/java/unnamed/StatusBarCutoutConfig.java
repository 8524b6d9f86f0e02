/*
 * Sets the window's display-cutout layout mode once the window is ready, on top of the transparent
 * system bars style.
 */
package unnamed;

import android.view.Window;

public class StatusBarCutoutConfig extends TransparentSystemBarsStyle {
    @Override
    public void onWindowReady(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
