/*
 * Holds one gateway data point as fixed data: a single register to address, a
 * DisabledEnabledSetting codec for its payload, and three lookup sets listing the nodes, device
 * versions and diagnostic sessions it applies to. The constructor builds every collection once and
 * stores it in a public final field. Each overriding getter hands back that same stored object, so
 * a call does no work and makes no copy. The getters are overrides of what the base type declares,
 * so code written against AbstractVddDataPoint reaches this data only through them. No field is
 * reassigned after the constructor returns.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess;

import java.util.Set;

/**
 * Declared final, so a subclass cannot add to the lists built below; to change which nodes,
 * versions or sessions apply, edit the arrays in the constructor. Every field is public final and
 * is also returned by a getter, so reading the field and calling the getter give the very same
 * object.
 */
public final class GatewayProfile extends AbstractVddDataPoint {
    /**
     * Single-element array naming the register this data point addresses. An array cannot be made
     * read-only, and getRegisters returns this exact array rather than a copy. Anything a caller
     * writes into an element is therefore seen by every later caller, through both the field and
     * the getter.
     */
    public final BusType[] registers = {BusType.GatewayApEnable};
    /**
     * One codec instance per data point, created when the object is built. getPayload returns it
     * typed as BitStructCodec, which compiles only because DisabledEnabledSetting is a
     * BitStructCodec. Any state the codec keeps is shared by every user of this GatewayProfile
     * instance.
     */
    public final DisabledEnabledSetting payload = new DisabledEnabledSetting();
    /**
     * Nodes this data point applies to, assigned once in the constructor. Membership tests go
     * through equals and hashCode. A Node built elsewhere, for example new Node.HmuCan(70), is
     * found only if that class compares by value. The INSTANCE singletons match by identity either
     * way, because the set holds the same object.
     */
    public final Set<Node> features;
    /**
     * Device versions this data point is listed for; like features, it is filled once in the
     * constructor and never reassigned. Adding support for another version means adding its
     * DeviceVersion constant to the array in the constructor. A version counts as listed only if
     * an equal element is in this set.
     */
    public final Set<DeviceVersion> versions;
    /**
     * Sessions returned by getDiagnosticSessions. It holds the same three constants as
     * securitySessions, but the two are separate Set objects, each built from its own array.
     */
    public final Set<SecurityAccess.DiagnosticSession> diagnosticSessions;
    /**
     * Sessions returned by getSecuritySessions. It is built from its own array even though its
     * content matches diagnosticSessions, so a change to one list in the constructor does not
     * carry over to the other.
     */
    public final Set<SecurityAccess.DiagnosticSession> securitySessions;

    /**
     * Order matters here: Java runs the base constructor first, then the initializers of registers
     * and payload, then this body, which fills the four sets. If AbstractVddDataPoint's
     * constructor calls any of the overridden getters, it receives null for all five values,
     * because none has been assigned yet at that point.
     */
    public GatewayProfile() {
        // The 0 goes straight to AbstractVddDataPoint, which gives it its meaning. After this
        // call, features is built from 90 array entries: five numbered groups (HmuCan, VcuCan,
        // HpmuCan, EmcuCan and HpmuCanNode), the HmuCanAll, VcuCanAll and EmcuCanAll singletons,
        // Peripheral.Default, Gateway and one VcuCanNode. Each numbered group uses 1 plus the run
        // 70 through 85, except VcuCan, which uses 1 plus 71 through 85. That gives 17, 16, 17, 17
        // and 17 entries. ArraysKt.toSet keeps the first of any equal elements and returns a
        // LinkedHashSet in array order.
        super(0);
        // kotlin.collections.a.L turns each array into a Set
        features = kotlin.collections.ArraysKt.toSet(new Node[]{new Node.HmuCan(1), new Node.HmuCan(70), new Node.HmuCan(71),
                new Node.HmuCan(72), new Node.HmuCan(73), new Node.HmuCan(74), new Node.HmuCan(75), new Node.HmuCan(76),
                new Node.HmuCan(77), new Node.HmuCan(78), new Node.HmuCan(79), new Node.HmuCan(80), new Node.HmuCan(81),
                new Node.HmuCan(82), new Node.HmuCan(83), new Node.HmuCan(84), new Node.HmuCan(85),
                Node.HmuCanAll.INSTANCE, new Node.VcuCan(1), new Node.VcuCan(71), new Node.VcuCan(72),
                new Node.VcuCan(73), new Node.VcuCan(74), new Node.VcuCan(75), new Node.VcuCan(76), new Node.VcuCan(77),
                new Node.VcuCan(78), new Node.VcuCan(79), new Node.VcuCan(80), new Node.VcuCan(81), new Node.VcuCan(82),
                new Node.VcuCan(83), new Node.VcuCan(84), new Node.VcuCan(85), Node.VcuCanAll.INSTANCE,
                new Node.HpmuCan(1), new Node.HpmuCan(70), new Node.HpmuCan(71), new Node.HpmuCan(72),
                new Node.HpmuCan(73), new Node.HpmuCan(74), new Node.HpmuCan(75), new Node.HpmuCan(76),
                new Node.HpmuCan(77), new Node.HpmuCan(78), new Node.HpmuCan(79), new Node.HpmuCan(80),
                new Node.HpmuCan(81), new Node.HpmuCan(82), new Node.HpmuCan(83), new Node.HpmuCan(84),
                new Node.HpmuCan(85), new Node.EmcuCan(1), new Node.EmcuCan(70), new Node.EmcuCan(71),
                new Node.EmcuCan(72), new Node.EmcuCan(73), new Node.EmcuCan(74), new Node.EmcuCan(75),
                new Node.EmcuCan(76), new Node.EmcuCan(77), new Node.EmcuCan(78), new Node.EmcuCan(79),
                new Node.EmcuCan(80), new Node.EmcuCan(81), new Node.EmcuCan(82), new Node.EmcuCan(83),
                new Node.EmcuCan(84), new Node.EmcuCan(85), Node.EmcuCanAll.INSTANCE,
                Node.Peripheral.Default.INSTANCE, Node.Gateway.INSTANCE, new Node.HpmuCanNode(1),
                new Node.HpmuCanNode(70), new Node.HpmuCanNode(71), new Node.HpmuCanNode(72), new Node.HpmuCanNode(73),
                new Node.HpmuCanNode(74), new Node.HpmuCanNode(75), new Node.HpmuCanNode(76), new Node.HpmuCanNode(77),
                new Node.HpmuCanNode(78), new Node.HpmuCanNode(79), new Node.HpmuCanNode(80), new Node.HpmuCanNode(81),
                new Node.HpmuCanNode(82), new Node.HpmuCanNode(83), new Node.HpmuCanNode(84), new Node.HpmuCanNode(85),
                new Node.VcuCanNode()});
        // A plain list of DeviceVersion constants, turned into a set the same way as features. The
        // position of a constant in the array only affects iteration order, never membership.
        // Constants with similar names, such as the underscored and run-together spellings, are
        // still separate identifiers. Each one must appear in this array for the set to contain
        // it.
        versions = kotlin.collections.ArraysKt.toSet(new DeviceVersion[]{DeviceVersion.BV_0002HMU, DeviceVersion.BV_00082HPMU,
                DeviceVersion.BV_00099VCU, DeviceVersion.BV_0010WiFi,
                DeviceVersion.BV_0016VCU, DeviceVersion.BV_0019Wifi, DeviceVersion.BV_0020HPMU,
                DeviceVersion.BV_0024EMCU, DeviceVersion.BV_0037HBMU, DeviceVersion.BV_0041TCU,
                DeviceVersion.BV_0068TCU, DeviceVersion.EV_00010TCUIx10, DeviceVersion.EV_00010TCUIx11,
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
                DeviceVersion.EV_00019TCUIx07,
                DeviceVersion.EV_0001BCU0001510662, DeviceVersion.EV_00020HPMUB00027VC25000027004000213700009,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000223700019,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000224000020,
                DeviceVersion.EV_00020HPMUB00027VC25000027004000231600024,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000212900008,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000213900010,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000214100011,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000214900013,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000230700023,
                DeviceVersion.EV_00020HPMUB00027VC25000027005000232500026,
                DeviceVersion.EV_00020HPMUB00027VC250000272012032000,
                DeviceVersion.EV_00020HPMUB00027VC250000273000210700003,
                DeviceVersion.EV_00020HPMUB00027VC250000273000210900004,
                DeviceVersion.EV_00020HPMUB00027VC250000273000212200006,
                DeviceVersion.EV_00020HPMUB00027VC250000274000211800005,
                DeviceVersion.EV_00020HPMUB00027VC250000274000212600007,
                DeviceVersion.EV_00020HPMUB00049VC25000027004000213700009,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000223700017,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000224000018,
                DeviceVersion.EV_00020HPMUB00049VC25000049004000231600022,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000213900010,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000214100011,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000214900013,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000230700021,
                DeviceVersion.EV_00020HPMUB00049VC25000049005000232500024,
                DeviceVersion.EV_00020HPMUB00052VC25000052003000214900003,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000223700007,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000224000008,
                DeviceVersion.EV_00020HPMUB00052VC25000052004000231600012,
                DeviceVersion.EV_00020HPMUB00052VC25000052005000230700011,
                DeviceVersion.EV_00020HPMUB00061VC25000061003000221200001,
                DeviceVersion.EV_00020HPMUB00061VC25000061003000222400002,
                DeviceVersion.EV_00020HPMUB00061VC25000061003000223600003,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000224000004,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000224200005,
                DeviceVersion.EV_00020HPMUB00061VC25000061004000231600009,
                DeviceVersion.EV_00020HPMUB00061VC25000061005000230700008,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00400_02242_00021,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00411_02334_00027,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00411_02348_00028,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00414_02428_00033,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00500_02214_00015,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00500_02224_00017,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00500_02244_00022,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00511_02406_00029,
                DeviceVersion.EV_00020_HPMU_B_00027_VC250_00027_00511_02418_00030,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00400_02242_00019,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00411_02334_00025,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00411_02348_00026,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00500_02214_00015,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00500_02224_00016,
                DeviceVersion.EV_00020_HPMU_B_00049_VC250_00049_00500_02244_00020,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00414_02428_00030,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00511_02406_00027,
                DeviceVersion.EV_00020_HPMU_B_00049_VC252_00049_00511_02418_00028,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250AH_00052_00414_02428_00030,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00400_02242_00009,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00411_02334_00015,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00411_02348_00016,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00500_02214_00005,
                DeviceVersion.EV_00020_HPMU_B_00052_VC250_00052_00500_02224_00006,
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
                DeviceVersion.EV_0002HMU000204000033184, DeviceVersion.EV_0002HMU000205111842263,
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
                DeviceVersion.EV_0002HMUB0001VVPT200025111842263, DeviceVersion.EV_0002HMUB0001VVPT200025121912340,
                DeviceVersion.EV_0002HMUB0001VVPT200025131923364, DeviceVersion.EV_0002HMUB0001VVPT200025131932372,
                DeviceVersion.EV_0002HMUB0002VD30000002005000211000003,
                DeviceVersion.EV_0002HMUB0002VD30000002005000212700004,
                DeviceVersion.EV_0002HMUB0002VD30000002005000223800007, DeviceVersion.EV_0002HMUB0002VD30000025012237,
                DeviceVersion.EV_0002HMUB0002VD30000025042008000, DeviceVersion.EV_0002HMUB0002VD30000025052020000,
                DeviceVersion.EV_0002HMUB0002VD30000025062040000, DeviceVersion.EV_0002HMUB0002VD30000025121912340,
                DeviceVersion.EV_0002HMUB0003VVPA200025121912340,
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
                DeviceVersion.EV_0002HMUB0010VD33300025012237, DeviceVersion.EV_0002HMUB0010VD33300025121912340,
                DeviceVersion.EV_0002HMUB0010VD33300105042008000, DeviceVersion.EV_0002HMUB0010VD33300105052020000,
                DeviceVersion.EV_0002HMUB0010VD33300105062040000,
                DeviceVersion.EV_0002HMUB0011VD34300011005000211000003,
                DeviceVersion.EV_0002HMUB0011VD34300011005000212700004,
                DeviceVersion.EV_0002HMUB0011VD34300011005000223800007,
                DeviceVersion.EV_0002HMUB0011VD3430002051219120340, DeviceVersion.EV_0002HMUB0011VD34300025012237,
                DeviceVersion.EV_0002HMUB0011VD34300115042008000, DeviceVersion.EV_0002HMUB0011VD34300115052020000,
                DeviceVersion.EV_0002HMUB0011VD34300115062040000,
                DeviceVersion.EV_0002HMUB0014VD20000014005000211000003,
                DeviceVersion.EV_0002HMUB0014VD20000014005000212700004,
                DeviceVersion.EV_0002HMUB0014VD20000014005000223800007,
                DeviceVersion.EV_0002HMUB0014VD20000025131926366, DeviceVersion.EV_0002HMUB0014VD20000145012008000,
                DeviceVersion.EV_0002HMUB0014VD20000145022020000, DeviceVersion.EV_0002HMUB0014VD20000145032040000,
                DeviceVersion.EV_0002HMUB0015VD22200015005000211000003,
                DeviceVersion.EV_0002HMUB0015VD22200015005000212700004,
                DeviceVersion.EV_0002HMUB0015VD22200015005000223800007,
                DeviceVersion.EV_0002HMUB0015VD22200025131926366,
                DeviceVersion.EV_0002HMUB0015VD22200155012008000, DeviceVersion.EV_0002HMUB0015VD22200155022020000,
                DeviceVersion.EV_0002HMUB0015VD22200155032040000,
                DeviceVersion.EV_0002HMUB0016VD24200016005000211000003,
                DeviceVersion.EV_0002HMUB0016VD24200016005000212700004,
                DeviceVersion.EV_0002HMUB0016VD24200016005000223800007,
                DeviceVersion.EV_0002HMUB0016VD24200025131926366, DeviceVersion.EV_0002HMUB0016VD24200165012008000,
                DeviceVersion.EV_0002HMUB0016VD24200165022020000, DeviceVersion.EV_0002HMUB0016VD24200165032040000,
                DeviceVersion.EV_0002HMUB0017VD200US00017005000211000003,
                DeviceVersion.EV_0002HMUB0017VD200US001730020360,
                DeviceVersion.EV_0002HMUB0018VD100US00018005000211000003,
                DeviceVersion.EV_0002HMUB0018VD100US001830020360,
                DeviceVersion.EV_0002HMUB0021VD20000025131932372, DeviceVersion.EV_0002HMUB0022VD22200025131932372,
                DeviceVersion.EV_0002HMUB0023VD24200025131932372,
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
                DeviceVersion.EV_00037HBMUB00031VD10000031004000213700006,
                DeviceVersion.EV_00037HBMUB00031VD10000031005000200000000,
                DeviceVersion.EV_00037HBMUB00031VD10000031005000210500002,
                DeviceVersion.EV_00037HBMUB00031VD10000031005000210900003,
                DeviceVersion.EV_00037HBMUB00031VD10000037003010202600047,
                DeviceVersion.EV_00037HBMUB00031VD10000037005000204700001,
                DeviceVersion.EV_00037HBMUB00032VD11100032004000213700006,
                DeviceVersion.EV_00037HBMUB00032VD11100032005000210500002,
                DeviceVersion.EV_00037HBMUB00032VD11100032005000210900003,
                DeviceVersion.EV_00037HBMUB00032VD11100037003010202600047,
                DeviceVersion.EV_00037HBMUB00032VD11100037004000201400031,
                DeviceVersion.EV_00037HBMUB00032VD11100037005000204700001,
                DeviceVersion.EV_00037HBMUB00032VD14100037003010202600047,
                DeviceVersion.EV_00037HBMUB00033VD14100033004000213700006,
                DeviceVersion.EV_00037HBMUB00033VD14100033005000210500002,
                DeviceVersion.EV_00037HBMUB00033VD14100033005000210900003,
                DeviceVersion.EV_00037HBMUB00033VD14100037005000204700001,
                DeviceVersion.EV_00037HBMUB00043VD05000043003000210200001,
                DeviceVersion.EV_00037HBMUB00043VD0500004300400213700007,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500212000004,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500212800006,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500214300008,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500221000010,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500221900011,
                DeviceVersion.EV_00037HBMUB00043VD0500004300500232900013,
                DeviceVersion.EV_00037HBMUB00070VD0500007000400213700007,
                DeviceVersion.EV_00037HBMUB00070VD0500007000500212800006,
                DeviceVersion.EV_00037HBMUB00070VD0500007000500214300008,
                DeviceVersion.EV_00037HBMUB00071VD1000007100400213700006,
                DeviceVersion.EV_00037_HBMU_B_00031_VD100_00031_00500_02313_00010,
                DeviceVersion.EV_00037_HBMU_B_00031_VD100_00031_00500_02348_00014,
                DeviceVersion.EV_00037_HBMU_B_00032_VD111_00032_00500_02313_00010,
                DeviceVersion.EV_00037_HBMU_B_00032_VD111_00032_00500_02348_00014,
                DeviceVersion.EV_00037_HBMU_B_00033_VD141_00033_00500_02313_00010,
                DeviceVersion.EV_00037_HBMU_B_00033_VD141_00033_00500_02348_00014,
                DeviceVersion.EV_00037_HBMU_B_00043_VD050_00043_00500_02348_00014,
                DeviceVersion.EV_00037_HBMU_B_00071_VD100_00071_00500_02313_00011,
                DeviceVersion.EV_00037_HBMU_B_00071_VD100_00071_00500_02348_00015, DeviceVersion.EV_00041TCUIx05,
                DeviceVersion.EV_00041TCUIx06,
                DeviceVersion.EV_00041TCUIx07, DeviceVersion.EV_00041TCUOlderVersi, DeviceVersion.EV_00068TCUIx10,
                DeviceVersion.EV_00068TCUIx11,
                DeviceVersion.EV_00068TCUIx12, DeviceVersion.EV_00068TCUOlderVersi20221110,
                DeviceVersion.EV_00068_TCU_00068_00410_02309_00001,
                DeviceVersion.EV_00082HPMUB00056VC26200056003000232300001,
                DeviceVersion.EV_00082HPMUB00056VC26200056004000234200003,
                DeviceVersion.EV_00082HPMUB00056VC26200056004000234400004,
                DeviceVersion.EV_00082HPMUB00056VC26200056004000234600005,
                DeviceVersion.EV_00082HPMUB00056VC26200056005000240300008,
                DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00400_02349_00006,
                DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00400_02426_00011,
                DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00400_02430_00012,
                DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00500_02350_00007,
                DeviceVersion.EV_00082_HPMU_B_00056_VC262_00056_00500_02404_00009,
                DeviceVersion.EV_00082_HPMU_B_00096_VC060_00096_00400_02421_00001,
                DeviceVersion.EV_00082_HPMU_B_00096_VC060_00096_00400_02426_00002,
                DeviceVersion.EV_00082_HPMU_B_00096_VC060_00096_00400_02430_00003,
                DeviceVersion.EV_00099VCUB00059VP30000059003000233800001,
                DeviceVersion.EV_0037HBMUB00031VD10000031005000200000000,
                DeviceVersion.EV_0037HBMUB00043VD05000373002039TBD});
        // The three sessions reported by getDiagnosticSessions. With more than one element, toSet
        // returns a LinkedHashSet in array order, so iterating yields DEFAULT_SESSION, then
        // EXTENDED_DIAGNOSTIC_SESSION, then SAFETY_SYSTEM_DIAGNOSTIC_SESSION.
        diagnosticSessions = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
                SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
                SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION});
        // The same three constants as diagnosticSessions, but a distinct Set built from a fresh
        // array, so the two fields never refer to one object. Editing one of the two arrays here
        // leaves the other set as it was.
        securitySessions = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
                SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
                SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
                SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION});
    }

    /**
     * Returns the field itself, not a copy, with no null check. After construction it is never
     * null, because the constructor assigns it on its only path. The returned set is whatever
     * ArraysKt.toSet produced, so whether a caller can change it depends on that implementation,
     * not on this class.
     */
    @Override
    public final Set<Node> getFeatures() {
        // Every call returns the same instance, so a caller may cache it; the result from the
        // first call stays identical to all later results.
        return features;
    }

    /**
     * Returns the diagnosticSessions field. Each call gives the same object, so comparing the
     * results of two calls with == holds.
     */
    @Override
    public final Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() {
        return diagnosticSessions;
    }

    /**
     * Returns securitySessions, which is a different object from diagnosticSessions even though
     * both hold the same three sessions. Comparing the two getters' results with == gives false,
     * while equals gives true, since Set equality compares contents.
     */
    @Override
    public final Set<SecurityAccess.DiagnosticSession> getSecuritySessions() {
        return securitySessions;
    }

    /**
     * Returns payload under the base type's declared return type, BitStructCodec. A caller that
     * needs members specific to DisabledEnabledSetting can read the public payload field directly
     * and so avoid a cast.
     */
    @Override
    public final BitStructCodec getPayload() {
        return payload;
    }

    /**
     * Returns the registers array itself. It has exactly one element, so index 0 is the only valid
     * position, and a caller that writes into it changes the register that every later call
     * reports.
     */
    @Override
    public final BusType[] getRegisters() {
        // The public field and this getter expose one shared array, so a change made through
        // either one shows through the other.
        return registers;
    }
}
