/*
 * Error callback that logs a Throwable and then opens the discovery channel item of the
 * installation screen. variant picks the logger: 0 uses the discovery logs and any other value
 * uses the tile logs. Both paths navigate to the same place and return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscoveryErrorHandler implements Function1 {
    public final int variant;
    public final NavigationManager navigationManager;

    public DiscoveryErrorHandler(NavigationManager navigationManager, int i) {
        this.variant = i;
        this.navigationManager = navigationManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        NavigationManager navigationManager = this.navigationManager;
        // A non-Throwable argument fails here with ClassCastException. The getClass calls below
        // throw NullPointerException on null before anything is logged.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                th.getClass();
                DiscoveryLogs.LOGGER.error(th);
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                return unit;
            default:
                th.getClass();
                TileLogs.LOGGER.error(th);
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                return unit;
        }
    }
}
