/*
 * Loads an Android asset as an InputStream: convert opens the path through AssetManager.open, and
 * close shuts a stream that convert returned.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamLoader extends AssetDataLoader {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * The cast requires data to be an InputStream, such as one returned by convert; any other
     * object throws ClassCastException.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object convert(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    public AssetInputStreamLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }
}
