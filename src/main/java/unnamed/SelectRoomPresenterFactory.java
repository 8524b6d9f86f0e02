package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import javax.inject.Provider;

/**
 * Builds the SelectRoomPresenter from the providers SelectRoomFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class SelectRoomPresenterFactory implements Provider<SelectRoomPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;

    public SelectRoomPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
    }

    @Override
    public SelectRoomPresenter get() {
        return new SelectRoomPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (SchedulerProvider) p2.get(),
                (SrcCommissioningManager) p3.get(),
                (SelectRoomView) p4.get(),
                (ResourceProvider) p5.get(),
                (DeviceNameFormatter) p6.get(),
                (DialogHelper) p7.get(),
                (SelectRoomScreen.ViewState) p8.get(),
                (ScreenNavigator) p9.get(),
                (ResourceProvider) p10.get());
    }
}
