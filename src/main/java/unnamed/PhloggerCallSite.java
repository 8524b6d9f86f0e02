package unnamed;

import java.io.File;

public final class PhloggerCallSite extends SourceInfo {
    /**
     * 0 means the hash is not computed yet; a computed hash of 0 would simply be recomputed on
     * each call.
     */
    public int cachedHashCode = 0;
    public final String className = "com/google/android/libraries/phenotype/client/Phlogger";
    public final String methodName = "logInternal";
    public final String fileName = "Phlogger.java";

    @Override
    public final String getClassName() {
        // The stored name uses '/', so it is converted to dotted form on every call.
        return this.className.replace('/', '.');
    }

    @Override
    public final String getMethodName() {
        return this.methodName;
    }

    @Override
    public final int getLineNumber() {
        return 44;
    }

    @Override
    public final String getFileName() {
        char c = File.separatorChar;
        String str = this.fileName;
        // lastIndexOf gives -1 when no separator is present, so the substring starts at 0 and
        // "Phlogger.java" is returned whole.
        return str.substring(str.lastIndexOf(c) + 1);
    }

    @Override
    public final String getFilePath() {
        return this.fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PhloggerCallSite)) {
            return false;
        }
        PhloggerCallSite phloggerCallSite = (PhloggerCallSite) obj;
        if (this.methodName.equals(phloggerCallSite.methodName)) {
            String str = this.className;
            String str2 = phloggerCallSite.className;
            // Identical references skip the character loop.
            if (str != str2) {
                if (str.length() != str2.length()) {
                    return false;
                }
                // '/' and '.' count as the same separator
                for (int i2 = 0; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    char charAt2 = str2.charAt(i2);
                    // charAt & ~1 is 46 only for '.' (46) and '/' (47), and an XOR of 1 means the
                    // other character is its partner: '.' ^ '/' = 1. Any other mismatch returns
                    // false.
                    if (charAt != charAt2 && ((charAt & ~1) != 46 || (charAt ^ charAt2) != 1)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i == 0) {
            i = (this.methodName.hashCode() + 4867) * 31 + 44;
            this.cachedHashCode = i;
        }
        return i;
    }
}
