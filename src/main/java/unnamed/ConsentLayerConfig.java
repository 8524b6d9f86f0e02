/*
 * Holds the settings for a consent first layer: the mobile variant, its content, the button layout
 * and the list of service card sections. All four are stored exactly as passed, with no null
 * checks.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.FirstLayerMobileVariant;

import java.util.List;

public final class ConsentLayerConfig {
    public static final Companion Companion = new Companion();

    /**
     * The constructor does not substitute this default for a null variant.
     */
    public static final FirstLayerMobileVariant DEFAULT_VARIANT = FirstLayerMobileVariant.SHEET;

    public final FirstLayerMobileVariant firstLayerMobileVariant;

    public final FirstLayerContent styleConfig;

    public final ButtonLayoutData textConfig;
	public final List<PredefinedUICardUISection> services;

    public ConsentLayerConfig(FirstLayerMobileVariant firstLayerMobileVariant, FirstLayerContent styleConfig, ButtonLayoutData textConfig, List<PredefinedUICardUISection> services) {

        this.firstLayerMobileVariant = firstLayerMobileVariant;
        this.styleConfig = styleConfig;
        this.textConfig = textConfig;
		this.services = services;
    }

    public static final class Companion {
    }
}
