/*
 * When the window is ready, writes cutout mode 1 into the window's layout attributes.
 */
package unnamed;

import android.view.Window;

public class WindowCutoutConfigurator extends SystemBarStyler
{
    @Override
    public void onWindowReady(final Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
