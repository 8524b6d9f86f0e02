/*
 * Dagger factory that builds a new presenter on each get() call from the one instance held by
 * source; kind, fixed at construction, chooses which presenter and how that instance is cast.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions.VentilationDeviceActionBottomSheetScreen;
import dagger.internal.Factory;

public final class ProviderFactory30 implements Factory {
    public final int kind;
    /**
     * The same holder serves every kind; its instance must have the type that the chosen kind
     * casts to.
     */
    public final InstanceFactory source;

    public ProviderFactory30(InstanceFactory owner, int i) {
        this.kind = i;
        this.source = owner;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.kind;
        InstanceFactory instanceFactory = this.source;
        switch (i) {
            case 0:
                // Kind 0 expects a StatefulHolder; an instance of another type throws
                // ClassCastException here.
                StatefulHolder view = (StatefulHolder) instanceFactory.instance;
                return new EcoGasLegendPresenter(view);
            case 1:
                ThermalTabSelectionView tabView = (ThermalTabSelectionView) instanceFactory.instance;
                return new ThermalOutputAnalysisPresenter(tabView);
            default:
                // Any kind other than 0 or 1 lands here and expects the ventilation bottom-sheet
                // screen.
                VentilationDeviceActionBottomSheetScreen screen = (VentilationDeviceActionBottomSheetScreen) instanceFactory.instance;
                return new VentilationDeviceOptionsPresenter(screen);
        }
    }
}
