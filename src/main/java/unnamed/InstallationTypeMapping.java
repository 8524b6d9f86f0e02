/*
 * Maps each EverestInstallationType constant to a fixed case number: 1 for Commercial, 2 for
 * Residential and 3 for Unknown, so switches can use stable ints rather than ordinals. Any
 * constant not listed keeps slot 0.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallationType;

public final class InstallationTypeMapping {
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$installation$EverestInstallationType;

    static {
        int[] is = new int[EverestInstallationType.values().length];
        // Each write is wrapped in a NoSuchFieldError catch. If a constant is missing at run time,
        // its slot stays 0 and class initialization goes on.
        try {
            is[EverestInstallationType.Commercial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EverestInstallationType.Residential.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EverestInstallationType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$installation$EverestInstallationType = is;
    }
}
