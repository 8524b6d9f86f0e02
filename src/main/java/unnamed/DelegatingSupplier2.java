/*
 * Dagger factory that builds one of five unrelated objects from two injected providers, with
 * switchId choosing which one. The first constructor takes the id directly. The second fixes the
 * id at 4 and does not store its spacer argument. Cases 0 to 3 build a new object on every get()
 * call. Each case casts the providers to concrete types, so the providers must match the case they
 * are used with.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;
import javax.inject.Provider;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningScreen;
import dagger.internal.Factory;

public final class DelegatingSupplier2 implements Factory {
    /**
     * Values 0 to 3 select their own cases. Any other value, including the 4 set by the second
     * constructor, goes to the default branch.
     */
    public final int switchId;
    public final Factory providerA;
    public final Factory providerB;

    public DelegatingSupplier2(Factory providerA, Factory providerB, int switchId) {
        this.switchId = switchId;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    /**
     * The spacer parameter is ignored. Case 3 gets its spacer from ComposeSpacerFactory instead.
     */
    public DelegatingSupplier2(ComposeSpacer spacer, ServiceSupplier4 providerA, InstanceFactory providerB) {
        this.switchId = 4;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        Provider providerB = this.providerB;
        Provider providerA = this.providerA;
        switch (switchId) {
            case 0: {
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) providerA.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) providerB.get();
                provider.getClass();
                smartNoteFlows.getClass();
                // Every call creates a new binding and a new subscription to the trigger stream,
                // and that subscription feeds the binding's subscriber.
                NoteBinding binding = new TriggeredNoteBinding();
                Observable triggers = provider.observeTriggers();
                SwitchingLambda mapper = new SwitchingLambda(smartNoteFlows, 19);
                // With switchMapSingle, a newer trigger cancels the pending single of an older
                // one, so only the latest trigger's result reaches the binding.
                triggers.switchMapSingle(new SwitchingFunction(mapper, 22)).subscribe(binding.subscriber);
                return binding;
            }
            case 1: {
                // Reads the instance field directly instead of calling get(), so providerA must be
                // an InstanceFactory in this case.
                ManualInputContract screen = (ManualInputContract) ((InstanceFactory) providerA).instance;
                SrcCommissioningManager manager = (SrcCommissioningManager) ((CommissioningProvider) providerB).get();
                return new ManualSrcCommissioningPresenter(screen, manager);
            }
            case 2: {
                NavigationManager navigationManager = (NavigationManager) ((ProviderFactory40) providerA).get();
                ScreenAction action = (ScreenAction) ((InstanceFactory) providerB).instance;
                return new ScreenActionHandler(navigationManager, action);
            }
            case 3: {
                MultiAdapter2 adapter = (MultiAdapter2) ((SwitchingProvider6) providerA).get();
                SeriesFormatter formatter = (SeriesFormatter) ((ServiceProvider13) providerB).get();
                ComposeSpacer spacer = (ComposeSpacer) ComposeSpacerFactory.InstanceHolder.INSTANCE.get();
                return new LoadRequest(adapter, formatter, spacer);
            }
            default:
                // providerA supplies a factory keyed by String. providerB's instance must be the
                // String key passed to create.
                return ((StringKeyedFactory) ((ServiceSupplier4) providerA).get()).create((String) ((InstanceFactory) providerB).instance);
        }
    }
}
