/*
 * Lookup table that turns a FirstLayerMobileVariant into a dense case number (1 to 4) that a
 * switch can branch on. It is indexed by the constant's ordinal.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.FirstLayerMobileVariant;

public final class FirstLayerMobileVariantSwitchMap {
    /**
     * Sized to the enum's runtime value count. Slots for constants not listed below keep 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerMobileVariant;

    static {
        int[] iArr = new int[FirstLayerMobileVariant.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing at runtime leaves only
            // its own slot at 0 and does not abort the table.
            iArr[FirstLayerMobileVariant.SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[FirstLayerMobileVariant.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[FirstLayerMobileVariant.POPUP_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[FirstLayerMobileVariant.POPUP_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$usercentrics$sdk$v2$settings$data$FirstLayerMobileVariant = iArr;
    }
}
