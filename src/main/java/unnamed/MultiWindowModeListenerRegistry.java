/*
 * Lets callers add and remove consumers of MultiWindowModeChangedInfo, the AndroidX multi-window
 * mode change event.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> resultCallback);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> resultCallback);
}
