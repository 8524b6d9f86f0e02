/*
 * Presents the battery replacement screen for one device type: the constructor maps the type to a
 * fixed screen-name string that getTitle returns, and every visibility change forwards the type to
 * the view. The navigation manager is only null-checked and is not kept.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.batteryinfo.BatteryReplacementScreen;

public final class BatteryReplacementPresenter extends AbstractScreenPresenter<BatteryReplacementView> implements SubscriptionListener {
    public final BatteryReplacementScreen.Type type;
    public final String screenName;

    public BatteryReplacementPresenter(BatteryReplacementView batteryReplacementView, NavigationManager navigationManager, BatteryReplacementScreen.Type batteryReplacementScreen$Type) {
        super(batteryReplacementView);
        batteryReplacementView.getClass();
        navigationManager.getClass();
        batteryReplacementScreen$Type.getClass();
        this.type = batteryReplacementScreen$Type;
        String str;
        // Climate sensors map to the _cs name and thermostats to the _trv name; any other constant
        // reaches the error branch, which ends in a throw.
        switch (batteryReplacementScreen$Type) {
            case ClimateSensor:
                str = "src_battery_replacement_cs";
                break;
            case Thermostat:
                str = "src_battery_replacement_trv";
                break;
            default:
                ErrorReporter.throwNoWhenBranchMatched();
                throw null;
        }
        this.screenName = str;
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        // Runs after the base call on both showing and hiding, so the view receives the type again
        // each time.
        this.view.showReplacementType(this.type);
    }
}
