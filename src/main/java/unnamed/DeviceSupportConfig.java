/*
 * Describes one data point: which nodes it applies to, which firmware versions and diagnostic
 * sessions go with it, a one-entry register array and a NoYesConfigTable payload. Every set is
 * built once in the constructor. The overrides return these same instances on every call, so all
 * callers share them. getSecuritySessions returns Kotlin's empty set, while getDiagnosticSessions
 * returns the four listed sessions.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class DeviceSupportConfig extends AbstractVddDataPoint {
    /**
     * getRegisters returns this array without copying it, so a caller that writes into it changes
     * it for this instance too.
     */
    public final BusType[] supportedFeatures = {BusType.SupportedFeaturesTelemetryControlUnit};
    /**
     * Created once per instance; getPayload returns this same object every time.
     */
    public final NoYesConfigTable stateHolder = new NoYesConfigTable();
    public final Set<SecurityAccess.DiagnosticSession> diagnosticSessions;
    public final Set<Node> dataPoints;
    public final EmptySet noSessions;
    public final Set<DeviceVersion> firmwareVersions;

    public DeviceSupportConfig() {
        // Passes 0; the int argument is never read by the other constructor.
        this(0);
    }

    public DeviceSupportConfig(int unused) {
        // super(0) runs before the field initializers above. So supportedFeatures and stateHolder,
        // like every other final field, are assigned only after it returns.
        super(0);
        // Kotlin's toSet keeps the listed order and drops entries equal under equals. The 71
        // entries are HmuCan, HpmuCan and EmcuCan for 1 and 70 to 85; VcuCan for 1 and 71 to 85;
        // the Hmu and Vcu defaults; Group.Default; and Other. There is no Hpmu or Emcu default. To
        // change which nodes apply, edit this list, since getFeatures returns it unchanged.
        Set<Node> nodes = kotlin.collections.ArraysKt.toSet(new Node[]{
                new Node.HmuCan(1),
                new Node.HmuCan(70),
                new Node.HmuCan(71),
                new Node.HmuCan(72),
                new Node.HmuCan(73),
                new Node.HmuCan(74),
                new Node.HmuCan(75),
                new Node.HmuCan(76),
                new Node.HmuCan(77),
                new Node.HmuCan(78),
                new Node.HmuCan(79),
                new Node.HmuCan(80),
                new Node.HmuCan(81),
                new Node.HmuCan(82),
                new Node.HmuCan(83),
                new Node.HmuCan(84),
                new Node.HmuCan(85),
                Node.HmuDefault.INSTANCE,
                new Node.VcuCan(1),
                new Node.VcuCan(71),
                new Node.VcuCan(72),
                new Node.VcuCan(73),
                new Node.VcuCan(74),
                new Node.VcuCan(75),
                new Node.VcuCan(76),
                new Node.VcuCan(77),
                new Node.VcuCan(78),
                new Node.VcuCan(79),
                new Node.VcuCan(80),
                new Node.VcuCan(81),
                new Node.VcuCan(82),
                new Node.VcuCan(83),
                new Node.VcuCan(84),
                new Node.VcuCan(85),
                Node.VcuDefault.INSTANCE,
                new Node.HpmuCan(1),
                new Node.HpmuCan(70),
                new Node.HpmuCan(71),
                new Node.HpmuCan(72),
                new Node.HpmuCan(73),
                new Node.HpmuCan(74),
                new Node.HpmuCan(75),
                new Node.HpmuCan(76),
                new Node.HpmuCan(77),
                new Node.HpmuCan(78),
                new Node.HpmuCan(79),
                new Node.HpmuCan(80),
                new Node.HpmuCan(81),
                new Node.HpmuCan(82),
                new Node.HpmuCan(83),
                new Node.HpmuCan(84),
                new Node.HpmuCan(85),
                new Node.EmcuCan(1),
                new Node.EmcuCan(70),
                new Node.EmcuCan(71),
                new Node.EmcuCan(72),
                new Node.EmcuCan(73),
                new Node.EmcuCan(74),
                new Node.EmcuCan(75),
                new Node.EmcuCan(76),
                new Node.EmcuCan(77),
                new Node.EmcuCan(78),
                new Node.EmcuCan(79),
                new Node.EmcuCan(80),
                new Node.EmcuCan(81),
                new Node.EmcuCan(82),
                new Node.EmcuCan(83),
                new Node.EmcuCan(84),
                new Node.EmcuCan(85),
                Node.Group.Default.INSTANCE,
                Node.Other.INSTANCE
        });
        // Stored as-is and handed out by getFeatures.
        this.dataPoints = nodes;
        // DeviceVersion constants for this data point, kept in the listed order. None of the
        // overrides below return this set; it is reached only through the public field.
        this.firmwareVersions = kotlin.collections.ArraysKt.toSet(new DeviceVersion[]{
                DeviceVersion.BV_0002HMU, DeviceVersion.BV_0010WiFi, DeviceVersion.BV_0016VCU,
                DeviceVersion.BV_0019Wifi, DeviceVersion.BV_0020HPMU, DeviceVersion.BV_0024EMCU,
                DeviceVersion.BV_0041TCU, DeviceVersion.BV_0068TCU, DeviceVersion.EV_00010TCUIx02,
                DeviceVersion.EV_00010TCUIx03, DeviceVersion.EV_00010TCUIx04,
                DeviceVersion.EV_00010TCUIx05, DeviceVersion.EV_00010TCUIx06,
                DeviceVersion.EV_00010TCUIx07, DeviceVersion.EV_00010TCUIx08,
                DeviceVersion.EV_00010TCUIx10, DeviceVersion.EV_00010TCUIx11,
                DeviceVersion.EV_00010TCUIx12, DeviceVersion.EV_00010TCUOlderVersi20221110,
                DeviceVersion.EV_00010_TCU_0010_0410_2309_0001, DeviceVersion.EV_00019TCUIx03,
                DeviceVersion.EV_00019TCUIx04, DeviceVersion.EV_00019TCUIx05,
                DeviceVersion.EV_00019TCUIx06, DeviceVersion.EV_00019TCUIx061,
                DeviceVersion.EV_00019TCUIx07, DeviceVersion.EV_00019TCUOlderVersi20221110,
                DeviceVersion.EV_00024EMCUB00012VCH2000001230322341,
                DeviceVersion.EV_00024EMCUB00012VCH20000012304230614,
                DeviceVersion.EV_00024EMCUB00012VCH20000012400211440,
                DeviceVersion.EV_00024EMCUB00012VCH2000001240021402,
                DeviceVersion.EV_00024EMCUB00012VCH2000001240221474,
                DeviceVersion.EV_00024EMCUB00012VCH2000001240221485,
                DeviceVersion.EV_00024EMCUB00012VCH2000001240222057,
                DeviceVersion.EV_00024EMCUB00012VCH20000012500203831,
                DeviceVersion.EV_00024EMCUB00012VCH20000012501212943,
                DeviceVersion.EV_00024EMCUB00012VCH20000012501214844,
                DeviceVersion.EV_00024EMCUB00012VCH20000012502223010,
                DeviceVersion.EV_00024EMCUB00079VCH20000079003050240200001,
                DeviceVersion.EV_00024EMCUB00079VCH20000079003050241000003,
                DeviceVersion.EV_00024EMCUB00079VCH2000007930222155,
                DeviceVersion.EV_00024EMCUB00079VCH2000007930322341,
                DeviceVersion.EV_00024EMCUB00079VCH20000079304230610,
                DeviceVersion.EV_00024EMCUB00079VCH2000007940221481,
                DeviceVersion.EV_00024EMCUB00079VCH2000007940222057,
                DeviceVersion.EV_00024EMCUB00079VCH2000007950222306,
                DeviceVersion.EV_00024_EMCU_B_00012_VCH200_00012_302_2215_9,
                DeviceVersion.EV_00024_EMCU_B_00012_VCH200_00012_502_2211_8,
                DeviceVersion.EV_00024_EMCU_B_00012_VCH200_00012_503_2246_13,
                DeviceVersion.EV_00024_EMCU_B_00012_VCH200_00012_504_2348_15,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_00505_02417_00004,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_00505_02426_00007,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_404_2309_218,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_502_2211_4,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_503_2246_13,
                DeviceVersion.EV_00024_EMCU_B_00079_VCH200_00079_504_2348_14,
                DeviceVersion.EV_0002HMU000204000033184, DeviceVersion.EV_0002HMU000205111842263,
                DeviceVersion.EV_0002HMUB00017VD200US00017005000234300005,
                DeviceVersion.EV_0002HMUB00018VD100US00018005000234300006,
                DeviceVersion.EV_0002HMUB00041VCR20000041004000234300015,
                DeviceVersion.EV_0002HMUB00094VCR30000094004000234300002,
                DeviceVersion.EV_0002_HMU_B_0017_VD200US_00017_00526_02348_00006,
                DeviceVersion.EV_00041TCUIx04, DeviceVersion.EV_00041TCUIx05,
                DeviceVersion.EV_00041TCUIx06, DeviceVersion.EV_00041TCUIx07,
                DeviceVersion.EV_00041TCUOlderVersi, DeviceVersion.EV_00068TCUIx09,
                DeviceVersion.EV_00068TCUIx10, DeviceVersion.EV_00068TCUIx11,
                DeviceVersion.EV_00068TCUIx12, DeviceVersion.EV_00068TCUOlderVersi20221110,
                DeviceVersion.EV_00068_TCU_00068_00410_02309_00001
        });
        // These four sessions are what getDiagnosticSessions reports for this data point.
        this.diagnosticSessions = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
                SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
                SecurityAccess.DiagnosticSession.PROGRAMMING_SESSION,
                SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION
        });
        // The shared Kotlin EmptySet singleton, so getSecuritySessions always yields an empty set.
        this.noSessions = EmptySet.INSTANCE;
    }

    @Override // unnamed.AbstractVddDataPoint
    public final BitStructCodec getPayload() {
        // Returns the table created with the instance, not a new one per call.
        return this.stateHolder;
    }

    @Override // unnamed.AbstractVddDataPoint
    public final BusType[] getRegisters() {
        // Returns the field itself; see the note on supportedFeatures about writes.
        return this.supportedFeatures;
    }

    @Override // unnamed.AbstractVddDataPoint
    public final Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() {
        return this.diagnosticSessions;
    }

    @Override // unnamed.AbstractVddDataPoint
    public final Set<Node> getFeatures() {
        // Returns the node set built in the constructor, not firmwareVersions.
        return this.dataPoints;
    }

    @Override // unnamed.AbstractVddDataPoint
    public final Set<SecurityAccess.DiagnosticSession> getSecuritySessions() {
        // Always the empty set assigned in the constructor.
        return this.noSessions;
    }

}
