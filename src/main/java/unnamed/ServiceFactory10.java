/*
 * Implements one Dagger factory whose get builds a different object for each switchId, reading
 * both injected providers on every call, primary first. Case 0 and the default each subscribe a
 * new smart-note adapter's observer to a trigger stream mapped through SmartNoteMapper2. Case 1
 * registers a new MessageCardConfigHolder with an auth manager and a lifecycle. Case 4 builds
 * through a builder given a session. The remaining cases pass both values to a constructor, and
 * every case except 4 constructs a new object per call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory10 implements Factory {
    public final Factory primary;
    public final Factory secondary;
    /**
     * Chooses the branch in get: 0 to 5 have their own cases, and any other value takes the
     * default branch.
     */
    public final int switchId;

    public ServiceFactory10(Factory primaryProvider, Factory secondaryProvider, int switchId) {
        this.switchId = switchId;
        this.primary = primaryProvider;
        this.secondary = secondaryProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.switchId) {
            case 0:
                Provider flowsProvider = this.secondary;
                Provider noteProvider = this.primary;
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) noteProvider.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) flowsProvider.get();
                AbstractRxSmartNoteAdapter adapter = new SmartNoteAdapter();
                // switchMapSingle turns each trigger into a Single through the mode-0 mapper
                // wrapped in DelegatingCallback4, dropping a pending Single when a newer trigger
                // arrives. The subscription is made before the adapter is handed out.
                smartNoteProvider.observeTriggers().switchMapSingle(new DelegatingCallback4(new SmartNoteMapper2(smartNoteFlows, 0), 3)).subscribe(adapter.observer);
                return adapter;
            case 1:
                PausableLifecycle lifecycle = (PausableLifecycle) this.primary.get();
                AuthManager authManager = (AuthManager) this.secondary.get();
                MessageCardConfigHolder messageCardConfigHolder = new MessageCardConfigHolder();
                // The holder is added as a listener on both sources before it is returned.
                authManager.addListener(messageCardConfigHolder);
                lifecycle.addListener(messageCardConfigHolder);
                return messageCardConfigHolder;
            case 2:
                ResourceStrings2 resourceStrings = (ResourceStrings2) this.primary.get();
                ShortcutPopupFactory shortcutPopupFactory = (ShortcutPopupFactory) this.secondary.get();
                return new DurationPickerHelpProvider(resourceStrings, shortcutPopupFactory);
            case 3:
                Provider flagProvider = this.secondary;
                Provider contextProvider = this.primary;
                Context context = (Context) contextProvider.get();
                FeatureFlagManager featureFlagAccessor = (FeatureFlagManager) flagProvider.get();
                return new FileLogUtils(context, featureFlagAccessor);
            case 4:
                Session session = (Session) this.primary.get();
                FanDetailsContentFactory fanDetailsContentFactory = ((FanDetailsContentFactoryBuilder) this.secondary.get()).create(session);
                Preconditions5.checkNotNull(fanDetailsContentFactory);
                return fanDetailsContentFactory;
            case 5:
                NavigationManager navigationManager = (NavigationManager) this.primary.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.secondary.get();
                return new InstallationNavigation(navigationManager, installationModelManager);
            // Like case 0, but with a DefaultSmartNoteAdapter, the mapper in mode 1, and the
            // mapper's invoke passed directly as the function instead of through
            // DelegatingCallback4.
            default:
                Provider flowsProvider2 = this.secondary;
                Provider noteProvider2 = this.primary;
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) noteProvider2.get();
                SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) flowsProvider2.get();
                AbstractRxSmartNoteAdapter alternateAdapter = new DefaultSmartNoteAdapter();
                SmartNoteMapper2 noteMapper2 = new SmartNoteMapper2(smartNoteFlows2, 1);
                smartNoteProvider2.observeTriggers().switchMapSingle((io.reactivex.functions.Function) noteMapper2::invoke).subscribe(alternateAdapter.observer);
                return alternateAdapter;
        }
    }
}
