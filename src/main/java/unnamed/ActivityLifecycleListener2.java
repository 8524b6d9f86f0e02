/*
 * Callback pair fired when an activity is attached and later detached.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener2 {
    void onActivityAttached(Activity activity);

    void onActivityDetached(Activity activity);
}
