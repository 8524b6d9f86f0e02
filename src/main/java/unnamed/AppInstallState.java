/*
 * Immutable install-state value for in-app updates, holding the status, downloaded and total byte
 * counts, error code and package name, and exposing them through the InstallState accessors.
 * packageName is required and the constructor rejects null. equals accepts any InstallState and
 * compares all five values through its accessors; hashCode and toString cover the same fields.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class AppInstallState extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    public AppInstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        if (packageName == null) {
            // throwNullPointer is expected to throw; the throw null after it still ends
            // construction with a NullPointerException if it returns.
            CommonHelpers2.throwNullPointer("Null packageName");
            throw null;
        }
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Matching on the InstallState base type rather than this class lets an instance equal
            // another InstallState implementation that reports the same five values.
            if (obj instanceof InstallState) {
                InstallState installState = (InstallState) obj;
                if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.installStatus;
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        // Each field is XOR-folded into a running value that is multiplied by 1000003; each long
        // is reduced to an int by XOR-ing its high and low 32 bits, so a bytesDownloaded of
        // 0x100000002 contributes 3.
        return ((((((((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallState{installStatus=" + this.installStatus + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", installErrorCode=" + this.installErrorCode + ", packageName=" + this.packageName + "}";
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }
}
