/*
 * A Dagger Factory that builds one of two objects depending on kind. Kind 0 builds
 * DhwOperatingModePresenter, and any other value builds Screen. get() takes one object from each
 * of the seven delegate factories and casts it to the type its branch expects. The meaning of each
 * slot therefore depends on kind, and a wrongly wired slot fails with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenProvider4 implements Factory {
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;
    public final Factory sixth;
    public final Factory seventh;
    public final int kind;

    /**
     * provider through provider7 fill first through seventh in order. i selects the branch in
     * get().
     */
    public ScreenProvider4(Factory provider, Factory provider2, Factory provider3, Factory provider4, Factory provider5, Factory provider6, Factory provider7, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
        this.sixth = provider6;
        this.seventh = provider7;
    }

    @Override
    public final Object get() {
        // Each call asks every delegate factory again, so whether instances are shared is decided
        // by those factories.
        switch (this.kind) {
            case 0: {
                // Kind-0 slots hold the installation model, connection, navigation, colours, view
                // state, operation error and resources. The constructor uses a different order,
                // with the sixth slot passed first.
                InstallationModelManager installationModelManager = (InstallationModelManager) this.first.get();
                ConnectionManager connectionManager = (ConnectionManager) this.second.get();
                NavigationManager navigationManager = (NavigationManager) this.third.get();
                ColorProvider colorProvider = (ColorProvider) this.fourth.get();
                OperatingModeChooserScreen.ViewState operatingModeChooserScreen$ViewState = (OperatingModeChooserScreen.ViewState) this.fifth.get();
                OperationError operationError = (OperationError) this.sixth.get();
                Resources resources = (Resources) this.seventh.get();
                return new DhwOperatingModePresenter(operationError, navigationManager, colorProvider, resources, operatingModeChooserScreen$ViewState, connectionManager, installationModelManager);
            }
            default: {
                // Slots for the other kind follow the constructor order exactly:
                // ESerializerException, navigation, resources, WearableFilter,
                // ScheduleSnapshotSelector, installation model, ApiViolationCodeScreenModel.
                ESerializerException eSerializerException = (ESerializerException) this.first.get();
                NavigationManager navigationManager = (NavigationManager) this.second.get();
                Resources resources = (Resources) this.third.get();
                WearableFilter clock = (WearableFilter) this.fourth.get();
                ScheduleSnapshotSelector runtimeBehavior = (ScheduleSnapshotSelector) this.fifth.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.sixth.get();
                ApiViolationCodeScreenModel specification = (ApiViolationCodeScreenModel) this.seventh.get();
                return new Screen(eSerializerException, navigationManager, resources, clock, runtimeBehavior, installationModelManager, specification);
            }
        }
    }
}
