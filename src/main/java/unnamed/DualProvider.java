/*
 * Dagger factory that builds a new object on each get, using two providers and one held instance.
 * The kind field, set by whichever constructor ran, picks the branch. It also fixes how first,
 * second and holder are cast, so these fields only work with the constructor that set them.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;
import dagger.internal.Factory;

/**
 * Builds one of two presenters, fixed by which constructor was used. kind 0 gives
 * HemsEnergyAutarkyDetailsPresenter; kind 1 gives InstallationViewModel.
 */
public final class DualProvider implements Factory {
    /**
     * Supplies an object that was already built. Its instance field is read directly rather than
     * through get: a listener for kind 0 and a screen marker for kind 1.
     */
    public final InstanceFactory holder;

    public final Factory first;

    public final Factory second;

    /**
     * Either 0 or 1 from the constructors; any value other than 0 takes the view-model branch.
     */
    public final int kind;

    public DualProvider(HemsInteractorProvider first, InstanceFactory holder, ServiceFactory14 second) {
        this.kind = 0;
        this.first = first;
        this.holder = holder;
        this.second = second;
    }

    public DualProvider(InstanceFactory holder,
                        ScheduleComponent.InstallationModelProvider installationModelProvider,
                        ScheduleComponent.ConnectionManagerProvider connectionManagerProvider) {
        this.kind = 1;
        this.holder = holder;
        this.first = installationModelProvider;
        this.second = connectionManagerProvider;
    }

    @Override
    public final Object get() {

        if (kind == 0) {

            HemsInteractor interactor =
                    (HemsInteractor) first.get();

            PreferenceChangeListener listener =
                    (PreferenceChangeListener) holder.instance;

            // The second factory must be a ServiceFactory14 here, which only the kind-0
            // constructor guarantees.
            Listener3 navigator =
                    (Listener3) ((ServiceFactory14) second).get();

            return new HemsEnergyAutarkyDetailsPresenter(
                    interactor,
                    listener,
                    navigator
            );
        }

        RefreshableScreen marker =
                (RefreshableScreen) holder.instance;

        InstallationModelManager installationModel =
                (InstallationModelManager) ((ScheduleComponent.InstallationModelProvider) first).get();

        ConnectionManager connectionManager =
                (ConnectionManager) ((ScheduleComponent.ConnectionManagerProvider) second).get();

        // The held marker is null-checked, so a holder with no instance fails here with
        // NullPointerException rather than inside the view model.
        return new InstallationViewModel(
                installationModel,
                connectionManager,
                Objects.requireNonNull(marker)
        );
    }
}
