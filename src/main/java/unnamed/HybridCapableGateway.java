package unnamed;

/**
 * A gateway model that can tell whether its heating system is a gas hybrid (a gas burner working
 * together with a heat pump). The app settings read it to choose the burner status label.
 */
public interface HybridCapableGateway {
    boolean isGasHybrid();
}
