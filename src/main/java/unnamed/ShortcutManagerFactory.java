/*
 * A factory that keeps six provider slots and a caller-chosen kind. On each get it pulls all six
 * through get and casts them into the constructor arguments for that kind. The same slot holds a
 * different type per kind; for example, configProvider yields a SessionGatewayLifecycle for kind 0
 * and a SmartNoteStore otherwise. A mismatch therefore surfaces as a ClassCastException on the
 * first get.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.service.appshortcut.AppShortcutManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Kind 0 builds AppShortcutManager and any other kind builds SmartNoteDetailsDialog. All slots are
 * plain Factory, so a wrong provider order compiles.
 */
public final class ShortcutManagerFactory implements Factory {
    public final int kind;
    public final Factory configProvider;
    public final Factory smartNoteConfigProvider;
    public final Factory smartNoteManagerProvider;
    public final Factory sessionPrefsProvider;
    public final Factory navigationProvider;
    public final Factory userManagerProvider;

    /**
     * kind comes last and any int is accepted. Every value other than 0 takes the second branch.
     */
    public ShortcutManagerFactory(final Factory configProvider, final Factory smartNoteConfigProvider, final Factory smartNoteManagerProvider, final Factory sessionPrefsProvider, final Factory navigationProvider, final Factory userManagerProvider, final int kind) {
        this.kind = kind;
        this.configProvider = configProvider;
        this.smartNoteConfigProvider = smartNoteConfigProvider;
        this.smartNoteManagerProvider = smartNoteManagerProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
        this.navigationProvider = navigationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SessionGatewayLifecycle lifecycle = (SessionGatewayLifecycle)this.configProvider.get();
                ShortcutPopupFactory popupFactory = (ShortcutPopupFactory)this.smartNoteConfigProvider.get();
                // The third slot is read as the shortcuts service ShortcutManager and handed to
                // the constructor as networkModel.
                ShortcutManager networkModel = (ShortcutManager)this.smartNoteManagerProvider.get();
                Context context = (Context)this.sessionPrefsProvider.get();
                Navigator navigator = (Navigator)this.navigationProvider.get();
                AuthManager authManager = (AuthManager)this.userManagerProvider.get();
                // A new AppShortcutManager is built on every call, and all six providers are
                // queried each time.
                return new AppShortcutManager(lifecycle, popupFactory, networkModel, context, navigator, authManager);
            }
            default: {
                SmartNoteStore store = (SmartNoteStore)this.configProvider.get();
                NavigationManager navigationManager = (NavigationManager)this.smartNoteConfigProvider.get();
                Resources resources = (Resources)this.smartNoteManagerProvider.get();
                DeviceLabelProvider labelProvider = (DeviceLabelProvider)this.sessionPrefsProvider.get();
                InstallationModelManager modelManager = (InstallationModelManager)this.navigationProvider.get();
                ActionHandler2 actionHandler = (ActionHandler2)this.userManagerProvider.get();
                // The constructor order differs from the slot order: the navigation manager comes
                // before the store, followed by the label provider, action handler, resources and
                // model manager.
                return new SmartNoteDetailsDialog(navigationManager, store, labelProvider, actionHandler, resources, modelManager);
            }
        }
    }
}
