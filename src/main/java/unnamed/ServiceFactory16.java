/*
 * Produces objects through dagger's Factory interface from one stored source, and the kind chooses
 * both how the source is cast and what is built. Several kinds wrap the Resources or Context
 * obtained from the source in a small helper. Others return an object taken from the source after
 * a null check. Kind 11 chooses one of four tariff presenters from the screen mode and whether the
 * tariff is a base price. If the source does not match the type its kind expects, get fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;

import java.util.Objects;
import dagger.internal.Factory;

public final class ServiceFactory16 implements Factory {
    public final int kind;
    public final Object source;

    /**
     * Both constructors store a kind and a source; get casts the source differently for each kind.
     */
    public ServiceFactory16(Object obj, Factory provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                return new ResourcesHolder5((Resources) ((DependencyFactory) source).get());
            case 1:
                RemoteConfigProvider remoteConfigProvider = ((ScreenViewModel2) source).getRemoteConfigProvider();
                Preconditions5.checkNotNull(remoteConfigProvider);
                return remoteConfigProvider;
            case 2:
                NetworkCommissioningPresenter presenter = ((NetworkCommissioningContract) source).getPresenter();
                Preconditions5.checkNotNull(presenter);
                return presenter;
            case 3:
                SessionGatewayLifecycle sessionGatewayLifecycle = (SessionGatewayLifecycle) ((Factory) source).get();
                // A null lifecycle throws a NullPointerException before anything is wrapped.
                Objects.requireNonNull(sessionGatewayLifecycle);
                FieldProvider fieldProvider = new FieldProvider(sessionGatewayLifecycle);
                // The lifecycle is wrapped twice, first in a FieldProvider and then in an
                // OptionalSupplier.
                return new OptionalSupplier<>(fieldProvider);
            case 4:
                return new ContextHolder((Context) ((DependencyProvider7) source).get());
            case 5:
                // Kind 5 returns the tuple's third field, not a new object.
                com.google.firebase.inject.Provider lazyValue = (com.google.firebase.inject.Provider) ((FourTuple) source).third;
                Preconditions5.checkNotNullInstance(lazyValue);
                return lazyValue;
            case 6:
                // Kind 6 and the default kind build the same converter class from different source
                // types, passing 1 and 2 respectively as the second argument.
                return new ResourceStringConverter((Resources) ((AppDependencyFactory) source).get(), 1);
            case 7:
                return new ResourceTextProvider((Resources) ((SwitchingProvider6) source).get());
            case 8:
                return new NetworkLocator((Resources) ((DependencyProvider10) source).get());
            case 9:
                return new ContextBoundHelper((Context) ((javax.inject.Provider) source).get());
            case 10:
                // Kind 10 returns the adapter's existing item rather than building a new one.
                return (AdapterItem) ((MultiAdapter) source).item;
            case 11:
                TariffPriceDetailsStateProvider stateProvider = (TariffPriceDetailsStateProvider) source;
                // Each get call fetches a fresh state and reads every field from that single
                // state.
                TariffPriceDetailsState tariffPriceDetailsState = (TariffPriceDetailsState) stateProvider.get();
                TariffsLocator tariffsLocator = tariffPriceDetailsState.resultSink;
                TariffNavigation tariffNavigation = tariffPriceDetailsState.navigator;
                TariffsNavigator tariffsNavigator = tariffPriceDetailsState.priceRepository;
                TariffAccount tariffAccount = tariffPriceDetailsState.tariffAccount;
                // Example: INPUT with a base price gives TariffsBasePriceDetailsPresenter, EDIT
                // with a base price gives BasePriceTariffsEditor, INPUT otherwise gives
                // VolumePriceTariffsInput, and EDIT otherwise gives VolumePriceTariffsEditor.
                boolean isBasePrice = tariffAccount.isBasePrice();
                TariffsBasePriceDetails.ScreenMode screenMode = tariffPriceDetailsState.screenMode;
                if (screenMode == TariffsBasePriceDetails.ScreenMode.INPUT && isBasePrice) {
                    String str = tariffPriceDetailsState.priceName;
                    return new TariffsBasePriceDetailsPresenter(tariffsNavigator, str, tariffNavigation, tariffsLocator);
                }
                if (screenMode == TariffsBasePriceDetails.ScreenMode.EDIT && isBasePrice) {
                    TariffsNavigator tariffsNavigator2 = tariffPriceDetailsState.priceRepository;
                    String str2 = tariffPriceDetailsState.priceName;
                    TariffNavigation tariffNavigation2 = tariffPriceDetailsState.navigator;
                    TariffsLocator tariffsLocator2 = tariffPriceDetailsState.resultSink;
                    TariffsBasePriceDetails.ViewState viewState = tariffPriceDetailsState.viewState;
                    return new BasePriceTariffsEditor(tariffsNavigator2, str2, tariffNavigation2, tariffsLocator2, viewState);
                }
                if (screenMode == TariffsBasePriceDetails.ScreenMode.INPUT && !isBasePrice) {
                    TariffsNavigator tariffsNavigator3 = tariffPriceDetailsState.priceRepository;
                    String str3 = tariffPriceDetailsState.priceName;
                    EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom = tariffPriceDetailsState.startedFrom;
                    TariffsLocator tariffsLocator3 = tariffPriceDetailsState.resultSink;
                    TariffNavigation tariffNavigation3 = tariffPriceDetailsState.navigator;
                    return new VolumePriceTariffsInput(tariffsNavigator3, str3, editVolumePriceScreenStartedFrom, tariffsLocator3, tariffNavigation3);
                }
                if (screenMode == TariffsBasePriceDetails.ScreenMode.EDIT && !isBasePrice) {
                    String str4 = tariffPriceDetailsState.priceName;
                    EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom2 = tariffPriceDetailsState.startedFrom;
                    TariffsNavigator tariffsNavigator4 = tariffsNavigator;
                    // Only this branch checks its arguments for null. A null repository, start
                    // origin, result sink or navigator throws a NullPointerException before
                    // construction.
                    tariffsNavigator4.getClass();
                    EditVolumePriceScreenStartedFrom startedFrom = editVolumePriceScreenStartedFrom2;
                    startedFrom.getClass();
                    TariffsLocator resultSink = tariffsLocator;
                    resultSink.getClass();
                    TariffNavigation navigator = tariffNavigation;
                    navigator.getClass();
                    return new VolumePriceTariffsEditor(tariffsNavigator4, str4, startedFrom, resultSink, navigator);
                }
                // Any mode other than INPUT or EDIT, null included, reaches this report, and get
                // then returns null.
                ErrorReporter.report(screenMode, "Unknown screen mode: ");
                return null;
            default:
                return new ResourceStringConverter((Resources) ((AppServiceSupplier) source).get(), 2);
        }
    }

    /**
     * This constructor stores the object as the source as it is.
     */
    public ServiceFactory16(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
