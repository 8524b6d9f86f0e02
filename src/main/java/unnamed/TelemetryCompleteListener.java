/*
 * Builds a method-invocation telemetry record when a task completes and posts it to the client's
 * handler as message 18. It first requires that the client can report, that the root configuration
 * is absent or has d set, and that the API key maps to a GmsServiceClient. A per-connection
 * configuration can then veto the feature or change its timing and batch size. Status and
 * connection codes come from the task's success, cancellation or exception, and timing is filled
 * in only when it is enabled and a start time was recorded.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class TelemetryCompleteListener implements OnCompleteListener {
    public final ApiConnectionManager client;
    public final int featureId;
    public final ServiceKey apiKey;
    /**
     * Wall-clock start; a value of 0 or less turns timing off.
     */
    public final long startTimeMillis;
    /**
     * Start on the elapsed-realtime clock, used for the duration because that clock is not moved
     * by wall-clock changes.
     */
    public final long startElapsedRealtime;

    public TelemetryCompleteListener(ApiConnectionManager client, int featureId, ServiceKey apiKey, long startTime, long startElapsedRealtime) {
        this.client = client;
        this.featureId = featureId;
        this.apiKey = apiKey;
        this.startTimeMillis = startTime;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    /**
     * Returns config only when config.d is true, featureId passes the include or exclude list, and
     * the client's invocationCount is below config.g; otherwise it returns null.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(ApiClient info, GmsServiceClient hasConnectionInfo, int featureId) {
        ConnectionTelemetryConfiguration config = hasConnectionInfo.getTelemetryConfiguration();
        if (config != null && config.d) {
            int[] includedMethods = config.f;
            int i = 0;
            // When an inclusion list is present, it alone decides, and the exclusion list is not
            // read.
            if (includedMethods != null) {
                // Only features on the inclusion list are reported.
                while (true) {
                    if (i >= includedMethods.length) {
                        // featureId is not on the inclusion list, so there is no config.
                        return null;
                    }
                    if (includedMethods[i] == featureId) {
                        break;
                    }
                    i++;
                }
            } else {
                int[] excludedMethods = config.p;
                if (excludedMethods != null) {
                    // i is still 0 here, because the inclusion search did not run.
                    for (; i < excludedMethods.length; i++) {
                        if (excludedMethods[i] == featureId) {
                            return null;
                        }
                    }
                }
            }
            // For example, with config.g of 100 and 100 invocations already counted, null is
            // returned.
            if (info.invocationCount < config.g) {
                return config;
            }
        }
        return null;
    }

    /**
     * Gathers the configuration, result codes and timing, then hands an InvocationReport to the
     * client's handler; each failed precondition returns silently.
     */
    @Override // unnamed.TaskCompleteListener
    public final void onComplete(Task task) {
        ApiConnectionManager client = this.client;
        if (client.canReportTelemetry()) {
            RootTelemetryConfiguration config2 = TelemetrySettings.getInstance().rootConfig;
            // A missing root configuration does not block reporting, but a present one must have d
            // set.
            if (config2 == null || config2.d) {
                ApiClient info = (ApiClient) client.apiClients.get(this.apiKey);
                if (info != null) {
                    com.google.android.gms.common.api.Api.Client apiClient = info.client;
                    if (apiClient instanceof GmsServiceClient) {
                        GmsServiceClient hasConnectionInfo = (GmsServiceClient) apiClient;
                        long startTime = this.startTimeMillis;
                        // A start time of 0 or less means timing was not captured.
                        boolean logTiming = startTime > 0L;
                        int gCoreServiceId = hasConnectionInfo.getGCoreServiceId();
                        int version;
                        int batchPeriodMillis;
                        int maxInvocationsInBatch;
                        if (config2 != null) {
                            logTiming &= config2.e;
                            batchPeriodMillis = config2.f;
                            maxInvocationsInBatch = config2.g;
                            version = config2.c;
                            // The per-connection check runs only with a root config and a client
                            // that has connection info and is not connecting; a null result drops
                            // the report entirely.
                            if (hasConnectionInfo.hasConnectionInfo() && !hasConnectionInfo.isConnecting()) {
                                ConnectionTelemetryConfiguration config3 = getTelemetryConfig(info, hasConnectionInfo, this.featureId);
                                if (config3 == null) {
                                    return;
                                }
                                // The connection config's e flag replaces the root's timing
                                // setting, and a positive start time is still required.
                                logTiming = config3.e && startTime > 0L;
                                // batchPeriodMillis keeps the root value; only the batch size is
                                // overridden.
                                maxInvocationsInBatch = config3.g;
                            }
                        } else {
                            // With no root config, the defaults are version 0 and batches of 100
                            // invocations over 5000 ms.
                            version = 0;
                            maxInvocationsInBatch = 100;
                            batchPeriodMillis = 5000;
                        }
                        int elapsedMillis = -1;
                        int statusCode;
                        int connectionResultCode;
                        // Success gives status 0 and connection result 0, cancellation gives 100
                        // and -1, and a failure that is not an ApiException gives 101 and -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                            connectionResultCode = 0;
                        } else if (task.isCanceled()) {
                            connectionResultCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                // An ApiException supplies its status code and, when a
                                // ConnectionResult is attached, that result's code; otherwise -1.
                                Status status = ((ApiException) exception).a();
                                statusCode = status.c;
                                ConnectionResult connectionResult = status.f;
                                if (connectionResult != null) {
                                    connectionResultCode = connectionResult.d;
                                } else {
                                    connectionResultCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionResultCode = -1;
                            }
                        }
                        long endTime;
                        if (logTiming) {
                            endTime = System.currentTimeMillis();
                            // The duration is measured on the elapsed-realtime clock from
                            // startElapsedRealtime and narrowed to int.
                            elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
                        } else {
                            // Without timing, start and end are zeroed and elapsedMillis stays -1.
                            startTime = 0L;
                            endTime = 0L;
                        }
                        MethodInvocation invocation = new MethodInvocation(this.featureId, statusCode, connectionResultCode, startTime, endTime, null, null,
                                gCoreServiceId, elapsedMillis);
                        InvocationReport configurationEvent = new InvocationReport(invocation, version, batchPeriodMillis, maxInvocationsInBatch);
                        Handler handler = client.handler;
                        // The report is processed later on the handler's thread under message code
                        // 18, not inside this callback.
                        handler.sendMessage(handler.obtainMessage(18, configurationEvent));
                    }
                }
            }
        }
    }
}
