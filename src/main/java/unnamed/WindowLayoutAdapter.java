/*
 * Plain subclass of WindowLayoutBackend that forwards its component and extensions provider to it.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends WindowLayoutBackend {
   public WindowLayoutAdapter(WindowLayoutComponent component, WindowExtensionsProvider provider) {
      super(component, provider);
   }
}
