package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceIdToUriMapper implements Mapper2<Integer, ConvertedValue2> {
    @Override
    public final ConvertedValue2 map(Object intData, ImageRequestOptions options) { 
        int resourceId = ((Number)intData).intValue();
        Context context = options.context;
        try {
            // An id without a resource entry yields null rather than a URI, whether the lookup
            // returns null or throws NotFoundException.
            if (context.getResources().getResourceEntryName(resourceId) == null) return null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return VendorUrlHelper.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
    }
}
