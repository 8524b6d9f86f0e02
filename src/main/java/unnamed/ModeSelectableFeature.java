/*
 * Wraps an observable operating-mode feature so its mode can be read and set through this task,
 * while keeping a local copy of the current mode. The constructor seeds currentMode from the
 * wrapped feature and subscribes this object, so ModeSelectionUpdater runs on OnNext events.
 * setOperatingMode may update the local mode first, then forwards the change to the wrapped
 * feature when it is present and returns that Completable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;

public class ModeSelectableFeature extends InstallationFeatureTask implements OperatingModeSource {
    public OperatingMode currentMode;
    /**
     * Starts empty; ModeSelectionUpdater fills it from the mode feature on each update.
     */
    public ArrayList availableModes = new ArrayList<>();
    public final ObservableFeature<? extends OperatingModeSource2> feature;
    public final InstallationFeatureTask<?> parentFeature;
    public final List<OperatingMode> supportedModes;

    public ModeSelectableFeature(
            InstallationFeatureTask<?> installationFeatureTask,
            ObservableFeature<? extends OperatingModeSource2> observableFeature,
            List<OperatingMode> list
    ) throws FeatureException {
        super(installationFeatureTask);
        this.parentFeature = installationFeatureTask;
        this.feature = observableFeature;
        this.supportedModes = list;
        this.currentMode = observableFeature.requireFeature().getValue();
        // Registers this object with the feature. ModeSelectionUpdater gets the same list that is
        // stored in supportedModes.
        observableFeature.subscribe(this).dispatch(new ModeSelectionUpdater(this, list), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final OperatingMode getCurrentMode() {
        return this.currentMode;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeature;
    }

    @Override
    public final boolean canExecute(CommandStatus commandStatus) {
        // Delegates only when the current mode is outside supportedModes and the wrapped feature
        // exists. For example, with supportedModes [A, B] and currentMode A, the result is false
        // without asking the feature.
        if (!this.supportedModes.contains(this.currentMode)) {
            ObservableFeature<? extends OperatingModeSource2> observableFeature = this.feature;
            if (observableFeature.feature != null) {
                return observableFeature.feature.canExecute(commandStatus);
            }
        }
        return false;
    }

    @Override
    public final List<OperatingMode> getAvailableModes() {
        return this.availableModes;
    }

    @Override
    public Completable setOperatingMode(OperatingMode operatingMode) {
        // The local mode and dispatch happen before the wrapped feature's command runs, so
        // observers see the new mode even if the returned Completable later fails.
        if (canExecute(CommandStatus.IsExecutable)) {
            this.currentMode = operatingMode;
            dispatch();
        }
        ObservableFeature observableFeature = this.feature;
        if (observableFeature.feature != null) {
            ScheduledItem featureSource = observableFeature.feature;
            return FunctionAdapter12.observeFeature(observableFeature, featureSource, ((OperatingModeSource2) featureSource).setMode(operatingMode));
        }
        // When the wrapped feature is null, canExecute has also returned false, so currentMode was
        // left unchanged. The returned error names the feature's address.
        StringBuilder sb = new StringBuilder("Feature was null, name: ");
        sb.append(observableFeature.address.name);
        return Completable.error(new FeatureException(sb.toString()));
    }
}
