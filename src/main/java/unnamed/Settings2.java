/*
 * Dagger factory that serves many bindings from one class: kind selects what get builds from the
 * single wrapped provider. Some kinds wrap the provided value in a new object. Others return it as
 * is after a null check, and kind 13 builds a relay fed by a gateway stream. The factory keeps no
 * instance between calls; each get asks the provider again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import com.zenbetor.widget.domain.service.WidgetManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import dagger.internal.Factory;
import io.reactivex.Observable;

public final class Settings2 implements Factory {

    public final int kind;
    public final javax.inject.Provider provider;


    /**
     * The context provider argument is not stored; only the layout factory becomes the provider.
     */
    public Settings2(MultiAdapter contextProvider, Factory layoutProvider, int i) {
        this.kind = i;
        this.provider = layoutProvider;
    }

    public Settings2(javax.inject.Provider viewProvider, int i) {
        this.kind = i;
        this.provider = viewProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 7:
                return new DeferredSource((NavigationManager) this.provider.get());
            case 6:
                return new CacheBackedSource((SessionComponentCache) this.provider.get());
            case 2: {
                ProcessHandler holder = (ProcessHandler) this.provider.get();
                // getClass here, as in kinds 8 to 11, serves only as a null check, and the
                // provided instance itself is returned.
                holder.getClass();
                return holder;
            }
            case 0:
                return new AddressPresenterImpl((AddressInputView) this.provider.get());
            case 5: {
                AnalysisDataSource4 source = (AnalysisDataSource4) this.provider.get();
                // A fresh cache and pipeline are built around the provided data source on every
                // call.
                AnalysisCache cache = new AnalysisCache();
                source.getClass();
                return new AnalysisPipeline(
                        source,
                        new TransportContextLoader(8),
                        cache,
                        new CompatUtils2());
            }
            case 1:
                return new AirQualityColors2((Context) this.provider.get());
            case 3:
                return new DeviceNameFormatter((Context) this.provider.get());
            case 4:
                return new TariffLabelResolver((Resources) this.provider.get());
            case 11: {
                SilentModeItem item = (SilentModeItem) this.provider.get();
                item.getClass();
                return item;
            }
            case 12:
                return new ConnectionLabelFormatter((Context) this.provider.get());
            case 10: {
                GeofencingTipScreen screen = (GeofencingTipScreen) this.provider.get();
                screen.getClass();
                return screen;
            }
            case 9: {
                GenericPushSmartNotePresenter presenter = (GenericPushSmartNotePresenter) this.provider.get();
                presenter.getClass();
                return presenter;
            }
            case 8: {
                SmartNoteState state = (SmartNoteState) this.provider.get();
                state.getClass();
                return state;
            }
            case 13: {
                InstallationGatewayWatcher watcher = (InstallationGatewayWatcher) this.provider.get();
                watcher.getClass();
                // The relay is subscribed to gateway updates before it is returned. The
                // subscription is not held by this factory, so it lasts as long as the update
                // stream keeps it.
                AbstractRxSmartNoteAdapter holder = new GatewayStateRelay();
                Observable<GatewayModel> updates = watcher.observeGateways();
                DataMapper mapper = new DataMapper(3);
                // Mapped updates are pushed into the holder's relay
                updates.map(new RxFunctionAdapter(mapper, 15)).subscribe(holder.observer);
                return holder;
            }
            // Any kind without its own case, such as 14 or a negative value, wraps the widget
            // manager.
            default:
                return new SourceHolder((WidgetManagerImpl) this.provider.get());
        }
    }
}
