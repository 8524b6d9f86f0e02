package unnamed;

import com.zenbetor.vicare.screen.warning.boilererror.page2.BoilerErrorPage2Presenter;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the BoilerErrorPage2Presenter from the providers DeviceErrorFragment2.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class ModifierStateFactory implements Provider<BoilerErrorPage2Presenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public ModifierStateFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public BoilerErrorPage2Presenter get() {
        return new BoilerErrorPage2Presenter(
                (InstallationModelManager) p0.get(),
                (DeviceError) p1.get(),
                (NavigationManager) p2.get(),
                (DeviceErrorSource) p3.get(),
                (SettingsListener) p4.get());
    }
}
