package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.logger.FileLogWriter;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.Completable;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class FileLogUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /**
     * The pattern has no spaces, slashes or colons, so formatted values fit into file names.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss_SSS", Locale.ENGLISH);
    public static final TaggedLogger LOG;
    public final Context context;
    public final FeatureFlagManager featureFlags;
    public boolean enabled = true;
    /**
     * Set by FileLogWriter after its first successful write and cleared when the size flag turns
     * file logging off.
     */
    public boolean initialized;
    public final String deviceKey;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FileLogUtils");
    }

    public FileLogUtils(Context context, FeatureFlagManager featureFlagManager) {
        this.context = context;
        this.featureFlags = featureFlagManager;
        // The device key is "uid:androidId". If the package lookup fails, uid stays 0 and the key
        // is still built.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        int uid = 0;
        try {
            uid = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.error("Error while getting app UID", e);
        }
        this.deviceKey = uid + ":" + androidId;
    }

    /**
     * Appends one line to the current log file (see FileLogWriter); the write runs when the
     * returned Completable is subscribed.
     */
    public final Completable flush(String line) {
        return Completable.create(new FileLogWriter(this, line));
    }

    public final File getLogsDirectory() {
        // The folder lives in the app cache directory, which Android may clear when storage runs
        // low.
        File logsDirectory = new File(this.context.getCacheDir(), "logs/");
        if (!logsDirectory.exists()) {
            logsDirectory.mkdirs();
        }
        return logsDirectory;
    }

    /**
     * Returns the first ".txt" file in listFiles order, which is unspecified. Returns null when
     * the directory cannot be listed or has no match.
     */
    public final File findTxtFile() {
        File[] listFiles = getLogsDirectory().listFiles();
        if (listFiles == null) {
            return null;
        }
        for (File file : listFiles) {
            String name = file.getName();
            // A name without a dot falls back to "", so it never matches.
            int dotIndex = name.lastIndexOf('.');
            String extension = dotIndex == -1 ? "" : name.substring(dotIndex + 1);
            if (extension.equals("txt")) {
                return file;
            }
        }
        return null;
    }

    /**
     * Writes "<name without last extension>.zip" into the logs folder; "app.log.txt" becomes
     * "app.log.zip". Zip errors are only logged, with name and size.
     */
    public final void zipFile(File file) {
        String zipFileName;
        try {
            File logsDir = getLogsDirectory();
            String name = file.getName();
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex == -1) {
                zipFileName = name;
            } else {
                zipFileName = name.substring(0, dotIndex);
            }
            new ZipFile(new File(logsDir, zipFileName.concat(".zip"))).addFile(file);
        } catch (ZipException e) {
            LOG.error("Error while zipping file " + file.getName() + ' ' + file.length(), e);
        }
    }

    /**
     * The current log file, or the logs folder while no file is written; the support request
     * reads it before it is sent.
     */
    public final File provide() {
        File logFile = findTxtFile();
        return logFile != null ? logFile : getLogsDirectory();
    }

    /**
     * Touches the current log file (its last-modified time becomes now) when the returned
     * Completable is subscribed, after a support request was sent.
     */
    public final Completable updateTouchTimestamp() {
        return Completable.fromAction(() -> {
            File logFile = findTxtFile();
            if (logFile != null) {
                logFile.setLastModified(System.currentTimeMillis());
            }
        });
    }
}
