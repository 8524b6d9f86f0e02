/*
 * Asks FragmentUtils to show a dialog on the dashboard fragment for the given string, passing an
 * ActionInvoker bound to the fragment with code 3.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;

import kotlin.jvm.JvmStatic;

public final class DashboardDataLoader {
    @JvmStatic
    public static final void loadData(DashboardFragment dashboardFragment, String str) {
        FragmentUtils.showDialogIfAbsentWithDefaults(dashboardFragment, str, false, new ActionInvoker(dashboardFragment, 3), 4);
    }
}
