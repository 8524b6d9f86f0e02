package unnamed;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

/**
 * The app and device data a Crashlytics settings request is sent with (headers and query
 * parameters, see NotificationParams.addCrashlyticsHeaders and buildCrashlyticsParams); the same
 * fields, in the same order, as Crashlytics' own settings request, which is not public.
 */
public final class AppRequestInfo {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final InstallIdProvider installIdProvider;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    public AppRequestInfo(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion, InstallIdProvider installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
