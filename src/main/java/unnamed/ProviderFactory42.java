/*
 * Dagger factory that wraps a single provider and, chosen by classId, either builds an object from
 * that provider's result or returns the result as it is. Ids 10 to 12 and the default case only
 * null-check what the provider gives back. Id 4 also starts an Rx subscription as the object is
 * built.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Observable;
import dagger.internal.Factory;

public final class ProviderFactory42 implements Factory {
    public final int classId;
    public final Factory delegate;

    /**
     * The MultiAdapter argument is not stored; both constructors keep only the provider and the
     * id.
     */
    public ProviderFactory42(MultiAdapter multiAdapter, Factory provider, int classId) {
        this.classId = classId;
        this.delegate = provider;
    }

    public ProviderFactory42(Factory provider, int classId) {
        this.classId = classId;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                Context context = (Context) this.delegate.get();
                return new TimeFrameMapper2(context);
            case 1:
                // Returns the Application's own Resources, null-checked, instead of wrapping them.
                Context application = (Application) this.delegate.get();
                application.getClass();
                Resources resources = application.getResources();
                resources.getClass();
                return resources;
            case 2:
                return new FeatureFlagProvider2((AppBuildConfiguration) this.delegate.get());
            case 3:
                return new ProtobufFactoryHolder((SingleRepository) this.delegate.get());
            case 4:
                InstallationGatewayWatcher installationGatewayWatcher = (InstallationGatewayWatcher) this.delegate.get();
                installationGatewayWatcher.getClass();
                // Each get creates a new adapter and subscribes it to the gateway stream at once.
                // The gateways are mapped through ResultMapper10 before reaching the adapter's
                // observer, so two calls make two independent subscriptions.
                AbstractRxSmartNoteAdapter placeholderScreen2 = new PlaceholderScreen2();
                Observable gateways = installationGatewayWatcher.observeGateways();
                ResultMapper10 resultMapper10 = new ResultMapper10(7);
                gateways.map(new FunctionAdapter(resultMapper10, 12)).subscribe(placeholderScreen2.observer);
                return placeholderScreen2;
            case 5:
                return new EebusPairingQrCodeSource((ViconnectApi) this.delegate.get());
            case 6:
                return new EnvironmentFlowMapper((PresenterFactory8) this.delegate.get());
            case 7:
                return new LimitationTextMapper((Resources) this.delegate.get());
            case 8:
                return new BatteryNoteFilter((InstallationModelManager) this.delegate.get());
            case 9:
                return new AssistantSource((AssistantArgs) this.delegate.get());
            case 10:
                SmartNotePushItem smartNotePushItem = (SmartNotePushItem) this.delegate.get();
                // getClass serves as a null check; the provider's object is returned unchanged.
                smartNotePushItem.getClass();
                return smartNotePushItem;
            case 11:
                GenericPushNoteDetailsPresenter detailsPresenter = (GenericPushNoteDetailsPresenter) this.delegate.get();
                detailsPresenter.getClass();
                return detailsPresenter;
            case 12:
                GenericPushSmartNotePresenter smartNotePresenter = (GenericPushSmartNotePresenter) this.delegate.get();
                smartNotePresenter.getClass();
                return smartNotePresenter;
            // Covers classId 13, any higher value, and negative values.
            default:
                VicarePlusSmartNoteTip smartNoteTip = (VicarePlusSmartNoteTip) this.delegate.get();
                smartNoteTip.getClass();
                return smartNoteTip;
        }
    }
}
