/*
 * Wraps an AssetFileDescriptor as a ManagedFileResource.FileMetadata and exposes it through the
 * descriptor field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorHolder extends ManagedFileResource.FileMetadata {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorHolder(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
