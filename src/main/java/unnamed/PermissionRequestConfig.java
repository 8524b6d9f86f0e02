/*
 * GmsApiCall that hands its features, flag and int to the superclass and keeps the Builder as
 * callback.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class PermissionRequestConfig extends GmsApiCall {
    public final Builder callback;

    public PermissionRequestConfig(Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);

        this.callback = builder;
    }
}
