/*
 * Dagger factory whose kind picks which of five objects get builds, using values taken from its
 * two injected providers. Every get call builds a fresh object. Kinds 1 and 3 also subscribe
 * straight away, before returning, so that smart note triggers flow through a SmartNoteFlows-based
 * filter into the returned adapter's observer.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataStrings;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class ProviderFactory37 implements Factory {
    /**
     * 0 network commissioning component, 1 pushed smart note adapter, 2 mock feature flag
     * provider, 3 typed smart note component, and any other value tariff contract strings.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ProviderFactory37(Factory provider, Factory provider2, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.kind;
        Provider provider2 = this.secondProvider;
        Provider provider = this.firstProvider;
        switch (i) {
            case 0:
                // In every case firstProvider is queried before secondProvider, exactly once each.
                ComposedContract composedContract = (ComposedContract) provider.get();
                NetworkCommissioningPresenter networkCommissioningPresenter = (NetworkCommissioningPresenter) provider2.get();
                return new NetworkCommissioningComponent3(composedContract, networkCommissioningPresenter);
            case 1:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) provider.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) provider2.get();
                // Null from either provider throws NullPointerException here, before any
                // subscription is made.
                rxPushAndDismissTriggeredSmartNoteProvider.getClass();
                smartNoteFlows.getClass();
                AbstractRxSmartNoteAdapter pushedSmartNoteAdapter = new DefaultSmartNoteAdapter();
                Observable notes = rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers();
                SmartNoteFilter smartNoteFilter = new SmartNoteFilter(smartNoteFlows, 0);
                // switchMapSingle drops the pending filter result when a newer trigger arrives, so
                // only the latest trigger's result reaches the adapter.
                notes.switchMapSingle((io.reactivex.functions.Function) smartNoteFilter::invoke).subscribe(pushedSmartNoteAdapter.observer);
                return pushedSmartNoteAdapter;
            case 2:
                AppBuildConfiguration appBuildConfiguration = (AppBuildConfiguration) provider.get();
                FeatureFlagStore2 featureFlagStore2 = (FeatureFlagStore2) provider2.get();
                return new MockFeatureFlagProvider(appBuildConfiguration, featureFlagStore2);
            case 3:
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) provider.get();
                SmartNoteFlows smartNoteFlows2 = (SmartNoteFlows) provider2.get();
                rxPushAndDismissTriggeredSmartNoteProvider2.getClass();
                smartNoteFlows2.getClass();
                AbstractRxSmartNoteAdapter typedComponent = new TypedComponent();
                Observable notes2 = rxPushAndDismissTriggeredSmartNoteProvider2.observeTriggers();
                // Same wiring as kind 1, except that the filter is built with mode 1 and is
                // wrapped in a ValueFunctionAdapter.
                SmartNoteFilter smartNoteFilter2 = new SmartNoteFilter(smartNoteFlows2, 1);
                notes2.switchMapSingle(new ValueFunctionAdapter(smartNoteFilter2, 2)).subscribe(typedComponent.observer);
                return typedComponent;
            default:
                Context context = (Context) provider.get();
                TimeZoneProvider timeZoneProvider2 = (TimeZoneProvider) provider2.get();
                return new TariffsContractDataStrings(context, timeZoneProvider2);
        }
    }
}
