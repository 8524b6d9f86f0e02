/*
 * Content-resolver loader specialised for ParcelFileDescriptor. f opens the uri read-only as an
 * asset descriptor and returns its ParcelFileDescriptor, and c closes such a descriptor when it is
 * released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends qr8 {
    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void c(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null asset descriptor from the resolver is turned into a FileNotFound report naming
        // the uri; the return null after it is reached only if that helper returns.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        CallbackHelper.throwFileNotFound(uri, "FileDescriptor is null for: ");
        return null;
    }
}
