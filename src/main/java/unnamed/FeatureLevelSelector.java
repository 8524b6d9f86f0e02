/*
 * Presents a ventilation flow control feature as a flow-level model within a feature tree under
 * its owner. The constructor subscribes this object to the observable feature and registers a
 * ValueUpdater bound to it for OnNext events. The levels and selectedLevel fields are public and
 * mutable, and the getters return them as they are. Command success is decided by the feature's
 * current inner value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.ArrayList;
import java.util.List;

public final class FeatureLevelSelector extends InstallationFeatureTask<VentilationFlowLevelModel2> implements VentilationFlowLevelModel2 {

    public final InstallationFeatureTask<?> owner;

    /**
     * Starts empty, so getFlowLevels returns an empty list, not null, until the list is filled or
     * replaced.
     */
    public List<VentilationFlowLevel> levels = new ArrayList<>();

    /**
     * Null until assigned, so getCurrentFlowLevel can return null.
     */
    public VentilationFlowLevel selectedLevel;
    public final ObservableFeature<? extends VentilationFlowControl2> feature;

    public FeatureLevelSelector(InstallationFeatureTask<?> owner, ObservableFeature<? extends VentilationFlowControl2> feature) throws FeatureException {
        super(owner);

        this.owner = owner;
        this.feature = feature;

        feature
                .subscribe(this)
                .dispatch(
                        new ValueUpdater(this, 15),
                        FeatureChangeAdapter.Event.OnNext
                )
        ;
    }

    @Override
    public final List<VentilationFlowLevel> getFlowLevels() {

        // Returns the live list, not a copy, so callers see later changes and any change they make
        // alters this object.
        return this.levels;
    }

    @Override
    public final VentilationFlowLevelModel2 getValue4() {

        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    @Override
    public final boolean isCommandSuccessful(CommandStatus commandStatus) {
        ObservableFeature<? extends VentilationFlowControl2> feature = this.feature;
        // When the feature has no current inner value, every command status counts as
        // unsuccessful.
        if (feature.feature != null) {
            return feature.feature.isCommandSuccessful(commandStatus);
        }
        return false;
    }

    @Override
    public final VentilationFlowLevel getCurrentFlowLevel() {
        return this.selectedLevel;
    }

}
