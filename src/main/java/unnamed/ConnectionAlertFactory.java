/*
 * Turns a ConnectionManager.Status into a ConnectionAlert and decides which statuses count as
 * errors. Each alert is built from a title string resource, a description locator, a list of
 * checklist string resource ids and four string keys. createAlert and isErrorStatus agree case by
 * case: the eight statuses for which isErrorStatus returns true are exactly the ones createAlert
 * builds an alert for, so checking isErrorStatus first avoids a null alert. Values that cannot be
 * mapped are logged or reported, not thrown.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;
import kotlin.jvm.JvmStatic;

public final class ConnectionAlertFactory {
    /**
     * Shared logger tagged with the class name; both fallback branches of createAlert send
     * LoggingException instances to it.
     */
    public static final TaggedLogger logger;

    static {
        // Reading the writer set makes sure Logger is initialised before the tagged logger is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("ConnectionAlertFactory");
    }

    /**
     * Returns null for any status outside the eight mapped ones, after logging it. Only
     * GatewayDisconnected looks at gatewayGroup, which may be null. A null status throws
     * NullPointerException at the switch, as Java enum switches do.
     */
    @JvmStatic
    public static final ConnectionAlert createAlert(ConnectionManager.Status status, GatewayGroup gatewayGroup) {
        switch (status) {
            case InternetDisconnected:
                // Default alert with two checklist items; the four trailing keys follow the
                // pattern overview, checklist, overview_checklist, checklist_overview for one
                // prefix, here ce_internet.
                return new ConnectionAlert.Default(R.string.errorInfo_noInternetConnection_title, new StringResourceLocator(R.string.errorInfo_noInternetConnection_descriptionText), kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.string.errorChecklist_noInternetConnection_1), Integer.valueOf((int) R.string.errorChecklist_noInternetConnection_2)}), "ce_internet_overview", "ce_internet_checklist", "ce_internet_overview_checklist", "ce_internet_checklist_overview");
            case ServerError:
                // The only case that builds a Restart alert; its checklist has a single entry.
                return new ConnectionAlert.Restart(R.string.errorInfo_serverOffline_title, new StringResourceLocator(R.string.errorInfo_serverOffline_descriptionText), kotlin.collections.CollectionsKt.listOf(Integer.valueOf((int) R.string.errorChecklist_serverOffline_1)), "ce_server_overview", "ce_server_checklist", "ce_server_overview_checklist", "ce_server_checklist_overview");
            case GatewayDisconnected:
                // A null gatewayGroup yields a null platform, which matches neither branch below
                // and so lands in the fallback.
                GatewayGroup.Platform platform = gatewayGroup != null ? gatewayGroup.getPlatform() : null;
                if (platform == GatewayGroup.Platform.HeatBox) {
                    return new ConnectionAlert.Default(R.string.errorInfo_gatewayDisconected_title, new StringResourceLocator(R.string.errorInfo_gatewayDisconnected_descriptionText_brand_zenbetor), kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.string.errorChecklist_gatewayDisconnected_1_brand_zenbetor), Integer.valueOf((int) R.string.errorChecklist_gatewayDisconnected_2), Integer.valueOf((int) R.string.errorChecklist_gatewayDisconnected_3)}), "ce_gateway_overview", "ce_gateway_checklist", "ce_gateway_overview_checklist", "ce_gateway_checklist_overview");
                } else if (platform == GatewayGroup.Platform.E3 || platform == GatewayGroup.Platform.OBNG) {
                    // E3 and OBNG share one alert, and it reuses the same four ce_gateway keys as
                    // the HeatBox branch, so only the texts differ.
                    return new ConnectionAlert.Default(R.string.errorInfo_VitovalorOffline_title, new StringResourceLocator(R.string.errorInfo_VitovalorOffline_descriptionText), kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.string.errorChecklist_Vitovalor_1), Integer.valueOf((int) R.string.errorChecklist_Vitovalor_2), Integer.valueOf((int) R.string.errorChecklist_Vitovalor_3), Integer.valueOf((int) R.string.errorChecklist_Vitovalor_4)}), "ce_gateway_overview", "ce_gateway_checklist", "ce_gateway_overview_checklist", "ce_gateway_checklist_overview");
                } else {
                    TaggedLogger taggedLogger = logger;
                    // gatewayGroup is concatenated through its toString, so a null group prints as
                    // null in the message.
                    LoggingException loggingException = new LoggingException("Gateway group platform not supported: " + gatewayGroup + ", generating a fallback error for Heat Box 1");
                    taggedLogger.logException(loggingException);
                    // Retries with GatewayGroup.HeatBox1, so a disconnected gateway on an unknown
                    // platform can still get an alert instead of null; the result then depends on
                    // which branch above that group's platform reaches.
                    return createAlert(status, GatewayGroup.HeatBox1);
                }
            case GatewayFirmwareUpdateInProgress:
                // No checklist here: only the first key is set and the other three are null. The
                // remote diagnostics case below has the same shape.
                return new ConnectionAlert.Default(R.string.alerts_firmware_update_in_progress_title, new StringResourceLocator(R.string.alerts_firmware_update_in_progress_description), EmptyList.INSTANCE, "firmware_update", null, null, null);
            case RemoteDiagnosticsInProgress:
                return new ConnectionAlert.Default(R.string.errorInfo_remoteDiagnostic_title, new StringResourceLocator(R.string.errorInfo_remoteDiagnostic_descriptionText), EmptyList.INSTANCE, "ce_remote_diagnostic", null, null, null);
            case HeatingDisconnected:
                return new ConnectionAlert.Default(R.string.errorInfo_heatingDisconnected_title, new StringResourceLocator(R.string.errorInfo_heatingDisconnected_descriptionText), kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.string.errorChecklist_heatingDisconnected_1_brand_zenbetor), Integer.valueOf((int) R.string.errorChecklist_heatingDisconnected_2), Integer.valueOf((int) R.string.errorChecklist_heatingDisconnected_3_brand_zenbetor)}), "ce_boiler_overview", "ce_boiler_checklist", "ce_boiler_overview_checklist", "ce_boiler_checklist_overview");
            case DevicesDisconnected:
                // DevicesOffline takes two more string resources after the keys: a button title
                // and a heading for the possible-solutions list.
                return new ConnectionAlert.DevicesOffline(R.string.errorInfo_devicesOffline_title, new StringResourceLocator(R.string.errorInfo_devicesOffline_description), kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf((int) R.string.errorPossibleSolutions_E3_solution_1), Integer.valueOf((int) R.string.errorPossibleSolutions_E3_solution_2), Integer.valueOf((int) R.string.errorPossibleSolutions_E3_solution_3), Integer.valueOf((int) R.string.errorPossibleSolutions_E3_solution_4)}), "ce_devices_offline_overview", "ce_devices_offline_checklist", "ce_devices_offline_overview_checklist", "ce_devices_offline_checklist_overview", R.string.errorInfo_devicesOfflineButton_title, R.string.errorPossibleSolutions_title);
            case ApiLimitReached:
                // Image variant: the description is parameterised with one argument, the app_name
                // resource id, and the last argument is an illustration drawable.
                return new ConnectionAlert.Image(R.string.too_many_requests_title, new ParameterisedIntStringResourceLocator(R.string.api_limit_reached_description_brand_any, kotlin.collections.CollectionsKt.listOf(Integer.valueOf((int) R.string.app_name))), EmptyList.INSTANCE, "ce_api_limit_reached", null, null, null, R.drawable.ic_illustration_api_blocked);
            default:
                // Reached for Online, the Installation* statuses and any other unlisted value;
                // isErrorStatus returns false for all of them.
                TaggedLogger taggedLogger2 = logger;
                LoggingException loggingException2 = new LoggingException("Status: " + status + " cannot be mapped to Connection Alert");
                taggedLogger2.logException(loggingException2);
                return null;
        }
    }

    /**
     * Online and the four Installation* states are not errors; the eight connection problems are.
     */
    @JvmStatic
    public static final boolean isErrorStatus(ConnectionManager.Status status) {
        switch (status) {
            case Online:
            case InstallationNotFound:
            case InstallationAwaitingCommissioning:
            case InstallationNotReady:
            case InstallationResuming:
                return false;
            case InternetDisconnected:
            case ServerError:
            case GatewayDisconnected:
            case GatewayFirmwareUpdateInProgress:
            case RemoteDiagnosticsInProgress:
            case HeatingDisconnected:
            case DevicesDisconnected:
            case ApiLimitReached:
                return true;
            default:
                // A status in neither group is reported as unexpected and treated as not an error.
                ErrorReporter.onUnexpectedValue();
                return false;
        }
    }
}
