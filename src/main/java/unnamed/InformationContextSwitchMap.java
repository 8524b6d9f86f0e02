/*
 * Lookup table from InformationContext ordinal to switch case number: HEATING gives 1, VENTILATION
 * gives 2, and any other constant gives 0.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.di.GeneralInformationComponent;

public final class InformationContextSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$diagnosticinformation$di$GeneralInformationComponent$InformationContext;

    static {
        int[] mapping = new int[GeneralInformationComponent.InformationContext.values().length];
        // Each entry sits in its own try block, so the table still loads if a constant is missing
        // from the enum at run time.
        try {
            mapping[GeneralInformationComponent.InformationContext.HEATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GeneralInformationComponent.InformationContext.VENTILATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$diagnosticinformation$di$GeneralInformationComponent$InformationContext = mapping;
    }
}
