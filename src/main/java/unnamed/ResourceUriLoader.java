/*
 * Loads data for an Android resource id. It turns the id into an android.resource URI of the form
 * package/type/entry and hands that URI to a URI loader for the target data type. The nested
 * factories each build a loader for one output type (asset file descriptor, input stream or parcel
 * file descriptor) by asking the registry for the matching URI loader; the URI factory uses a
 * fixed loader instead. An id that is not found produces null load data rather than an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader2
{
    public final Resources resources;
    public final ModelLoader2<Uri, Data> uriLoader;
    
    public ResourceUriLoader(final Resources resources, final ModelLoader2<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
    
    @Override
    public final ModelLoader2.LoadData buildLoadData(final Object o, final int i, final int n2, final LoadOptions loadOptions) {
        // handles returns true for every model, so this cast is what requires the model to be an
        // Integer resource id.
        final Integer n = (Integer)o;
        final Resources resources = this.resources;
        final ModelLoader2.LoadData loadData = null;
        Uri parse;
        try {
            parse = Uri.parse("android.resource://" + resources.getResourcePackageName((int)n) + '/' + resources.getResourceTypeName((int)n) + '/' + resources.getResourceEntryName((int)n));
        }
        catch (Resources.NotFoundException ex) {
            // Priority 5 is Log.WARN, so the warning is written only when the ResourceLoader tag
            // is loggable at that level.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + n, (Throwable)ex);
            }
            parse = null;
        }
        // A missing resource yields null; otherwise the width, height and options go unchanged to
        // the URI loader.
        return parse != null ? this.uriLoader.buildLoadData(parse, i, n2, loadOptions) : loadData;
    }
    
    @Override
    public final boolean handles(final Object o) {
        return true;
    }
    
    /**
     * Each factory keeps the Resources it was given and builds a new loader on each convert call.
     */
    public static final class AssetFileDescriptorFactory implements Converter3<Integer, AssetFileDescriptor>
    {
        public final Resources resources;
        
        public AssetFileDescriptorFactory(final Resources resources) {
            this.resources = resources;
        }
        
        @Override
        public final ModelLoader2<Integer, AssetFileDescriptor> convert(final ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader<AssetFileDescriptor>(this.resources, modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class));
        }
    }
    
    public static final class InputStreamFactory implements Converter3<Integer, InputStream>
    {
        public final Resources resources;
        
        public InputStreamFactory(final Resources resources) {
            this.resources = resources;
        }
        
        @Override
        public final ModelLoader2<Integer, InputStream> convert(final ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader<InputStream>(this.resources, modelLoaderRegistry.build(Uri.class, InputStream.class));
        }
    }
    
    public static final class ParcelFileDescriptorFactory implements Converter3<Integer, ParcelFileDescriptor>
    {
        public final Resources resources;
        
        public ParcelFileDescriptorFactory(final Resources resources) {
            this.resources = resources;
        }
        
        @Override
        public final ModelLoader2<Integer, ParcelFileDescriptor> convert(final ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader<ParcelFileDescriptor>(this.resources, modelLoaderRegistry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }
    
    public static final class ResourceUriFactory implements Converter3<Integer, Uri>
    {
        public final Resources resources;
        
        public ResourceUriFactory(final Resources resources) {
            this.resources = resources;
        }
        
        @Override
        public final ModelLoader2<Integer, Uri> convert(final ModelLoaderRegistry modelLoaderRegistry) {
            // Unlike the other factories, this one does not ask the registry and uses the shared
            // ModelLoader.INSTANCE as its URI loader.
            return new ResourceUriLoader<Uri>(this.resources, ModelLoader.INSTANCE);
        }
    }
}
