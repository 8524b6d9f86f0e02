/*
 * Converts each platform EverestAggregatedStatus constant to the AggregatedStatus constant of the
 * same name, with one switch case for each of the seven values.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.installation.EverestAggregatedStatus;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;

import kotlin.jvm.JvmStatic;

public final class AggregatedStatusKt {
    @JvmStatic
    public static final AggregatedStatus toAggregatedStatus(EverestAggregatedStatus everestAggregatedStatus) {
        // Switching on an enum calls ordinal(), so a null argument throws NullPointerException
        // before any case is reached.
        switch(everestAggregatedStatus) {
            case Unknown: {
                return AggregatedStatus.Unknown;
            }
            case WorksProperly: {
                return AggregatedStatus.WorksProperly;
            }
            case Maintenance: {
                return AggregatedStatus.Maintenance;
            }
            case Offline: {
                return AggregatedStatus.Offline;
            }
            case Error: {
                return AggregatedStatus.Error;
            }
            case NbIotConnected: {
                return AggregatedStatus.NbIotConnected;
            }
            case RemoteDiagnosticSession: {
                return AggregatedStatus.RemoteDiagnosticSession;
            }
            default: {
                // Any constant without its own case ends up here; the null return is reached only
                // if noWhenBranchMatched returns normally.
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }
}
