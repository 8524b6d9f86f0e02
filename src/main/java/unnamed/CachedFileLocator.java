/*
 * Locates a ".pb" file for a key inside a directory taken from settings. The directory and the
 * file name each come from a Guava memoized supplier, so each is computed on the first getFile
 * call and reused afterwards.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.io.BaseEncoding;

import java.io.File;

public final class CachedFileLocator {
    public final Supplier directorySupplier;
    public final BaseEncoding.c encoding = BaseEncoding.b;
    public final Supplier fileNameSupplier;

    public CachedFileLocator(zzacr settings, String key) {
        this.directorySupplier = Suppliers.memoize(new SettingsSupplier(this, settings));
        this.fileNameSupplier = Suppliers.memoize(new HashedKeySupplier(this, key));
    }

    public final File getFile() {
        String str = (String) this.directorySupplier.get();
        String fileName = (String) this.fileNameSupplier.get();
        // For directory "/data/c" and name "ab", the builder is sized 7 + 1 + 2 + 3 = 13 and the
        // path is "/data/c/ab.pb".
        return new File(GeneralUtils2.appendFourStrings(new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(fileName).length() + 3), str, "/", fileName, ".pb"));
    }
}
