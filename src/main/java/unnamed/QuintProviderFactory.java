package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the SelectRoomTypePresenter from the providers SelectRoomTypeSrcCommissioningFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class QuintProviderFactory implements Provider<SelectRoomTypePresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public QuintProviderFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public SelectRoomTypePresenter get() {
        switch (kind) {
            case 4:
                // SelectRoomTypeSrcCommissioningFragment.kt
                return new SelectRoomTypePresenter(
                    (InstallationModelManager) p0.get(),
                    (ConnectionManager) p1.get(),
                    (SelectRoomTypeView) p2.get(),
                    (BaseSelectRoomTypeScreen.ViewState) p3.get(),
                    (NavigationManager) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
