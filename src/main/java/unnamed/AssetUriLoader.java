/*
 * Turns file Uris whose first path segment is android_asset into load requests for bundled assets.
 * handles() filters the models, and buildLoadData() strips the asset prefix and asks the
 * AssetOpener for a DataFetcher2. The two nested factories build an AssetUriLoader and pass
 * themselves as the opener. The loader's output type therefore follows whichever factory created
 * it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * A ModelLoader for {@code file:///android_asset/} Uris.
 *
 * @param <Data> The type of data that will be returned to the caller.
 */
public final class AssetUriLoader<Data> implements ModelLoader2 {

  public final AssetManager assets;
  public final AssetOpener<Data> openerFactory;

  public AssetUriLoader(AssetManager assets, AssetOpener<Data> opener) {
    this.assets = assets;
    this.openerFactory = opener;
  }

  @Override
  public ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
    Uri uri = (Uri) model;
    // Drops the "file:///android_asset/" prefix (22 characters).
    return new ModelLoader2.LoadData<>(
        new SourceKey(uri), openerFactory.open(assets, uri.toString().substring(22)));
  }

  @Override
  public boolean handles(Object model) {
    // The model is accepted only when the scheme is file and the first path segment is exactly
    // android_asset. The emptiness check keeps get(0) from throwing on a Uri with no path
    // segments.
    Uri uri = (Uri) model;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  /** Opens the asset at the given path and returns the contained data. */
  public interface AssetOpener<Data> {

    DataFetcher2<Data> open(AssetManager assets, String path);
  }

  /** Factory for {@link AssetInputStreamLoader}. */
  public static final class InputStreamFactory
      implements Converter3<Uri, InputStream>, AssetUriLoader.AssetOpener<InputStream> {
    public final AssetManager assets;

    public InputStreamFactory(AssetManager assets) {
      this.assets = assets;
    }

    @Override
    public ModelLoader2<Uri, InputStream> convert(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assets, this);
    }

    @Override
    public DataFetcher2<InputStream> open(AssetManager assets, String assetPath) {
      return new AssetInputStreamLoader(assets, assetPath);
    }
  }

  /** Factory for {@link AssetFileDescriptorLoader}. */
  public static final class ParcelFileDescriptorFactory
      implements Converter3<Uri, ParcelFileDescriptor>, AssetUriLoader.AssetOpener<ParcelFileDescriptor> {

    public final AssetManager assets;

    public ParcelFileDescriptorFactory(AssetManager assets) {
      this.assets = assets;
    }

    @Override
    public ModelLoader2<Uri, ParcelFileDescriptor> convert(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(assets, this);
    }

    @Override
    public DataFetcher2<ParcelFileDescriptor> open(AssetManager assets, String assetPath) {
      return new AssetFileDescriptorLoader(assets, assetPath);
    }
  }
}
