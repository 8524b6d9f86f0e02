/*
 * Provider for the EcoWatt today presenter that dispatches on kind: kind 2 pulls one value from
 * each of five providers and passes them to a new presenter, and any other kind fails.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the EcoWattSignalsTodayPresenter from the providers EcoWattSignalsTodayFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class DaggerEcoWattSignalsTodayScreenComponent_Factory implements Provider<EcoWattSignalsTodayPresenter> {
    /**
     * Raw provider types: each value is cast only inside get(), so a provider of the wrong type
     * fails with ClassCastException when the presenter is requested, not when this factory is
     * built.
     */
    public final Provider connectionManagerProvider;
    public final Provider viewStateProvider;
    public final Provider flowProvider4Provider;
    public final Provider statusFormatterProvider;
    public final Provider ecoWattSignalsTodayViewProvider;
    /**
     * Picks the object get() builds; it is fixed at construction.
     */
    public final int kind;

    public DaggerEcoWattSignalsTodayScreenComponent_Factory(Provider connectionManagerProvider, Provider viewStateProvider, Provider flowProvider4Provider, Provider statusFormatterProvider, Provider ecoWattSignalsTodayViewProvider, int kind) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewStateProvider = viewStateProvider;
        this.flowProvider4Provider = flowProvider4Provider;
        this.statusFormatterProvider = statusFormatterProvider;
        this.ecoWattSignalsTodayViewProvider = ecoWattSignalsTodayViewProvider;
        this.kind = kind;
    }

    @Override
    public EcoWattSignalsTodayPresenter get() {
        // Each call pulls a fresh value from all five providers, left to right in constructor
        // order, before building.
        switch (kind) {
            case 2:
                // EcoWattSignalsTodayFragment.kt
                return new EcoWattSignalsTodayPresenter(
                    (ConnectionManager) connectionManagerProvider.get(),
                    (EcoWattSignalsTodayScreen.ViewState) viewStateProvider.get(),
                    (FlowProvider4) flowProvider4Provider.get(),
                    (StatusFormatter) statusFormatterProvider.get(),
                    (EcoWattSignalsTodayView) ecoWattSignalsTodayViewProvider.get());
            default:
                // An unknown kind is a wiring error, reported with the kind as the AssertionError
                // message.
                throw new AssertionError(kind);
        }
    }
}
