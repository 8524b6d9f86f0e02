package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.batteryinfo.BatteryReplacementScreen;
import javax.inject.Provider;

/**
 * Builds the BatteryReplacementPresenter from the providers BatteryReplacementFragment.kt hands it:
 * the view, the navigation manager and the battery type, in the presenter's constructor order (a new
 * presenter per call; the fragment scopes it with DoubleCheck). kind 0 is the only presenter this
 * provider builds; any other kind fails like Dagger's switching providers.
 */
public final class BatteryReplacementPresenterProvider implements Provider<BatteryReplacementPresenter> {
    public final Provider viewProvider;
    public final Provider navigationProvider;
    public final Provider typeProvider;
    public final int kind;

    public BatteryReplacementPresenterProvider(Provider viewProvider, Provider navigationProvider, Provider typeProvider, int kind) {
        this.viewProvider = viewProvider;
        this.navigationProvider = navigationProvider;
        this.typeProvider = typeProvider;
        this.kind = kind;
    }

    @Override
    public BatteryReplacementPresenter get() {
        if (this.kind != 0) {
            throw new AssertionError(this.kind);
        }
        return new BatteryReplacementPresenter(
                (BatteryReplacementView) this.viewProvider.get(),
                (NavigationManager) this.navigationProvider.get(),
                (BatteryReplacementScreen.Type) this.typeProvider.get());
    }
}
