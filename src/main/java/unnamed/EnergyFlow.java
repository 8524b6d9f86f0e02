package unnamed;

/**
 * The home energy management node of a gateway: its power balance, its eco feature and the id of
 * its device.
 */
public interface EnergyFlow extends TreeNode3<EnergyFlow>
{
    PowerBalanceFeature getPowerBalance();

    String getDeviceId();

    FeatureWrapper getEcoFeature();
}
