/*
 * Contract for listing enabled components and setting one component's enabled state through a
 * given Context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentStateManager {
    List<String> getEnabledComponents();
    void setComponentEnabled(Context context, ComponentName componentName, int state);
}
