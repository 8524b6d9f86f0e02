package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

/**
 * Builds the WifiGatewayScanner (the gateway backend) for the given gateway group.
 */
public interface GroupModelFactory {
    WifiGatewayScanner forGroup(GatewayGroup feature);
}
