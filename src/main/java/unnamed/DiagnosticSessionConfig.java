/*
 * Describes one data point as fixed values handed to AbstractVddDataPoint through overrides: a
 * one-entry BusType register array, a WifiGatewayConfig payload, two four-entry session sets with
 * equal contents used as diagnostic and security sessions, and a set of node identifiers used as
 * features. Each value is built by a field initializer once per instance. Each getter returns that
 * same object on every call, not a copy, so a change made through one caller is seen by all.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess.DiagnosticSession;

import java.util.Set;

import unnamed.Node.EmcuCan;
import unnamed.Node.HmuCan;
import unnamed.Node.HpmuCan;
import unnamed.Node.HpmuCanNode;
import unnamed.Node.VcuCan;

public final class DiagnosticSessionConfig extends AbstractVddDataPoint {

    /**
     * REGISTERS
     */

    @Override
    public final BusType[] getRegisters() {
        // Returns the shared array itself, so writing into it changes what every later call sees.
        return gatewayTypes;
    }

    /**
     * Holds only GatewayRemoteSsidExtended, so the reported register array has length one.
     */
    public final BusType[] gatewayTypes = new BusType[]{
            BusType.GatewayRemoteSsidExtended
    };

    /**
     * PAYLOAD
     */

    @Override
    public final DataPointPayload getPayload() {
        // Every call returns the one WifiGatewayConfig created with this object, so all callers
        // share its state.
        return deviceInfo;
    }

    public final WifiGatewayConfig deviceInfo = new WifiGatewayConfig();

    /**
     * DIAGNOSTIC SESSIONS
     */

    @Override
    public final Set<DiagnosticSession> getDiagnosticSessions() {
        // The same set instance is returned each time.
        return sessions;
    }

    /**
     * ArraysKt.toSet drops duplicates and, for more than one element, builds a LinkedHashSet.
     * Iteration therefore follows this listing: default, programming, extended, then safety system
     * session.
     */
    public final Set<DiagnosticSession> sessions = kotlin.collections.ArraysKt.toSet(
            new DiagnosticSession[]{
                    DiagnosticSession.DEFAULT_SESSION,
                    DiagnosticSession.PROGRAMMING_SESSION,
                    DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                    DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION

            }
    );

    /**
     * END DIAGNOSTIC SESSIONS
     */

    /**
     * FEATURE COMPLIANCE SET
     */

    @Override
    public final Set<Node> getFeatures() {
        // Same instance on every call; any change made to it is shared by all callers.
        return datapoints;
    }

    /**
     * Eighty-nine entries. The HmuCan, HpmuCan, EmcuCan and HpmuCanNode families each list index 1
     * plus 70 to 85, which is 17 each. VcuCan lists 1 plus 71 to 85, which is 16. Five singleton
     * defaults are interleaved, and toSet keeps this listing order. An added entry that equals an
     * existing one under Node's equals leaves the set unchanged.
     */
    public final Set<Node> datapoints = kotlin.collections.ArraysKt.toSet(new Node[]{
            new HmuCan(1),
            new HmuCan(70),
            new HmuCan(71),
            new HmuCan(72),
            new HmuCan(73),
            new HmuCan(74),
            new HmuCan(75),
            new HmuCan(76),
            new HmuCan(77),
            new HmuCan(78),
            new HmuCan(79),
            new HmuCan(80),
            new HmuCan(81),
            new HmuCan(82),
            new HmuCan(83),
            new HmuCan(84),
            new HmuCan(85),
            Node.HmuDefault.INSTANCE,
            new VcuCan(1),
            new VcuCan(71),
            new VcuCan(72),
            new VcuCan(73),
            new VcuCan(74),
            new VcuCan(75),
            new VcuCan(76),
            new VcuCan(77),
            new VcuCan(78),
            new VcuCan(79),
            new VcuCan(80),
            new VcuCan(81),
            new VcuCan(82),
            new VcuCan(83),
            new VcuCan(84),
            new VcuCan(85),
            Node.VcuDefault.INSTANCE,
            new HpmuCan(1),
            new HpmuCan(70),
            new HpmuCan(71),
            new HpmuCan(72),
            new HpmuCan(73),
            new HpmuCan(74),
            new HpmuCan(75),
            new HpmuCan(76),
            new HpmuCan(77),
            new HpmuCan(78),
            new HpmuCan(79),
            new HpmuCan(80),
            new HpmuCan(81),
            new HpmuCan(82),
            new HpmuCan(83),
            new HpmuCan(84),
            new HpmuCan(85),
            new EmcuCan(1),
            new EmcuCan(70),
            new EmcuCan(71),
            new EmcuCan(72),
            new EmcuCan(73),
            new EmcuCan(74),
            new EmcuCan(75),
            new EmcuCan(76),
            new EmcuCan(77),
            new EmcuCan(78),
            new EmcuCan(79),
            new EmcuCan(80),
            new EmcuCan(81),
            new EmcuCan(82),
            new EmcuCan(83),
            new EmcuCan(84),
            new EmcuCan(85),
            Node.EmcuDefault.INSTANCE,
            Node.Extended.Default.INSTANCE,
            Node.HpmuNodeDefault.INSTANCE,
            new HpmuCanNode(1),
            new HpmuCanNode(70),
            new HpmuCanNode(71),
            new HpmuCanNode(72),
            new HpmuCanNode(73),
            new HpmuCanNode(74),
            new HpmuCanNode(75),
            new HpmuCanNode(76),
            new HpmuCanNode(77),
            new HpmuCanNode(78),
            new HpmuCanNode(79),
            new HpmuCanNode(80),
            new HpmuCanNode(81),
            new HpmuCanNode(82),
            new HpmuCanNode(83),
            new HpmuCanNode(84),
            new HpmuCanNode(85)
    });

    /**
     * END FEATURE SETS
     */

    public DiagnosticSessionConfig() {
        // Java runs the field initializers only after super(0) returns. A getter reached from the
        // superclass constructor would therefore see null fields.
        super(0);
    }

    @Override
    public final Set<DiagnosticSession> getSecuritySessions() {
        return sessionsCopy;
    }

    /**
     * A separate set from sessions, with the same four entries in the same order, so changing one
     * leaves the other as it was.
     */
    public final Set<DiagnosticSession> sessionsCopy = kotlin.collections.ArraysKt.toSet(
            new DiagnosticSession[]{
                    DiagnosticSession.DEFAULT_SESSION,
                    DiagnosticSession.PROGRAMMING_SESSION,
                    DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                    DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION

            }
    );

    /**
     * Thirty-four DeviceVersion constants in listed order, exposed as a public final field. The
     * set itself is shared, not a copy.
     */
    public final Set<DeviceVersion> deviceTypes = kotlin.collections.ArraysKt.toSet(
            new DeviceVersion[]{
                    DeviceVersion.BV_0002HMU,
                    DeviceVersion.BV_00082HPMU,
                    DeviceVersion.BV_0010WiFi,
                    DeviceVersion.BV_0016VCU,
                    DeviceVersion.BV_0019Wifi,
                    DeviceVersion.BV_0020HPMU,
                    DeviceVersion.BV_0024EMCU,
                    DeviceVersion.BV_0037HBMU,
                    DeviceVersion.BV_0041TCU,
                    DeviceVersion.BV_0068TCU,
                    DeviceVersion.EV_00019TCUIx07,
                    DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00414_02428_00033,
                    DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00414_02428_00030,
                    DeviceVersion.EV_00020_HPMU_B_00052_VC250AH_00052_00414_02428_00030,
                    DeviceVersion.EV_00020_HPMU_B_00061_VC222_00061_00414_02428_00016,
                    DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_00505_02426_00007,
                    DeviceVersion.EV_0002HMU000204000033184,
                    DeviceVersion.EV_0002HMU000205111842263,
                    DeviceVersion.EV_0002HMUB00017VD200US00017005000234300005,
                    DeviceVersion.EV_0002HMUB00018VD100US00018005000234300006,
                    DeviceVersion.EV_0002HMUB00041VCR20000041004000234300015,
                    DeviceVersion.EV_0002HMUB00094VCR30000094004000234300002,
                    DeviceVersion.EV_0002_HMU_B_0002_VD300_0002_00400_02428_00001,
                    DeviceVersion.EV_0002_HMU_B_0010_VD333_0010_00400_02428_00001,
                    DeviceVersion.EV_0002_HMU_B_0014_VD200_0014_00400_02428_00001,
                    DeviceVersion.EV_0002_HMU_B_0015_VD222_00015_00400_02428_00001,
                    DeviceVersion.EV_0002_HMU_B_0016_VD242_00016_00400_02428_00001,
                    DeviceVersion.EV_0002_HMU_B_0017_VD200US_00017_00526_02348_00006,
                    DeviceVersion.EV_00037_HBMU_B_00043_VD050_00043_00500_02348_00014,
                    DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00400_02426_00011,
                    DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00400_02430_00012,
                    DeviceVersion.EV_00082_HPMU_B_00096_VC060_00096_00400_02426_00002,
                    DeviceVersion.EV_00082_HPMU_B_00096_VC060_00096_00400_02430_00003,
                    DeviceVersion.EV_0037HBMUB00043VD05000373002039TBD
            }
    );
}
