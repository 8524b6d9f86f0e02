/*
 * Glide model loader for java.net.URL. Each URL is wrapped in a GlideUrl and the request is
 * delegated to an inner GlideUrl-to-InputStream loader, which the Factory obtains from the
 * registry.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.GlideUrl;

public final class UrlModelLoader implements ModelLoader2 {
    public final ModelLoader2<GlideUrl, InputStream> loader;

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        // The model has to be a URL; any other type fails here with ClassCastException.
        URL url = (URL) model;
        GlideUrl glideUrl = new GlideUrl(url);
        return loader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every URL; a model of another type throws ClassCastException here instead of
        // returning false.
        URL url = (URL) model;
        return true;
    }

    public UrlModelLoader(ModelLoader2<GlideUrl, InputStream> modelLoader) {
        this.loader = modelLoader;
    }

    public static final class Factory implements Converter3<URL, InputStream> {
        @Override
        public final ModelLoader2<URL, InputStream> convert(ModelLoaderRegistry multiModelLoaderFactory) {
            return new
                    UrlModelLoader(
                            multiModelLoaderFactory.build(
                                    GlideUrl.class, InputStream.class));
        }
    }
}
