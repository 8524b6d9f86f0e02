/*
 * Defines four fixed secondary-heat configuration modes as anonymous subclasses, each created once
 * in the static initializer. Each mode overrides only getLabel, which fetches its localized text
 * from string resources through ResourceStrings.getString. getCode is final here and returns 0, so
 * every mode reports the same code. A TaggedLogger with a fixed tag is created alongside the
 * modes.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class SecondaryHeatConfigMode extends OperatingModeDescriptor {
    public static final TaggedLogger configModeLocator;
    public static final SecondaryHeatConfigMode NOTHING;
    public static final SecondaryHeatConfigMode MONO;
    public static final SecondaryHeatConfigMode BIVALENT_PARALLEL;
    public static final SecondaryHeatConfigMode BIVALENT_ALTERNATIVE;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        configModeLocator = new TaggedLogger("SecondaryHeatGeneratorConfigurationModeLocator");
        // The constants store no label text; each getLabel call looks its string up with the
        // Resources passed in.
        NOTHING = new SecondaryHeatConfigMode() {
            @Override
            public final String getLabel(Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_heating_shg_config_mode_nothing);
            }
        };
        MONO = new SecondaryHeatConfigMode() {
            @Override
            public final String getLabel(Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_heating_shg_config_mode_mono);
            }
        };
        BIVALENT_PARALLEL = new SecondaryHeatConfigMode() {
            @Override
            public final String getLabel(Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_heating_shg_config_mode_bivalent_parallel);
            }
        };
        BIVALENT_ALTERNATIVE = new SecondaryHeatConfigMode() {
            @Override
            public final String getLabel(Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_heating_shg_config_mode_bivalent_alternative);
            }
        };
    }

    /**
     * Because this is final, no constant can override it, so a code lookup cannot tell NOTHING
     * from BIVALENT_ALTERNATIVE; only identity or label can.
     */
    @Override
    public final int getCode() {
        return 0;
    }
}
