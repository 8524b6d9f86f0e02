/*
 * Defines the known operating modes as shared named values with optional aliases, and a lookup
 * from text to mode. The static block creates each mode and stores most of them in named
 * constants. It gathers them, the three deprecated modes and an "external" mode with no constant,
 * into the read-only allModes set. fromName searches that set by main name or alias; text it does
 * not know gets a fresh mode with that name and no aliases.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class OperatingModeType extends NamedValues {
    /**
     * Filled once in the static block; HashSet gives no fixed iteration order, so fromName's first
     * match is well defined only while names and aliases do not collide ignoring case.
     */
    public static final Set<OperatingModeType> allModes;
    public static final OperatingModeType comfortMode;
    public static final OperatingModeType dhwPrecedenceMode;
    public static final OperatingModeType ecoMode;
    public static final OperatingModeType fixedMode;
    public static final OperatingModeType forcedLastMode;
    public static final OperatingModeType frostProtectionMode;
    public static final OperatingModeType heatDissipationMode;
    public static final OperatingModeType holidayAtHomeMode;
    public static final OperatingModeType holidayMode;
    public static final OperatingModeType manualMode;
    public static final OperatingModeType mixerSavingMode;
    public static final OperatingModeType normalMode;
    public static final OperatingModeType reducedMode;
    public static final OperatingModeType roomsCoolingMode;
    public static final OperatingModeType roomsEnergySavingMode;
    public static final OperatingModeType roomsHeatingMode;
    public static final OperatingModeType sceneMode;
    public static final OperatingModeType screedDryingMode;
    public static final OperatingModeType standbyMode;
    public static final OperatingModeType summerSavingMode;
    public static final OperatingModeType ttContactMode;

    /**
     * These field initializers appear before the static block, and Java runs static initializers
     * in textual order, so the deprecated modes already exist when the block adds them to the set.
     */
    @Deprecated
    public static final OperatingModeType summerEcoMode = new OperatingModeType("summerEco", new String[0]);

    @Deprecated
    public static final OperatingModeType noDemandByZoneMode = new OperatingModeType("noDemandByZone", new String[0]);

    @Deprecated
    public static final OperatingModeType noDemandMode = new OperatingModeType("noDemand", new String[0]);

    static {
        HashSet hashSet = new HashSet();
        OperatingModeType operatingModeType = new OperatingModeType("standby", new String[0]);
        standbyMode = operatingModeType;
        hashSet.add(operatingModeType);
        // Reduced, normal and comfort each carry four aliases for heating, cooling and
        // energy-saving variants; for example, "normalCooling" resolves to normalMode.
        OperatingModeType operatingModeType2 = new OperatingModeType("reduced", new String[]{"reducedHeating", "reducedCooling", "reducedEnergySaving", "reducedCoolingEnergySaving"});
        reducedMode = operatingModeType2;
        hashSet.add(operatingModeType2);
        OperatingModeType operatingModeType3 = new OperatingModeType("normal", new String[]{"normalHeating", "normalCooling", "normalEnergySaving", "normalCoolingEnergySaving"});
        normalMode = operatingModeType3;
        hashSet.add(operatingModeType3);
        OperatingModeType operatingModeType4 = new OperatingModeType("comfort", new String[]{"comfortHeating", "comfortCooling", "comfortEnergySaving", "comfortCoolingEnergySaving"});
        comfortMode = operatingModeType4;
        hashSet.add(operatingModeType4);
        OperatingModeType operatingModeType5 = new OperatingModeType("fixed", new String[0]);
        fixedMode = operatingModeType5;
        hashSet.add(operatingModeType5);
        OperatingModeType operatingModeType6 = new OperatingModeType("forcedLastFromSchedule", new String[0]);
        forcedLastMode = operatingModeType6;
        hashSet.add(operatingModeType6);
        OperatingModeType operatingModeType7 = new OperatingModeType("eco", new String[0]);
        ecoMode = operatingModeType7;
        hashSet.add(operatingModeType7);
        // The deprecated summerEco and noDemandByZone modes are still members of allModes, so
        // fromName resolves their names to these deprecated constants.
        hashSet.add(summerEcoMode);
        hashSet.add(noDemandByZoneMode);
        // The external mode has no constant field and can be reached only through allModes, for
        // example fromName("EXTERNAL").
        hashSet.add(new OperatingModeType("external", new String[0]));
        OperatingModeType operatingModeType8 = new OperatingModeType("holiday", new String[0]);
        holidayMode = operatingModeType8;
        hashSet.add(operatingModeType8);
        OperatingModeType operatingModeType9 = new OperatingModeType("holidayAtHome", new String[0]);
        holidayAtHomeMode = operatingModeType9;
        hashSet.add(operatingModeType9);
        OperatingModeType operatingModeType10 = new OperatingModeType("scene", new String[0]);
        sceneMode = operatingModeType10;
        hashSet.add(operatingModeType10);
        OperatingModeType operatingModeType11 = new OperatingModeType("manual", new String[0]);
        manualMode = operatingModeType11;
        hashSet.add(operatingModeType11);
        // The stored name is all lower case, "frostprotection"; the case-insensitive lookup also
        // matches "frostProtection".
        OperatingModeType operatingModeType12 = new OperatingModeType("frostprotection", new String[0]);
        frostProtectionMode = operatingModeType12;
        hashSet.add(operatingModeType12);
        // noDemand is also deprecated but still joins the set, in the same way as the other two.
        hashSet.add(noDemandMode);
        OperatingModeType operatingModeType13 = new OperatingModeType("ttContact", new String[0]);
        ttContactMode = operatingModeType13;
        hashSet.add(operatingModeType13);
        OperatingModeType operatingModeType14 = new OperatingModeType("heatDissipation", new String[0]);
        heatDissipationMode = operatingModeType14;
        hashSet.add(operatingModeType14);
        OperatingModeType operatingModeType15 = new OperatingModeType("dhwPrecedence", new String[0]);
        dhwPrecedenceMode = operatingModeType15;
        hashSet.add(operatingModeType15);
        OperatingModeType operatingModeType16 = new OperatingModeType("mixerSaving", new String[0]);
        mixerSavingMode = operatingModeType16;
        hashSet.add(operatingModeType16);
        OperatingModeType operatingModeType17 = new OperatingModeType("screedDrying", new String[0]);
        screedDryingMode = operatingModeType17;
        hashSet.add(operatingModeType17);
        OperatingModeType operatingModeType18 = new OperatingModeType("summerSaving", new String[0]);
        summerSavingMode = operatingModeType18;
        hashSet.add(operatingModeType18);
        OperatingModeType operatingModeType19 = new OperatingModeType("roomsHeating", new String[0]);
        roomsHeatingMode = operatingModeType19;
        hashSet.add(operatingModeType19);
        OperatingModeType operatingModeType20 = new OperatingModeType("roomsCooling", new String[0]);
        roomsCoolingMode = operatingModeType20;
        hashSet.add(operatingModeType20);
        OperatingModeType operatingModeType21 = new OperatingModeType("roomsEnergySaving", new String[0]);
        roomsEnergySavingMode = operatingModeType21;
        hashSet.add(operatingModeType21);
        // Wrapping the set makes allModes read-only after class initialization; the modes in it
        // remain shared instances.
        allModes = Collections.unmodifiableSet(hashSet);
    }

    // Matches the main name or any alias case-insensitively; unknown names get a new instance.
    public static OperatingModeType fromName(String str) {
        // Example: "ComfortHeating" matches alias "comfortHeating" and returns comfortMode.
        // "boost" matches nothing and gets a new mode that is not added to allModes, so each such
        // call creates another instance.
        for (OperatingModeType operatingModeType : allModes) {
            if (operatingModeType.getName().equalsIgnoreCase(str)) {
                return operatingModeType;
            }
            // A mode's aliases are checked right after its main name, before the loop moves on to
            // the next mode.
            for (String str2 : operatingModeType.getValues()) {
                if (str2.equalsIgnoreCase(str)) {
                    return operatingModeType;
                }
            }
        }
        // A null name matches nothing, because equalsIgnoreCase returns false for null, and is
        // passed on to the constructor.
        return new OperatingModeType(str, new String[0]);
    }

    public OperatingModeType(String str, String[] strArr) {
        // Name and alias array go to NamedValues; modes without aliases pass an empty array.
        super(str, strArr);
    }
}
