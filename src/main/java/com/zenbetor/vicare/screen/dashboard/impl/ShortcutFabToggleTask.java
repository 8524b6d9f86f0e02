/*
 * A Runnable that builds a ScrollDirectionListener whose two callbacks are references to the
 * binding's shortcutFab shrink() and extend(). It then asks the listener to check the tile list's
 * scroll state once, so the FAB can be shrunk or extended to match.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import com.zenbetor.vicare.view.ShortcutExtendedFab;

import unnamed.ScrollDirectionListener;
import unnamed.DashboardGridBinding;

public final class ShortcutFabToggleTask implements Runnable {
    public final DashboardGridBinding binding;

    public ShortcutFabToggleTask(DashboardGridBinding dashboardGridBinding) {
        this.binding = dashboardGridBinding;
    }

    @Override
    public final void run() {
        int zero = 0;
        DashboardFragment.Companion companion = DashboardFragment.Companion;

        DashboardGridBinding dashboardGridBinding = this.binding;

        // The first callback is bound to shrink() and the second to extend(). Which one fires is
        // decided inside ScrollDirectionListener, and the FAB is read from the binding each time
        // run() executes.
        ScrollDirectionListener scrollDirectionListener = new ScrollDirectionListener(new DashboardFragment$onBind$1$2$1(zero, dashboardGridBinding.shortcutFab, ShortcutExtendedFab.class, "shrink", "shrink()V", zero), new DashboardFragment$onBind$1$2$2(zero, dashboardGridBinding.shortcutFab, ShortcutExtendedFab.class, "extend", "extend()V", zero));
        scrollDirectionListener.dispatchScrollCheck(dashboardGridBinding.tileList);
    }
}
