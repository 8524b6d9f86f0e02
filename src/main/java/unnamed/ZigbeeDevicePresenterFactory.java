package unnamed;

import android.content.ClipboardManager;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptorProvider;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the ZigbeeDevicePresenter from the providers ZigbeeDeviceInfoFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class ZigbeeDevicePresenterFactory implements Provider<ZigbeeDevicePresenter> {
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
    public final Provider p11;
    public final Provider p12;

    public ZigbeeDevicePresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12) {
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
        this.p11 = p11;
        this.p12 = p12;
    }

    @Override
    public ZigbeeDevicePresenter get() {
        return new ZigbeeDevicePresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (ZigbeeSettingsView) p2.get(),
                (NavigationManager) p3.get(),
                (ScreenCloser) p4.get(),
                (ResourceProvider) p5.get(),
                (DeviceNameFormatter) p6.get(),
                (ScreenTracker) p7.get(),
                (GatewayListenerRegistry) p8.get(),
                (ZigbeeDeviceInfoDescriptorProvider) p9.get(),
                (String) p10.get(),
                (Boolean) p11.get(),
                (ClipboardManager) p12.get());
    }
}
