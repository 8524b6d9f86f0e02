/*
 * Holds one lazily created, process-wide FileDescriptorLimiter with a ceiling of 20000
 * descriptors, marked supported and enabled.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class FileDescriptorLimiter {
    /**
     * /proc/self/fd lists one entry per file descriptor open in the current process.
     */
    public static final File fdDirectory = new File("/proc/self/fd");
    public static volatile FileDescriptorLimiter instance;
    public int cachedCount;
    public boolean enabled = true;
    public final boolean supported;
    public final int maxDescriptors;

    public FileDescriptorLimiter() {
        String str = Build.MODEL;
        if (str != null && str.length() >= 7) {
            str.substring(0, 7);
        }
        this.supported = true;
        this.maxDescriptors = 20000;
    }

    /**
     * Double-checked locking on the volatile field creates at most one instance across threads.
     */
    public static FileDescriptorLimiter getInstance() {
        if (instance == null) {
            synchronized (FileDescriptorLimiter.class) {
                if (instance == null) {
                    instance = new FileDescriptorLimiter();
                }
            }
        }
        return instance;
    }
}
