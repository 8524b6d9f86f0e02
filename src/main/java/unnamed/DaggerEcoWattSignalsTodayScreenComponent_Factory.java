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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public DaggerEcoWattSignalsTodayScreenComponent_Factory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public EcoWattSignalsTodayPresenter get() {
        switch (kind) {
            case 2:
                // EcoWattSignalsTodayFragment.kt
                return new EcoWattSignalsTodayPresenter(
                    (ConnectionManager) p0.get(),
                    (EcoWattSignalsTodayScreen.ViewState) p1.get(),
                    (FlowProvider4) p2.get(),
                    (StatusFormatter) p3.get(),
                    (EcoWattSignalsTodayView) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
