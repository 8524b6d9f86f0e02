package unnamed;

import android.content.Intent;

/** Interface to abstract starting Activitys with results. */
public interface ActivityLauncher2 {
  /**
   * requestCode is returned with the result to identify this launch.
   */
  void startActivityForResult(Intent intent, int requestCode);
}
