/*
 * Holds a pending navigation item and settings filter as one-shot values: each getter returns the
 * stored value and clears it, so a value set once is delivered at most once, and clear drops both.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.Settings;

import java.util.concurrent.atomic.AtomicReference;

public final class NavigationStateHolder implements SettingsNavigationStore {
    public final AtomicReference<InstallationMainScreen.NavigationItem> navigationItem = new AtomicReference<>(null);
    public final AtomicReference<Settings.SettingsFilter> settingsFilter = new AtomicReference<>(null);

    @Override
    public void clear() {
        this.navigationItem.set(null);
        this.settingsFilter.set(null);
    }

    @Override
    public InstallationMainScreen.NavigationItem getNavigationItem() {
        // getAndSet makes reading and clearing one atomic step, so two concurrent readers cannot
        // both get the item.
        return (InstallationMainScreen.NavigationItem) this.navigationItem.getAndSet(null);
    }

    @Override
    public Settings.SettingsFilter getSettingsFilter() {
        return (Settings.SettingsFilter) this.settingsFilter.getAndSet(null);
    }

    @Override
    public void setNavigationItem(InstallationMainScreen.NavigationItem item) {
        this.navigationItem.set(item);
    }

    @Override
    public void setSettingsFilter(Settings.SettingsFilter filter) {
        // The getClass call throws NullPointerException for a null filter, whereas
        // setNavigationItem accepts null.
        filter.getClass();
        this.settingsFilter.set(filter);
    }
}
