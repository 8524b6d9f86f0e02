/*
 * Describes one fixed protocol configuration as a data point: all of its data is built by field
 * initializers when an object is constructed, and the overridden base-class accessors simply
 * return those fields. The values are a codec object, a one-element bus-type array, two session
 * sets (three sessions, and Kotlin's shared empty set), and large sets of Node and DeviceVersion
 * entries. Every non-empty set is made with Kotlin's array-to-set conversion. Nothing is copied or
 * recomputed on access, so repeated calls on one object hand back the same objects to every
 * caller, and either constructor ends in super(0) before any field is filled.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess;

import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Final, so no subclass can change what the accessors return; all data sits in public final fields
 * whose references are fixed, and callers can reach those objects directly as well as through the
 * getters.
 */
public final class VehicleProtocolConfig extends AbstractVddDataPoint {

    /**
     * A single-entry array that getRegisters hands out as is; Java arrays stay writable even in a
     * final field, so a caller that stores into index 0 changes what every later call on this
     * instance sees, and index 0 is the only valid slot.
     */
    public final BusType[] busTypes = {
            BusType.BusIdentification
    };
    /**
     * Created anew for each config object rather than shared between them, and returned by
     * getPayload typed as BitStructCodec, so DeviceInfo3 has to stay assignable to that type for
     * this class to compile; any state it carries belongs to this one config instance.
     */
    public final DeviceInfo3 stateMachine = new DeviceInfo3();
    /**
     * For an array of more than one element, Kotlin's toSet builds an insertion-ordered set, so
     * iteration yields the default, extended, then safety-system session in that order. A contains
     * check for any other DiagnosticSession value returns false, and getDiagnosticSessions returns
     * this exact object.
     */
    public final Set<SecurityAccess.DiagnosticSession> sessions = kotlin.collections.ArraysKt.toSet(new SecurityAccess.DiagnosticSession[]{
            SecurityAccess.DiagnosticSession.DEFAULT_SESSION,
            SecurityAccess.DiagnosticSession.EXTENDED_DIAGNOSTIC_SESSION,
            SecurityAccess.DiagnosticSession.SAFETY_SYSTEM_DIAGNOSTIC_SESSION
    });
    /**
     * Kotlin's single empty-set object, returned by getSecuritySessions: iterating it yields
     * nothing, its size is 0 and every contains check is false. It is read-only and is the same
     * object used by every instance of this class and by any other code that refers to
     * EmptySet.INSTANCE.
     */
    public final EmptySet emptySessions = EmptySet.INSTANCE;
    /**
     * Returned by getFeatures; iteration follows the listed order, and an entry equal under its
     * equals to an earlier one would be dropped, leaving the set smaller than the list. MainEcuCan
     * and VcuCan each list 1 plus 71 to 85 (16 entries), while HmuCan, EmcuCan and HpmuCanNode
     * list 1 plus 70 to 85 (17 entries), so check which pattern a group follows before extending
     * its range. The INSTANCE entries are singletons shared with all other users, while every
     * entry built with new belongs to this config object alone.
     */
    public final Set<Node> nodes = kotlin.collections.ArraysKt.toSet(new Node[]{
            new Node.MainEcuCan(1),
            new Node.MainEcuCan(71),
            new Node.MainEcuCan(72),
            new Node.MainEcuCan(73),
            new Node.MainEcuCan(74),
            new Node.MainEcuCan(75),
            new Node.MainEcuCan(76),
            new Node.MainEcuCan(77),
            new Node.MainEcuCan(78),
            new Node.MainEcuCan(79),
            new Node.MainEcuCan(80),
            new Node.MainEcuCan(81),
            new Node.MainEcuCan(82),
            new Node.MainEcuCan(83),
            new Node.MainEcuCan(84),
            new Node.MainEcuCan(85),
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
            Node.HmuCanGlobal.INSTANCE,
            Node.HmuCanShared.INSTANCE,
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
            Node.VcuCanGlobal.INSTANCE,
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
            Node.EmcuCanGlobal.INSTANCE,
            Node.EmcuGroup.Global.INSTANCE,
            new Node.BusNode.CanBusNode(40),
            new Node.BusNode.CanBusNode(41),
            new Node.BusNode.CanBusNode(42),
            new Node.BusNode.CanBusNode(43),
            new Node.BusNode.OwnBusNode(),
            new Node.BusNode.ServiceBusNode(2),
            new Node.BusNode.ServiceBusNode(3),

            new Node.ProtocolBusNode.OwnProtocolNode(ProtocolDefs.ProtocolKind.StandardProtocol),
            new Node.ProtocolBusNode.ServiceProtocolNode(0),
            new Node.ProtocolBusNode.ServiceProtocolNode(1),

            new Node.AuxBusNode.OwnAuxNode(),
            new Node.AuxBusNode.ServiceAuxNode(1),
            new Node.AuxBusNode.ServiceAuxNode(2),
            Node.BusGlobal.INSTANCE,
            new Node.HpmuCanNode(1),
            new Node.HpmuCanNode(70),
            new Node.HpmuCanNode(71),
            new Node.HpmuCanNode(72),
            new Node.HpmuCanNode(73),
            new Node.HpmuCanNode(74),
            new Node.HpmuCanNode(75),
            new Node.HpmuCanNode(76),
            new Node.HpmuCanNode(77),
            new Node.HpmuCanNode(78),
            new Node.HpmuCanNode(79),
            new Node.HpmuCanNode(80),
            new Node.HpmuCanNode(81),
            new Node.HpmuCanNode(82),
            new Node.HpmuCanNode(83),
            new Node.HpmuCanNode(84),
            new Node.HpmuCanNode(85),
            new Node.PvHemsBusNode(0),
            new Node.PvHemsBusNode(1),
            Node.PvHemsGlobal.INSTANCE,
            new Node.VcuCanNode(),
            Node.VcuGlobal.INSTANCE,
            Node.VcuShared.INSTANCE
    });

    /**
     * Each entry is a named DeviceVersion constant, converted by the same toSet call, so
     * membership tests go through DeviceVersion's equals and hashCode and iteration keeps this
     * listed order. The BV_ constants come first, then the EV_ ones. A name that does not exist in
     * DeviceVersion stops compilation, while a constant listed twice would silently collapse into
     * one entry.
     */
    public final Set<DeviceVersion> deviceVersions = kotlin.collections.ArraysKt.toSet(new DeviceVersion[]{
            DeviceVersion.BV_0000MainECU,
            DeviceVersion.BV_0002HMU,
            DeviceVersion.BV_00082HPMU,
            DeviceVersion.BV_00084PV,
            DeviceVersion.BV_00091SolLog,
            DeviceVersion.BV_00099VCU,
            DeviceVersion.BV_00107VCS,
            DeviceVersion.BV_0010WiFi,
            DeviceVersion.BV_00119SolarLogPV,
            DeviceVersion.BV_00139SolarLogPVHeate,
            DeviceVersion.BV_0016VCU,
            DeviceVersion.BV_0019Wifi,
            DeviceVersion.BV_0024EMCU,
            DeviceVersion.BV_0037HBMU,
            DeviceVersion.BV_0041TCU,
            DeviceVersion.BV_0046SRC,
            DeviceVersion.BV_0054HEMS,
            DeviceVersion.BV_0055EEBUS,
            DeviceVersion.BV_0068TCU,
            DeviceVersion.EV_00010TCUIx02,
            DeviceVersion.EV_00010TCUIx03,
            DeviceVersion.EV_00010TCUIx04,
            DeviceVersion.EV_00010TCUIx05,
            DeviceVersion.EV_00010TCUIx06,
            DeviceVersion.EV_00010TCUIx07,
            DeviceVersion.EV_00010TCUIx08,
            DeviceVersion.EV_00010TCUIx10,
            DeviceVersion.EV_00010TCUIx11,
            DeviceVersion.EV_00010TCUIx12,
            DeviceVersion.EV_00010TCUOlderVersi20221110,
            DeviceVersion.EV_00010_TCU_0010_0410_2309_0001,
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
            DeviceVersion.EV_00019TCUIx01,
            DeviceVersion.EV_00019TCUIx02,
            DeviceVersion.EV_00019TCUIx03,
            DeviceVersion.EV_00019TCUIx04,
            DeviceVersion.EV_00019TCUIx05,
            DeviceVersion.EV_00019TCUIx06,
            DeviceVersion.EV_00019TCUIx061,
            DeviceVersion.EV_00019TCUIx07,
            DeviceVersion.EV_00019TCUOlderVersi20221110,
            DeviceVersion.EV_0001BCU0001510662,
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
            DeviceVersion.EV_0002HMUB0001VVPT200025111842263,
            DeviceVersion.EV_0002HMUB0001VVPT200025121912340,
            DeviceVersion.EV_0002HMUB0001VVPT200025131923364,
            DeviceVersion.EV_0002HMUB0001VVPT200025131932372,
            DeviceVersion.EV_0002HMUB0002VD30000002005000211000003,
            DeviceVersion.EV_0002HMUB0002VD30000002005000212700004,
            DeviceVersion.EV_0002HMUB0002VD30000002005000223800007,
            DeviceVersion.EV_0002HMUB0002VD30000025012237,
            DeviceVersion.EV_0002HMUB0002VD30000025042008000,
            DeviceVersion.EV_0002HMUB0002VD30000025052020000,
            DeviceVersion.EV_0002HMUB0002VD30000025062040000,
            DeviceVersion.EV_0002HMUB0002VD30000025121912340,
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
            DeviceVersion.EV_0002HMUB0010VD33300025012237,
            DeviceVersion.EV_0002HMUB0010VD33300025121912340,
            DeviceVersion.EV_0002HMUB0010VD33300105042008000,
            DeviceVersion.EV_0002HMUB0010VD33300105052020000,
            DeviceVersion.EV_0002HMUB0010VD33300105062040000,
            DeviceVersion.EV_0002HMUB0011VD34300011005000211000003,
            DeviceVersion.EV_0002HMUB0011VD34300011005000212700004,
            DeviceVersion.EV_0002HMUB0011VD34300011005000223800007,
            DeviceVersion.EV_0002HMUB0011VD3430002051219120340,
            DeviceVersion.EV_0002HMUB0011VD34300025012237,
            DeviceVersion.EV_0002HMUB0011VD34300115042008000,
            DeviceVersion.EV_0002HMUB0011VD34300115052020000,
            DeviceVersion.EV_0002HMUB0011VD34300115062040000,
            DeviceVersion.EV_0002HMUB0014VD20000014005000211000003,
            DeviceVersion.EV_0002HMUB0014VD20000014005000212700004,
            DeviceVersion.EV_0002HMUB0014VD20000014005000223800007,
            DeviceVersion.EV_0002HMUB0014VD20000025131926366,
            DeviceVersion.EV_0002HMUB0014VD20000145012008000,
            DeviceVersion.EV_0002HMUB0014VD20000145022020000,
            DeviceVersion.EV_0002HMUB0014VD20000145032040000,
            DeviceVersion.EV_0002HMUB0015VD22200015005000211000003,
            DeviceVersion.EV_0002HMUB0015VD22200015005000212700004,
            DeviceVersion.EV_0002HMUB0015VD22200015005000223800007,
            DeviceVersion.EV_0002HMUB0015VD22200025131926366,
            DeviceVersion.EV_0002HMUB0015VD22200155012008000,
            DeviceVersion.EV_0002HMUB0015VD22200155022020000,
            DeviceVersion.EV_0002HMUB0015VD22200155032040000,
            DeviceVersion.EV_0002HMUB0016VD24200016005000211000003,
            DeviceVersion.EV_0002HMUB0016VD24200016005000212700004,
            DeviceVersion.EV_0002HMUB0016VD24200016005000223800007,
            DeviceVersion.EV_0002HMUB0016VD24200025131926366,
            DeviceVersion.EV_0002HMUB0016VD24200165012008000,
            DeviceVersion.EV_0002HMUB0016VD24200165022020000,
            DeviceVersion.EV_0002HMUB0016VD24200165032040000,
            DeviceVersion.EV_0002HMUB0017VD200US00017005000211000003,
            DeviceVersion.EV_0002HMUB0017VD200US001730020360,
            DeviceVersion.EV_0002HMUB0018VD100US00018005000211000003,
            DeviceVersion.EV_0002HMUB0018VD100US001830020360,
            DeviceVersion.EV_0002HMUB0021VD20000025131932372,
            DeviceVersion.EV_0002HMUB0022VD22200025131932372,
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
            DeviceVersion.EV_00037_HBMU_B_00071_VD100_00071_00500_02348_00015,
            DeviceVersion.EV_00041TCUIx00,
            DeviceVersion.EV_00041TCUIx02,
            DeviceVersion.EV_00041TCUIx04,
            DeviceVersion.EV_00041TCUIx05,
            DeviceVersion.EV_00041TCUIx06,
            DeviceVersion.EV_00041TCUIx07,
            DeviceVersion.EV_00041TCUOlderVersi,
            DeviceVersion.EV_00054HEMS00054005000212400004,
            DeviceVersion.EV_00054HEMS00054005010213300003,
            DeviceVersion.EV_00054HEMS00054005030220200006,
            DeviceVersion.EV_00054HEMS0005400x040000000000,
            DeviceVersion.EV_00054HEMS0005400x050000000000,
            DeviceVersion.EV_00054HEMS0005400x060000000000,
            DeviceVersion.EV_00054HEMS0005400x070000000000,
            DeviceVersion.EV_00055EEBUS0005500x000000000000,
            DeviceVersion.EV_00055EEBUS0005500x010000000000,
            DeviceVersion.EV_00055EEBUS0005500x030000000000,
            DeviceVersion.EV_00055EEBUS0005500x040000000000,
            DeviceVersion.EV_00055EEBUS0005500x050000000000,
            DeviceVersion.EV_00068TCUIx09,
            DeviceVersion.EV_00068TCUIx10,
            DeviceVersion.EV_00068TCUIx11,
            DeviceVersion.EV_00068TCUIx12,
            DeviceVersion.EV_00068TCUOlderVersi20221110,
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
            DeviceVersion.EV_00084PV0008400x030000000000,
            DeviceVersion.EV_00084PV0008400x040000000000,
            DeviceVersion.EV_00084PV0008400x050000000000,
            DeviceVersion.EV_00091SolarLog0009100x010000000000,
            DeviceVersion.EV_00091SolarLog0009100x050000000000,
            DeviceVersion.EV_00099VCUB00059VP30000059003000233800001,
            DeviceVersion.EV_00107VCS0010700x040000000000,
            DeviceVersion.EV_00107VCS0010700x050000000000,
            DeviceVersion.EV_00119SolarLogPV0011900x010000000000,
            DeviceVersion.EV_00119SolarLogPV0011900x050000000000,
            DeviceVersion.EV_00139SolarLogPVHeate0013900x000000000000,
            DeviceVersion.EV_0037HBMUB00031VD10000031005000200000000,
            DeviceVersion.EV_0037HBMUB00043VD05000373002039TBD
    });

    /**
     * Both constructors reach super(0) before anything else, and only after it returns do the
     * field initializers above run, in declaration order; any getter of this class called from
     * inside the base constructor would therefore see null fields. Example: new
     * VehicleProtocolConfig() calls this(0), which calls super(0), then fills busTypes,
     * stateMachine, sessions, emptySessions, nodes and deviceVersions, then returns.
     */
    public VehicleProtocolConfig() {
        // Passes 0, which the int constructor discards, so this call builds the same object as the
        // int constructor with any other argument.
        this(0);
    }

    // The argument is not used; the base class is always built with 0.
    public VehicleProtocolConfig(int ignored) {
        // Java places the field initializers in the constructor that calls super, so they run
        // exactly once per object here, whichever constructor a caller chose.
        super(0);
    }

    /**
     * Returns the per-instance DeviceInfo3 itself, not a copy, so any state a caller changes
     * through the codec stays with this config and is seen by every other caller of getPayload on
     * it.
     */
    @Override
    public BitStructCodec getPayload() {
        return this.stateMachine;
    }

    /**
     * Hands out the field array directly rather than a clone; with one element, any index other
     * than 0 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public BusType[] getRegisters() {
        return this.busTypes;
    }

    /**
     * The same set object comes back on every call, so results from one instance compare equal
     * even by identity, and the set holds exactly the three sessions listed in the field.
     */
    @Override
    public Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions() {
        return this.sessions;
    }

    /**
     * Returns the node set built once per instance; whether a contains lookup matches a freshly
     * built node depends on how each Node type defines equals and hashCode, which this class
     * leaves to Node.
     */
    @Override
    public Set<Node> getFeatures() {
        return this.nodes;
    }

    /**
     * Gives back the shared empty set instead of building a new one, so the result is identical
     * across calls and across all instances of this class. With no entries, every membership test
     * against it is false, in contrast to the three-entry set from getDiagnosticSessions.
     */
    @Override
    public Set<SecurityAccess.DiagnosticSession> getSecuritySessions() {
        return this.emptySessions;
    }
}
