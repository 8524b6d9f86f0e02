/*
 * Supplies the next-days screen's presenter by taking one value from each of five stored providers
 * and passing them, in that order, to the presenter's constructor. The int fixed at construction
 * decides whether get() builds anything at all.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the EcoWattSignalsNextDaysPresenter from the providers EcoWattNextDaysFragment.kt hands it
 * (kind 2): each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class NextDaysPresenterFactory implements Provider<EcoWattSignalsNextDaysPresenter> {
    /**
     * The providers are raw, so their value types are checked only by the casts in get(). A
     * provider that returns the wrong type fails there with ClassCastException, not when the
     * factory is constructed.
     */
    public final Provider connectionManagerProvider;
    public final Provider nextDaysViewRefProvider;
    public final Provider viewStateProvider;
    public final Provider flowProvider4Provider;
    public final Provider statusFormatterProvider;
    public final int kind;

    public NextDaysPresenterFactory(Provider connectionManagerProvider, Provider nextDaysViewRefProvider, Provider viewStateProvider, Provider flowProvider4Provider, Provider statusFormatterProvider, int kind) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.nextDaysViewRefProvider = nextDaysViewRefProvider;
        this.viewStateProvider = viewStateProvider;
        this.flowProvider4Provider = flowProvider4Provider;
        this.statusFormatterProvider = statusFormatterProvider;
        this.kind = kind;
    }

    @Override
    public EcoWattSignalsNextDaysPresenter get() {
        switch (kind) {
            case 2:
                // EcoWattNextDaysFragment.kt
                return new EcoWattSignalsNextDaysPresenter(
                    (ConnectionManager) connectionManagerProvider.get(),
                    (NextDaysViewRef) nextDaysViewRefProvider.get(),
                    (EcoWattSignalsNextDaysScreen.ViewState) viewStateProvider.get(),
                    (FlowProvider4) flowProvider4Provider.get(),
                    (StatusFormatter) statusFormatterProvider.get());
            default:
                // Only kind 2 is wired. For example, a factory built with kind 3 constructs
                // without error but throws AssertionError(3) on every get().
                throw new AssertionError(kind);
        }
    }
}
