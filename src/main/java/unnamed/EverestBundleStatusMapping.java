/*
 * Maps each EverestBundleStatus ordinal to a case number: Claimed is 1, Unclaimed 2, Unknown 3 and
 * any other constant 0. Each NoSuchFieldError is caught, so a constant missing at runtime just
 * leaves its slot at 0.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestBundleStatus;

public final class EverestBundleStatusMapping {
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$monetization$bundle$EverestBundleStatus;

    static {
        int[] is = new int[EverestBundleStatus.values().length];
        try {
            is[EverestBundleStatus.Claimed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EverestBundleStatus.Unclaimed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EverestBundleStatus.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$monetization$bundle$EverestBundleStatus = is;
    }
}
