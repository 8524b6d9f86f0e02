/*
 * Turns a ventilation flow level into display text: the locator factory resolves a
 * VentilationLevelLocator for the level, and its label is read from the Resources held since
 * construction.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

public final class VentilationLabelFormatter {
    public final Resources resources;

    public VentilationLabelFormatter(Resources resources) {
        this.resources = resources;
    }

    public final String getFlowLevelLabel(VentilationFlowLevel flowLevel) {
        return VentilationLevelLocator.VentilationLevelLocatorFactory.INSTANCE.fromFlowLevel(flowLevel).getLabel(this.resources);
    }
}
