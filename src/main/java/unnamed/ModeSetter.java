/*
 * Contract to apply operating modes keyed by their source, or to clear them, each as a
 * Completable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.Map;
import io.reactivex.Completable;

public interface ModeSetter {

    Completable setModes(Map<OperatingModeSource, ? extends OperatingMode> modesMap);

    Completable clearModes();
}
