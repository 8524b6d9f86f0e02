package unnamed;

import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Builds the presenter of the first copy-day step (the source day) for CopyDaySelectionFragment.
 * The view and the saved view state are fixed instances; the button style, the installation
 * model manager and the connection manager are asked from their providers on each get.
 */
public final class CopyDaySelectionFactory implements Factory {
    public final InstanceFactory viewProvider;
    public final InstanceFactory viewStateProvider;
    public final Factory buttonStyleProvider;
    public final javax.inject.Provider installationModelManagerProvider;
    public final Factory connectionManagerProvider;
    public final int kind;

    public CopyDaySelectionFactory(InstanceFactory view, InstanceFactory viewState, Factory buttonStyle,
                                   javax.inject.Provider installationModelManager, Factory connectionManager, int kind) {
        this.viewProvider = view;
        this.viewStateProvider = viewState;
        this.buttonStyleProvider = buttonStyle;
        this.installationModelManagerProvider = installationModelManager;
        this.connectionManagerProvider = connectionManager;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new CopyDaySourceSelectionPresenter(
                        (CopyDayView) viewProvider.instance,
                        (CopyDayBaseScreen.SingleSelection.ViewState) viewStateProvider.instance,
                        (ScheduleButtonStyle) buttonStyleProvider.get(),
                        (InstallationModelManager) installationModelManagerProvider.get(),
                        (ConnectionManager) connectionManagerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
