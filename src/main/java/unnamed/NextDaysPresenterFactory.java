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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public NextDaysPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public EcoWattSignalsNextDaysPresenter get() {
        switch (kind) {
            case 2:
                // EcoWattNextDaysFragment.kt
                return new EcoWattSignalsNextDaysPresenter(
                    (ConnectionManager) p0.get(),
                    (NextDaysViewRef) p1.get(),
                    (EcoWattSignalsNextDaysScreen.ViewState) p2.get(),
                    (FlowProvider4) p3.get(),
                    (StatusFormatter) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
