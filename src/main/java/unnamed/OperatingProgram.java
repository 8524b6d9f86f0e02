package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The active operating program of a heating circuit, by its wire name. Known programs are shared
 * instances; any other name gives a new instance that still compares equal by name.
 */
public final class OperatingProgram extends NamedValues {

    public static final OperatingProgram reducedMode;
    public static final OperatingProgram normalMode;
    public static final OperatingProgram comfortMode;
    public static final Set<OperatingProgram> values2;

    public OperatingProgram(String programName) {
        super(programName, new String[0]);
    }

    static {
        HashSet values = new HashSet();
        OperatingProgram reduced = new OperatingProgram("reduced");
        reducedMode = reduced;
        values.add(reduced);
        OperatingProgram normal = new OperatingProgram("normal");
        normalMode = normal;
        values.add(normal);
        OperatingProgram comfort = new OperatingProgram("comfort");
        comfortMode = comfort;
        values.add(comfort);
        values2 = Collections.unmodifiableSet(values);
    }

    /**
     * The heating, cooling and energy-saving variants of a program resolve to the program itself,
     * so "reducedEnergySaving" and "comfortCoolingEnergySaving" give reduced and comfort. An
     * unknown name gives a new instance with that name.
     */
    public static OperatingProgram fromName(String name) {
        String base = name;
        for (String suffix : new String[]{"CoolingEnergySaving", "EnergySaving", "Heating", "Cooling"}) {
            if (base.endsWith(suffix) && base.length() > suffix.length()) {
                base = base.substring(0, base.length() - suffix.length());
                break;
            }
        }
        for (OperatingProgram program : values2) {
            if (program.getName().equals(base)) {
                return program;
            }
        }
        return new OperatingProgram(name);
    }
}
