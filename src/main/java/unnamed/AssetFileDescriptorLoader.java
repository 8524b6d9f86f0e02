/*
 * A local URI fetcher that opens content as a read-only AssetFileDescriptor through the content
 * resolver, and closes that descriptor when the data is released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

final public class AssetFileDescriptorLoader extends LocalUriFetcher {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override // unnamed.LocalUriFetcher
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override // unnamed.LocalUriFetcher
    public final void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override // unnamed.LocalUriFetcher
    public final Object openFile(
        ContentResolver contentResolver,
        Uri uri) throws FileNotFoundException {
        // The descriptor is opened in mode "r". On a null result it is not returned; the helper is
        // called with the URI and message instead, and null comes back only if that call returns.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            return assetFileDescriptor;
        }
        CallbackHelper.throwFileNotFound(uri, "FileDescriptor is null for: ");
        return null;
    }
}
