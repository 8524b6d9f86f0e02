/*
 * Dagger Factory whose selector, fixed at construction, picks which of six unrelated objects get()
 * builds from the three Providers. The meaning and expected type of each Provider change with the
 * selector, so a wrongly wired Provider fails with ClassCastException in the chosen branch. Cases
 * 1 and 2 build a smart-note feed and subscribe it to RxJava streams at once, so each get() call
 * starts new subscriptions. Cases 3 to 5 call constructors directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.backend.platform.everest.EverestGeofencingBackend;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class ServiceFactory13 implements Factory
{
    /**
     * Read on every get(); values 0 to 4 have their own branch, and any other value takes the
     * default branch.
     */
    public final int selector;
    public final Provider thirdProvider;
    public final Provider secondProvider;
    public final Provider firstProvider;

    public ServiceFactory13(Provider firstProvider,
                            Provider secondProvider,
                            Provider thirdProvider,
                            int selector)
    {
        this.selector=selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get()
    {
        switch (selector) {
            case 0:
            {
                Environment environment = (Environment) firstProvider.get();
                // the demo environment gets its own implementation
                Object service = environment == Environment.Demo ? thirdProvider.get() : secondProvider.get();
                // Throws if the chosen implementation is null, so null never reaches the
                // dependency graph.
                Preconditions.checkNotNullFromComponent(service);
                return service;
            }
            case 1:
            {
                // In this branch the first Provider supplies the trigger source, the second the
                // backend status manager and the third the note store.
                RxPushAndDismissTriggeredSmartNoteProvider noteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) firstProvider.get();
                BackendStatusManager statusManager = (BackendStatusManager) secondProvider.get();
                SmartNoteStore noteStore = (SmartNoteStore) thirdProvider.get();
                AbstractRxSmartNoteAdapter feed = new DefaultSmartNoteAdapter();
                Observable statusChanges = Observable.create(new LambdaWrapper(statusManager, 5));
                Observable notes = noteProvider.observeTriggers();
                ComposeScreenLambda2 combiner = new ComposeScreenLambda2(1, noteStore, statusManager);
                // combineLatest emits nothing until both the trigger stream and the status stream
                // have emitted once. After that it emits on each new item from either stream,
                // passing the latest pair through the combiner into the feed's observer.
                Observable.combineLatest(notes, statusChanges, new ContentDescriptionProvider(combiner, 7)).subscribe(feed.observer);
                return feed;
            }
            case 2:
            {
                // The Provider order differs from case 1: the note store comes first and the
                // trigger source third.
                SmartNoteStore noteStore = (SmartNoteStore) firstProvider.get();
                Session session = (Session) secondProvider.get();
                RxPushAndDismissTriggeredSmartNoteProvider noteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) thirdProvider.get();
                AbstractRxSmartNoteAdapter feed = new DefaultSmartNoteAdapter();
                Observable notes = noteProvider.observeTriggers();
                ScreenStateMapper mapper = new ScreenStateMapper(2, session, noteStore);
                // Unlike case 1, each trigger is mapped on its own with the session and note
                // store, with no backend status involved.
                notes.map((io.reactivex.functions.Function) mapper::invoke).subscribe(feed.observer);
                return feed;
            }
            case 3:
                return new ThermostatGroupViewModel(
                        ((RxPushAndDismissTriggeredSmartNoteProvider) firstProvider.get()),
                        ((InstallationGatewayWatcher) secondProvider.get()),
                        ((SmartNoteFlows) thirdProvider.get())
                );
            case 4:
                return new EverestGeofencingBackend(((ZenbetorApiFactory) firstProvider.get()), ((EverestApiModule) secondProvider.get()), ((Session) thirdProvider.get()));
            // Covers selector 5 and every other value outside 0 to 4, negatives included.
            default:
                return new NetworkCommissioningViewPresenter(((ComposedContract) firstProvider.get()), ((NetworkCommissioningPresenter) secondProvider.get()), ((GatewayWifiApi) thirdProvider.get()));
        }
    }

}
