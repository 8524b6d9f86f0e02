/*
 * Thin subclass that passes a window layout component and a consumer adapter straight to
 * WindowLayoutAdapter and adds no behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutProvider extends WindowLayoutAdapter {
    public WindowLayoutProvider(WindowLayoutComponent component, ExtensionConsumerAdapter consumerAdapter) {
        super(component, consumerAdapter);
    }
}
