/*
 * Holds one fixed device profile. The constructor fills four final sets from hard-coded lists, and
 * the field initializers create two more objects. The five overriding getters then hand those same
 * objects back on every call. The node set holds numbered CAN nodes of four kinds, two INSTANCE
 * nodes and one freshly built VCU node. The device-code set lists DeviceVersion constants, and two
 * separate sets carry the same four diagnostic sessions. Nothing here reassigns a field after
 * construction, so the getters are plain reads with no call order beyond construction finishing
 * first.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess;

import java.util.Set;

/**
 * The class is final, so no subclass can override these getters or alter the values they return.
 * All state is set up once per instance and exposed through the five overrides below and through
 * the public fields.
 */
public final class DefaultDeviceProfile extends AbstractVddDataPoint {

    /**
     * Two bus types in a fixed order. The field initializer creates the array per instance, and it
     * runs right after super(0) returns and before the constructor body.
     */
    public final BusType[] gatewayTypes = {BusType.GatewayEthernetConfig, BusType.GatewayEthernetTwoConfig};
    /**
     * Returned by getSecuritySessions. Kotlin's ArraysKt.toSet yields an insertion-ordered
     * LinkedHashSet when given more than one element, so iteration follows the listed order from
     * DEFAULT_SESSION to SAFETY_SYSTEM_DIAGNOSTIC_SESSION.
     */
    public final Set<SecurityAccess.DiagnosticSession> sessionsInOrder;
    /**
     * Returned by getDiagnosticSessions. It holds the same four sessions in the same order as
     * sessionsInOrder, but it is a separate set object, so changing one list in the constructor
     * does not affect the other getter.
     */
    public final Set<SecurityAccess.DiagnosticSession> defaultSessions;
    /**
     * One GatewayIpSettings is created with each profile. getProfileHelper returns it as a
     * ProfileHelper, which compiles only because GatewayIpSettings is assignable to that type.
     */
    public final GatewayIpSettings profileHelper = new GatewayIpSettings();
    /**
     * Returned by getCommandSet. It holds the 70 node objects listed in the constructor, except
     * that toSet keeps only one of any entries that compare equal under the Node types' equals.
     */
    public final Set<Node> commandSet;

    /**
     * This class has no getter for it, so it is read through the public field. It is filled once
     * in the constructor from a fixed list of DeviceVersion constants.
     */
    public final Set<DeviceVersion> deviceCodes;

    /**
     * Each final set field must be assigned exactly once here. The order of the four assignments
     * does not matter because none of them reads another field, and reordering keeps the same
     * result only while that stays true.
     */
    public DefaultDeviceProfile() {
        // This must be the first statement. The field initializers for gatewayTypes and
        // profileHelper run after it returns, so both are set before any set below is built.
        super(0);
        // HMU nodes use address 0x01 followed by the run 0x46 through 0x55, so 1 + 16 = 17 nodes.
        // Each is a new object and is kept only through commandSet.
        Node.HmuCan hmuCan = new Node.HmuCan(0x01);
        Node.HmuCan hmuCan2 = new Node.HmuCan(0x46);
        Node.HmuCan hmuCan3 = new Node.HmuCan(0x47);
        Node.HmuCan hmuCan4 = new Node.HmuCan(0x48);
        Node.HmuCan hmuCan5 = new Node.HmuCan(0x49);
        Node.HmuCan hmuCan6 = new Node.HmuCan(0x4A);
        Node.HmuCan hmuCan7 = new Node.HmuCan(0x4B);
        Node.HmuCan hmuCan8 = new Node.HmuCan(0x4C);
        Node.HmuCan hmuCan9 = new Node.HmuCan(0x4D);
        Node.HmuCan hmuCan10 = new Node.HmuCan(0x4E);
        Node.HmuCan hmuCan11 = new Node.HmuCan(0x4F);
        Node.HmuCan hmuCan12 = new Node.HmuCan(0x50);
        Node.HmuCan hmuCan13 = new Node.HmuCan(0x51);
        Node.HmuCan hmuCan14 = new Node.HmuCan(0x52);
        Node.HmuCan hmuCan15 = new Node.HmuCan(0x53);
        Node.HmuCan hmuCan16 = new Node.HmuCan(0x54);
        Node.HmuCan hmuCan17 = new Node.HmuCan(0x55);
        // VCU nodes use 0x01 and then 0x47 through 0x55, with no 0x46 entry. That gives 1 + 15 =
        // 16 nodes, one fewer than each of the other three CAN kinds.
        Node.VcuCan vcuCan = new Node.VcuCan(0x01);
        Node.VcuCan vcuCan2 = new Node.VcuCan(0x47);
        Node.VcuCan vcuCan3 = new Node.VcuCan(0x48);
        Node.VcuCan vcuCan4 = new Node.VcuCan(0x49);
        Node.VcuCan vcuCan5 = new Node.VcuCan(0x4A);
        Node.VcuCan vcuCan6 = new Node.VcuCan(0x4B);
        Node.VcuCan vcuCan7 = new Node.VcuCan(0x4C);
        Node.VcuCan vcuCan8 = new Node.VcuCan(0x4D);
        Node.VcuCan vcuCan9 = new Node.VcuCan(0x4E);
        Node.VcuCan vcuCan10 = new Node.VcuCan(0x4F);
        Node.VcuCan vcuCan11 = new Node.VcuCan(0x50);
        Node.VcuCan vcuCan12 = new Node.VcuCan(0x51);
        Node.VcuCan vcuCan13 = new Node.VcuCan(0x52);
        Node.VcuCan vcuCan14 = new Node.VcuCan(0x53);
        Node.VcuCan vcuCan15 = new Node.VcuCan(0x54);
        Node.VcuCan vcuCan16 = new Node.VcuCan(0x55);
        // HPMU nodes follow the HMU address pattern exactly: 0x01 plus 0x46 through 0x55, 17
        // nodes.
        Node.HpmuCan hpmuCan = new Node.HpmuCan(0x01);
        Node.HpmuCan hpmuCan2 = new Node.HpmuCan(0x46);
        Node.HpmuCan hpmuCan3 = new Node.HpmuCan(0x47);
        Node.HpmuCan hpmuCan4 = new Node.HpmuCan(0x48);
        Node.HpmuCan hpmuCan5 = new Node.HpmuCan(0x49);
        Node.HpmuCan hpmuCan6 = new Node.HpmuCan(0x4A);
        Node.HpmuCan hpmuCan7 = new Node.HpmuCan(0x4B);
        Node.HpmuCan hpmuCan8 = new Node.HpmuCan(0x4C);
        Node.HpmuCan hpmuCan9 = new Node.HpmuCan(0x4D);
        Node.HpmuCan hpmuCan10 = new Node.HpmuCan(0x4E);
        Node.HpmuCan hpmuCan11 = new Node.HpmuCan(0x4F);
        Node.HpmuCan hpmuCan12 = new Node.HpmuCan(0x50);
        Node.HpmuCan hpmuCan13 = new Node.HpmuCan(0x51);
        Node.HpmuCan hpmuCan14 = new Node.HpmuCan(0x52);
        Node.HpmuCan hpmuCan15 = new Node.HpmuCan(0x53);
        Node.HpmuCan hpmuCan16 = new Node.HpmuCan(0x54);
        Node.HpmuCan hpmuCan17 = new Node.HpmuCan(0x55);
        // EMCU nodes likewise use 0x01 plus 0x46 through 0x55, 17 nodes. To add an address, create
        // the node here and also list it in the commandSet array, because a local that is not
        // listed is simply dropped when the constructor ends.
        Node.EmcuCan emcuCan = new Node.EmcuCan(0x01);
        Node.EmcuCan emcuCan2 = new Node.EmcuCan(0x46);
        Node.EmcuCan emcuCan3 = new Node.EmcuCan(0x47);
        Node.EmcuCan emcuCan4 = new Node.EmcuCan(0x48);
        Node.EmcuCan emcuCan5 = new Node.EmcuCan(0x49);
        Node.EmcuCan emcuCan6 = new Node.EmcuCan(0x4A);
        Node.EmcuCan emcuCan7 = new Node.EmcuCan(0x4B);
        Node.EmcuCan emcuCan8 = new Node.EmcuCan(0x4C);
        Node.EmcuCan emcuCan9 = new Node.EmcuCan(0x4D);
        Node.EmcuCan emcuCan10 = new Node.EmcuCan(0x4E);
        Node.EmcuCan emcuCan11 = new Node.EmcuCan(0x4F);
        Node.EmcuCan emcuCan12 = new Node.EmcuCan(0x50);
        Node.EmcuCan emcuCan13 = new Node.EmcuCan(0x51);
        Node.EmcuCan emcuCan14 = new Node.EmcuCan(0x52);
        Node.EmcuCan emcuCan15 = new Node.EmcuCan(0x53);
        Node.EmcuCan emcuCan16 = new Node.EmcuCan(0x54);
        Node.EmcuCan emcuCan17 = new Node.EmcuCan(0x55);
        // This node is built with a no-argument constructor, unlike the numbered CAN nodes, and it
        // goes last in commandSet.
        Node.VcuCanNode vcuCanNode = new Node.VcuCanNode();
        // toSet keeps the array order, so iteration yields the HMU nodes, HmuDefault.INSTANCE,
        // then the VCU, HPMU and EMCU nodes, EmcuDefault.INSTANCE and finally vcuCanNode. That is
        // 17 + 1 + 16 + 17 + 17 + 1 + 1 = 70 entries when none equal another.
        this.commandSet = kotlin.collections.ArraysKt.toSet(new Node[]{hmuCan,
                hmuCan2,
                hmuCan3,
                hmuCan4,
                hmuCan5,
                hmuCan6,
                hmuCan7,
                hmuCan8,
                hmuCan9,
                hmuCan10,
                hmuCan11,
                hmuCan12,
                hmuCan13,
                hmuCan14,
                hmuCan15,
                hmuCan16,
                hmuCan17,
                Node.HmuDefault.INSTANCE,
                vcuCan,
                vcuCan2,
                vcuCan3,
                vcuCan4,
                vcuCan5,
                vcuCan6,
                vcuCan7,
                vcuCan8,
                vcuCan9,
                vcuCan10,
                vcuCan11,
                vcuCan12,
                vcuCan13,
                vcuCan14,
                vcuCan15,
                vcuCan16,
                hpmuCan,
                hpmuCan2,
                hpmuCan3,
                hpmuCan4,
                hpmuCan5,
                hpmuCan6,
                hpmuCan7,
                hpmuCan8,
                hpmuCan9,
                hpmuCan10,
                hpmuCan11,
                hpmuCan12,
                hpmuCan13,
                hpmuCan14,
                hpmuCan15,
                hpmuCan16,
                hpmuCan17,
                emcuCan,
                emcuCan2,
                emcuCan3,
                emcuCan4,
                emcuCan5,
                emcuCan6,
                emcuCan7,
                emcuCan8,
                emcuCan9,
                emcuCan10,
                emcuCan11,
                emcuCan12,
                emcuCan13,
                emcuCan14,
                emcuCan15,
                emcuCan16,
                emcuCan17,
                Node.EmcuDefault.INSTANCE,
                vcuCanNode
        });
        // The order here only affects iteration, since a contains lookup checks membership alone.
        // A constant listed twice would be kept once by toSet.
        this.deviceCodes = kotlin.collections.ArraysKt.toSet(new DeviceVersion[]{DeviceVersion.BV_0002HMU,
                DeviceVersion.BV_00099VCU,
                DeviceVersion.BV_0010WiFi,
                DeviceVersion.BV_0016VCU,
                DeviceVersion.BV_0020HPMU,
                DeviceVersion.BV_0024EMCU,
                DeviceVersion.BV_0068TCU,
                DeviceVersion.EV_00010TCUIx10,
                DeviceVersion.EV_00010TCUIx11,
                DeviceVersion.EV_00010TCUIx12,
                DeviceVersion.EV_00016VCUB00028VA30000028004000235100018,
                DeviceVersion.EV_00016VCUB00028VA30000028005000223000010,
                DeviceVersion.EV_00016VCUB00028VA30000028005000242300021,
                DeviceVersion.EV_00016VCUB00028VA33000028003000212300002,
                DeviceVersion.EV_00016VCUB00028VA33000028003010224200011,
                DeviceVersion.EV_00016VCUB00028VA33000028004000213800003,
                DeviceVersion.EV_00016VCUB00028VA33000028004000214900004,
                DeviceVersion.EV_00016VCUB00028VA33000028004000220200005,
                DeviceVersion.EV_00016VCUB00028VA33000028005000220400006,
                DeviceVersion.EV_00016VCUB00028VA33000028005000220600007,
                DeviceVersion.EV_00016VCUB00028VA33000028005000222600009,
                DeviceVersion.EV_00016VCUB00028VV30000028003000234600016,
                DeviceVersion.EV_00016VCUB00028VV30000028004000234400015,
                DeviceVersion.EV_00016VCUB00028VV30000028005010233000014,
                DeviceVersion.EV_00016_VCU_B_00028_VA330_00028_00301_02248_00012,
                DeviceVersion.EV_00016_VCU_B_00028_VV300_00028_00300_02320_00013,
                DeviceVersion.EV_00016_VCU_B_00028_VV300_00028_00500_02349_00017,
                DeviceVersion.EV_00016_VCU_B_00028_VV300_00028_00500_02410_00019_VitoconnectVonly,
                DeviceVersion.EV_0001BCU0001510662,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000223700019,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000224000020,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000231600024,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000230700023,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000232500026,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000223700017,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000224000018,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000231600022,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000230700021,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000232500024,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000223700007,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000224000008,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000231600012,
                DeviceVersion.EV_00020HPMUB00052VC25000052005000230700011,
                DeviceVersion.EV_00020HPMUB00061VC25000061003000223600003,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000224000004,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000224200005,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000231600009,
                DeviceVersion.EV_00020HPMUB00061VC25000061005000230700008,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00400_02242_00021,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00411_02334_00027,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00411_02348_00028,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00414_02428_00033,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00500_02244_00022,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00511_02406_00029,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00511_02418_00030,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00400_02242_00019,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00411_02334_00025,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00411_02348_00026,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00500_02244_00020,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00414_02428_00030,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00511_02406_00027,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00511_02418_00028,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250AH_00052_00414_02428_00030,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00400_02242_00009,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00411_02334_00015,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00411_02348_00016,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00500_02244_00010,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00500_02325_00014,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00511_02406_00017,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00511_02418_00028,
                DeviceVersion.EV_00020_HPMU_B_00061_VC222_00061_00414_02428_00016,
                DeviceVersion.EV_00020_HPMU_B_00061_VC222_00061_00511_02406_00013,
                DeviceVersion.EV_00020_HPMU_B_00061_VC222_00061_00511_02418_00014,
                DeviceVersion.EV_00020_HPMU_B_00061_VC250_00061_00411_02334_00011,
                DeviceVersion.EV_00020_HPMU_B_00061_VC250_00061_00411_02348_00012,
                DeviceVersion.EV_00020_HPMU_B_00061_VC250_00061_00500_02244_00006,
                DeviceVersion.EV_00020_HPMU_B_00061_VC250_00061_00500_02325_00010,
                DeviceVersion.EV_00021VCMUB00042VC25000042004000231600020,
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
                DeviceVersion.EV_0002HMU000204000033184,
                DeviceVersion.EV_0002HMU000205111842263,
                DeviceVersion.EV_0002HMU7544824002,
                DeviceVersion.EV_0002HMUB00001VVPT200001004000212100001,
                DeviceVersion.EV_0002HMUB00001VVPT200001004000214500002,
                DeviceVersion.EV_0002HMUB00001VVPT200001004000215000003,
                DeviceVersion.EV_0002HMUB00001VVPT200001004000220300004,
                DeviceVersion.EV_0002HMUB00001VVPT200001004000220300005,
                DeviceVersion.EV_0002HMUB00001VVPT200001005000221700006,
                DeviceVersion.EV_0002HMUB00001VVPT200001005000221900007,
                DeviceVersion.EV_0002HMUB00001VVPT200001005150210600001,
                DeviceVersion.EV_0002HMUB00003VVPA200003004000212100001,
                DeviceVersion.EV_0002HMUB00003VVPA200003004000214500002,
                DeviceVersion.EV_0002HMUB00003VVPA200003004000215000003,
                DeviceVersion.EV_0002HMUB00003VVPA200003004000220300004,
                DeviceVersion.EV_0002HMUB00003VVPA200003004000220300005,
                DeviceVersion.EV_0002HMUB00003VVPA200003005000221700006,
                DeviceVersion.EV_0002HMUB00003VVPA200003005000221900007,
                DeviceVersion.EV_0002HMUB00003VVPA200003005150210600001,
                DeviceVersion.EV_0002HMUB00017VD200US00017005000234300005,
                DeviceVersion.EV_0002HMUB00018VD100US00018005000234300006,
                DeviceVersion.EV_0002HMUB0002VD30000002005000211000003,
                DeviceVersion.EV_0002HMUB0002VD30000002005000212700004,
                DeviceVersion.EV_0002HMUB0002VD30000002005000223800007,
                DeviceVersion.EV_0002HMUB00041VCR20000041003000213200001,
                DeviceVersion.EV_0002HMUB00041VCR20000041003000233300014,
                DeviceVersion.EV_0002HMUB00041VCR20000041004000214400002,
                DeviceVersion.EV_0002HMUB00041VCR20000041004000234300015,
                DeviceVersion.EV_0002HMUB00041VCR20000041004000234800016,
                DeviceVersion.EV_0002HMUB00041VCR20000041005000214900003,
                DeviceVersion.EV_0002HMUB00041VCR20000041005000220100004,
                DeviceVersion.EV_0002HMUB00094VCR30000094003000233300001,
                DeviceVersion.EV_0002HMUB00094VCR30000094004000234300002,
                DeviceVersion.EV_0002HMUB00094VCR30000094004000234800003,
                DeviceVersion.EV_0002HMUB0010VD33300010005000211000003,
                DeviceVersion.EV_0002HMUB0010VD33300010005000212700004,
                DeviceVersion.EV_0002HMUB0010VD33300010005000223800007,
                DeviceVersion.EV_0002HMUB0011VD34300011005000211000003,
                DeviceVersion.EV_0002HMUB0011VD34300011005000212700004,
                DeviceVersion.EV_0002HMUB0011VD34300011005000223800007,
                DeviceVersion.EV_0002HMUB0014VD20000014005000211000003,
                DeviceVersion.EV_0002HMUB0014VD20000014005000212700004,
                DeviceVersion.EV_0002HMUB0014VD20000014005000223800007,
                DeviceVersion.EV_0002HMUB0015VD22200015005000211000003,
                DeviceVersion.EV_0002HMUB0015VD22200015005000212700004,
                DeviceVersion.EV_0002HMUB0015VD22200015005000223800007,
                DeviceVersion.EV_0002HMUB0016VD24200016005000211000003,
                DeviceVersion.EV_0002HMUB0016VD24200016005000212700004,
                DeviceVersion.EV_0002HMUB0016VD24200016005000223800007,
                DeviceVersion.EV_0002HMUB0017VD200US00017005000211000003,
                DeviceVersion.EV_0002HMUB0018VD100US00018005000211000003,
                DeviceVersion.EV_0002_HMU_B_0002_VD300_00002_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0002_VD300_0002_00400_02428_00001,
                DeviceVersion.EV_0002_HMU_B_0010_VD333_00010_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0010_VD333_0010_00400_02428_00001,
                DeviceVersion.EV_0002_HMU_B_0011_VD343_00011_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0014_VD200_00014_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0014_VD200_0014_00400_02428_00001,
                DeviceVersion.EV_0002_HMU_B_0015_VD222_00015_00400_02428_00001,
                DeviceVersion.EV_0002_HMU_B_0015_VD222_00015_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0016_VD242_00016_00400_02428_00001,
                DeviceVersion.EV_0002_HMU_B_0016_VD242_00016_00500_02314_00009,
                DeviceVersion.EV_0002_HMU_B_0017_VD200US_00017_00526_02348_00006,
                DeviceVersion.EV_0002_HMU_B_0018_VD100US_00018_00500_02348_00007,
                DeviceVersion.EV_00068TCUIx10,
                DeviceVersion.EV_00068TCUIx11,
                DeviceVersion.EV_00068TCUIx12,
                DeviceVersion.EV_00068TCUOlderVersi20221110,
                DeviceVersion.EV_00068_TCU_00068_00410_02309_00001,
                DeviceVersion.EV_00099VCUB00059VP30000059003000233800001
        });
        // Iteration follows this listing order because toSet yields an insertion-ordered set for
        // more than one element. A caller that walks the set sees DEFAULT_SESSION first and
        // SAFETY_SYSTEM_DIAGNOSTIC_SESSION last.
        this.sessionsInOrder = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
                SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
                SecurityAccess.DiagnosticSession.PROGRAMMING_SESSION,
                SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION
        });
        // This has the same four entries as sessionsInOrder but is built as a second set. Adding a
        // session to only one of the two lists makes getSecuritySessions and getDiagnosticSessions
        // return different contents.
        this.defaultSessions = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
                SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
                SecurityAccess.DiagnosticSession.PROGRAMMING_SESSION,
                SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION
        });
    }

    /**
     * Returns the single helper created with this profile, so every caller shares that one
     * instance and whatever state it holds.
     */
    @Override
    public final ProfileHelper getProfileHelper() {
        return profileHelper;
    }

    /**
     * Returns the field's own array rather than a new one. As constructed, it holds
     * GatewayEthernetConfig at index 0 and GatewayEthernetTwoConfig at index 1.
     */
    @Override
    public final BusType[] getGatewayTypes() {
        return gatewayTypes;
    }

    /**
     * Answers with sessionsInOrder, not defaultSessions. Both currently hold equal contents in
     * equal order, so swapping them changes nothing until their lists differ.
     */
    @Override
    public final Set<SecurityAccess.DiagnosticSession> getSecuritySessions() {
        return sessionsInOrder;
    }

    /**
     * Returns the node set built in the constructor, the same object on every call.
     */
    @Override
    public final Set<Node> getCommandSet() {
        return commandSet;
    }

    /**
     * Returns defaultSessions, the second set built from the same four sessions.
     */
    @Override
    public final Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() {
        return defaultSessions;
    }
}
