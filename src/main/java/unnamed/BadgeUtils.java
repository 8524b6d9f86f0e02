package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BadgeUtils {
    /**
     * Static and mutable, so one value is shared process-wide.
     */
    public static ComponentStateManager badgeHelper;
    public static ComponentName componentName;
    public static final BadgeUtils instance = new BadgeUtils();
    public static final TaggedLogger logger;
    public static final Lazy lazyValue;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("BadgeUtils");
        // The initializer runs on the first access to lazyValue, not at class load.
        // No vendor badger is in the tree, so the list is empty and DefaultBadger is always chosen.
        lazyValue = LazyKt.lazy(() -> Collections.emptyList());
    }


    /**
     * Returns null, after logging a warning, when the package declares no launch activity. Callers
     * must handle null.
     */
    public static Intent getLaunchIntent(Context context) {
        Intent intent;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            logger.warning("Unable to find launch intent for package " + context.getPackageName(), new Object[0]);
            return null;
        }

        return intent;
    }
}
