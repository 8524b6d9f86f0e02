/*
 * Records two environment facts as logger properties through a static TaggedLogger: the package
 * that installed the app and the language of the default locale. Each lookup sits in its own try
 * block, so a failure in one is logged as an error and the other is still recorded.
 */
package unnamed;

import android.os.Build;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.ViCareApplication;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EnvironmentLogger {
    public static final TaggedLogger LOGGER;

    static {
        // reading the sinks makes sure Logger is initialized first
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("EnvironmentPropertiesLogger");
    }

    public static void logProperties(ViCareApplication viCareApplication) {
        TaggedLogger taggedLogger = EnvironmentLogger.LOGGER;
        try {
            String installerPackage;
            // API level 30 offers getInstallSourceInfo with the initiating package; older releases
            // use getInstallerPackageName, which that level deprecates.
            if (Build.VERSION.SDK_INT >= 30) {
                installerPackage = viCareApplication.getPackageManager().getInstallSourceInfo(viCareApplication.getPackageName()).getInitiatingPackageName();
            } else {
                installerPackage = viCareApplication.getPackageManager().getInstallerPackageName(viCareApplication.getPackageName());
            }
            // A null installer is logged as the literal text null, so logAsync never receives a
            // null value.
            String value = installerPackage == null ? "null" : installerPackage;
            // This call only throws if the logger is null; logAsync itself is static.
            taggedLogger.getClass();
            TaggedLogger.logAsync("installerPackage", value);
        } catch (Exception e) {
            taggedLogger.error("set installer package as a logger property failed", e);
        }
        try {
            String language = Locale.getDefault().getLanguage().toString();
            taggedLogger.getClass();
            TaggedLogger.logAsync("userLocale", language);
        } catch (Exception e2) {
            taggedLogger.error("set user locale as a logger property failed", e2);
        }
    }
}
