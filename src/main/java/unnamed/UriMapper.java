/*
 * Maps an image request's Uri to a ConvertedValue by passing its string form to
 * VendorUrlHelper.fromUrl; the options play no part.
 */
package unnamed;

import android.net.Uri;

public final class UriMapper implements InputMapper<Uri, ConvertedValue> {
    @Override
    public final ConvertedValue map(Uri input, ImageRequestOptions options) {
        return VendorUrlHelper.fromUrl(input.toString());
    }
}
