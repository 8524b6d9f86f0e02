package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
	// PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before
	public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
