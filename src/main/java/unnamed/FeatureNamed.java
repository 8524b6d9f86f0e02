package unnamed;

/**
 * A feature that belongs to a gateway: a named item that also gives its gateway's id.
 */
public interface FeatureNamed extends ScheduledItem {
    String getGatewayId();
}
