/*
 * Base for Google Play services API calls that carry required Feature values, a fallback flag and
 * a feature version. The nested Builder collects a request handler and options, then turns them
 * into a PermissionRequestConfig.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class GmsApiCall<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
    public final Feature[] features;
    public final boolean fallbackEnabled;
    public final int featureVersion;

    public GmsApiCall(Feature[] features, boolean fallbackEnabled, int featureVersion) {
        this.features = features;
        // Fallback is kept only when a feature array is present; null features always force it
        // off.
        boolean fallback = false;
        if (features != null && fallbackEnabled) {
            fallback = true;
        }
        this.fallbackEnabled = fallback;
        this.featureVersion = featureVersion;
    }

    public static <A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        Builder builder = new Builder<>();
        // New builders start with autoResolve on and precondition 0.
        builder.autoResolve = true;
        builder.precondition = 0;
        return builder;
    }

    public static final class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
        public RemoteBiConsumer requestHandler;
        public boolean autoResolve;
        public Feature[] featureList;
        public int precondition;

        public final PermissionRequestConfig build() {
            // Preconditions2.checkArgument rejects the build if no request handler has been set,
            // so requestHandler must be assigned before build is called.
            Preconditions2.checkArgument("execute parameter required", this.requestHandler != null);
            return new PermissionRequestConfig(this, this.featureList, this.autoResolve, this.precondition);
        }
    }
}
