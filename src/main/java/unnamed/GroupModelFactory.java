package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

/**
 * Builds a GroupModel for the given gateway group.
 */
public interface GroupModelFactory {
    GroupModel forGroup(GatewayGroup feature);
}
