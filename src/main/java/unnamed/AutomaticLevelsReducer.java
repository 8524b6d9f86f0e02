/*
 * State-update function for the automatic ventilation levels chooser. Given the current view
 * state, it returns a copy whose min and max items, normal and reduced level lists, and changed
 * flag are rebuilt, while components 1, 6, 7 and 8 are carried over as they were. Every item pairs
 * a flow level's name() with the label the view model's formatter produces for it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AutomaticLevelsReducer implements Function1 {
    public final VentilationAutomaticLevels source;
    public final VentilationLevelsViewModel viewModel;
    /**
     * Levels shown in the normal and reduced lists are mapped in their given order; an empty list
     * yields an empty item list.
     */
    public final List<VentilationFlowLevel> normalLevels;
    public final List<VentilationFlowLevel> reducedLevels;
    /**
     * These levels are compared against the view model's minLevel and maxLevel to set the changed
     * flag; either may be null.
     */
    public final VentilationFlowLevel primaryLevel;
    public final VentilationFlowLevel secondaryLevel;

    public AutomaticLevelsReducer(VentilationAutomaticLevels ventilationLevelsSource, VentilationLevelsViewModel ventilationLevelsViewModel, List<VentilationFlowLevel> list, List<VentilationFlowLevel> list2, VentilationFlowLevel ventilationFlowLevel, VentilationFlowLevel ventilationFlowLevel2) {
        this.source = ventilationLevelsSource;
        this.viewModel = ventilationLevelsViewModel;
        this.normalLevels = list;
        this.reducedLevels = list2;
        this.primaryLevel = ventilationFlowLevel;
        this.secondaryLevel = ventilationFlowLevel2;
    }

    @Override
    public final Object invoke(Object obj) {
        VentilationAutomaticModeLevelsChooser.ViewState state = (VentilationAutomaticModeLevelsChooser.ViewState) obj;
        VentilationAutomaticLevels levels = (VentilationAutomaticLevels) this.source;
        // The min and max items come from the source object, not from primaryLevel and
        // secondaryLevel.
        VentilationFlowLevel minFlowLevel = levels.minLevel;
        VentilationLabelFormatter formatter = this.viewModel.coordinator;
        VentilationLevel minItem = new VentilationLevel(minFlowLevel.name(), formatter.getFlowLevelLabel(minFlowLevel));
        VentilationFlowLevel maxFlowLevel = levels.maxLevel;
        VentilationLevel maxItem = new VentilationLevel(maxFlowLevel.name(), formatter.getFlowLevelLabel(maxFlowLevel));
        List<VentilationFlowLevel> normal = this.normalLevels;
        // The capacity hint comes from CollectionUtils.collectionSizeOrDefault, with 10 as its
        // default argument.
        ArrayList<VentilationLevel> normalItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(normal, 10));
        for (VentilationFlowLevel level : normal) {
            normalItems.add(new VentilationLevel(level.name(), formatter.getFlowLevelLabel(level)));
        }
        List<VentilationFlowLevel> reduced = this.reducedLevels;
        ArrayList<VentilationLevel> reducedItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(reduced, 10));
        for (VentilationFlowLevel level : reduced) {
            reducedItems.add(new VentilationLevel(level.name(), formatter.getFlowLevelLabel(level)));
        }
        BasicTechnicalValue primary = this.primaryLevel;
        BasicTechnicalValue secondary;
        boolean areLevelsChanged;
        // The flag is true only when both levels are non-null and at least one differs. For
        // example, a primary equal to the view model's minLevel with a secondary different from
        // its maxLevel gives true, while a null secondary gives false whatever the primary is.
        if (primary != null && (secondary = this.secondaryLevel) != null
                && (!primary.equals(this.viewModel.minLevel) || !secondary.equals(this.viewModel.maxLevel))) {
            areLevelsChanged = true;
        } else {
            areLevelsChanged = false;
        }
        return ((VentilationAutomaticModeLevelsChooser.ViewState) state).copy(((VentilationAutomaticModeLevelsChooser.ViewState) state).component1(), minItem, maxItem, normalItems, reducedItems, ((VentilationAutomaticModeLevelsChooser.ViewState) state).component6(), ((VentilationAutomaticModeLevelsChooser.ViewState) state).component7(), ((VentilationAutomaticModeLevelsChooser.ViewState) state).component8(), areLevelsChanged);
    }
}
