package unnamed;

/**
 * The registers (data identifiers) of the gateway's VDD data points. Each data point lists the
 * registers it is read and written under in getRegisters(), and AbstractVddDataPoint takes its
 * address from the register's getValue().
 *
 * Only the constants the data points name are here. The tree names no data identifier for any of
 * them; nothing in this tree shows more. 0 is a placeholder, not an identifier: all data points
 * share it, and Uds matches replies by it, so values read from a real device are not trustworthy
 * until the identifiers are known.
 */
public enum BusType {
    GatewayEthernetConfig,
    GatewayEthernetTwoConfig,
    StartUpWizard,
    SupportedFeaturesTelemetryControlUnit,
    ActivatedFeaturesTelemetryControlUnit,
    GatewayRemoteSsid,
    GatewayApEnable,
    BusIdentification;

    /**
     * The data identifier of this register; 0 (a placeholder) for all of them, see above.
     */
    public int getValue() {
        return 0;
    }
}
