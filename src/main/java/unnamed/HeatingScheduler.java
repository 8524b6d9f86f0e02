package unnamed;

import java.util.List;

/**
 * The operating-mode bindings of a heat generator (FeatureSink): the heating circuits, the heating
 * zones and the DHW model whose operating modes the operating-mode screen switches together
 * (OperatingModePresenter.applyBindingModes puts each circuit that can go to standby into standby,
 * each zone into its standby mode and DHW off). The lists are the generator's own, as it built them.
 */
public final class HeatingScheduler {
    public final List<ClimateZoneDevice> heatingModeBindings;
    public final List<HeatingZone2> dHWslBindingModes;
    /**
     * Null when the generator has no DHW model.
     */
    public final DhwFeatureModel dHWSingleLevelBindings;

    public HeatingScheduler(List<ClimateZoneDevice> heatingModeBindings, List<HeatingZone2> dHWslBindingModes, DhwFeatureModel dHWSingleLevelBindings) {
        this.heatingModeBindings = heatingModeBindings;
        this.dHWslBindingModes = dHWslBindingModes;
        this.dHWSingleLevelBindings = dHWSingleLevelBindings;
    }
}
