/*
 * A named feature that also reports its current remote diagnostics status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.diagnostic.RemoteDiagnosticsStatus;

public interface RemoteDiagnosticsSource extends FeatureNamed {

    RemoteDiagnosticsStatus getStatus();

}
