/*
 * Decodes images from ParcelFileDescriptor sources by delegating to a Glide bitmap resource held
 * in a field. canDecode accepts any source that casts to ParcelFileDescriptor; decode wraps the
 * descriptor together with two of that resource's fields and passes it, with the requested width,
 * height and options, to the resource.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileBitmapDecoder implements ImageDecoder2 {
    public final com.bumptech.glide.load.resource.bitmap.a bitmapResource;

    public ParcelFileBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a bitmapResource) {
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final boolean canDecode(Object source, LoadOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        return true;
    }

    @Override
    public final TypedHolder decode(Object source, int width, int height, LoadOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        com.bumptech.glide.load.resource.bitmap.a resource = this.bitmapResource;
        return resource.a(new com.bumptech.glide.load.resource.bitmap.b.b_2(parcelFileDescriptor, resource.d, resource.c), width, height, options, com.bumptech.glide.load.resource.bitmap.a.k);
    }
}
