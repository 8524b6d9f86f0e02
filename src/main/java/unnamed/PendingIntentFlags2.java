/*
 * Gives FLAG_MUTABLE on Android S and later, and 0 (no flag) on earlier versions.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags2 {

    public static final int MUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;

}
