/*
 * Base for remote callback tasks that report, for a given API client, required features, a minimum
 * APK version and availability.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheck extends RemoteCallbackTask {
    public abstract Feature[] getFeatures(ApiClient gmsClient);

    public abstract int getMinApkVersion(ApiClient gmsClient);

    public abstract boolean isAvailable(ApiClient gmsClient);

    public FeatureCheck(int taskId) {
        super(taskId);
    }
}
