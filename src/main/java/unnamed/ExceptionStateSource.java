package unnamed;

import java.util.List;

/**
 * The gateway's power limitations: the directly set ones and the additional (HEMS) ones. Either
 * list is null until the gateway reported its limitations.
 */
public interface ExceptionStateSource {
    List<PowerLimitation> getLimitations();

    List<PowerLimitation> getAdditionalLimitations();
}
