/*
 * Dagger factory whose kind picks one of two objects to build on every get call. Kind 0 treats
 * owner as a DependencyHolder and passes nine resolved dependencies to createCommissioningScreen.
 * Any other kind treats owner as a Provider of a Discount and constructs a new
 * TariffDiscountAddEditPresenter from it and nine further values. The same nine dependency fields
 * feed both paths, but each path casts them to different provider types.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LazyArgumentFactory implements Factory {
    /**
     * 0 selects the commissioning screen; every other value selects the tariff discount presenter.
     */
    public final int kind;
    /**
     * A DependencyHolder for kind 0, and a Provider yielding the Discount for other kinds.
     */
    public final Object owner;
    public final Factory dependencyB;
    public final Factory dependencyD;
    public final Factory dependencyE;
    public final Factory dependencyF;
    public final Factory dependencyG;
    public final Factory dependencyH;
    public final Factory dependencyI;
    public final Factory dependencyJ;
    public final Factory dependencyK;

    /**
     * Providers are stored in argument order. The caller must pass the concrete supplier types
     * that the chosen path casts to, or get throws ClassCastException.
     */
    public LazyArgumentFactory(Object obj, Factory cachingProvider, Factory cachingProvider2, Factory cachingProvider3, Factory cachingProvider4, Factory cachingProvider5, Factory cachingProvider6, Factory cachingProvider7, Factory cachingProvider8, Factory cachingProvider9, int i) {
        this.kind = i;
        this.owner = obj;
        this.dependencyB = cachingProvider;
        this.dependencyD = cachingProvider2;
        this.dependencyE = cachingProvider3;
        this.dependencyF = cachingProvider4;
        this.dependencyG = cachingProvider5;
        this.dependencyH = cachingProvider6;
        this.dependencyI = cachingProvider7;
        this.dependencyJ = cachingProvider8;
        this.dependencyK = cachingProvider9;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each dependency's get is called afresh in field order from B through K; nothing
                // here caches the result.
                return ((DependencyHolder) this.owner).createCommissioningScreen((InstallationCommissioningView) this.dependencyB.get(), (CommissioningPreferences) this.dependencyD.get(), (Toggleable) this.dependencyE.get(), (GatewayConfiguration) this.dependencyF.get(), (UserRepository2) ((AppServiceLocator2.UserRepositoryProvider) this.dependencyG).get(), (InvitationContractorManager) ((AppServiceLocator2.InvitationContractorProvider) this.dependencyH).get(), (RemoteConfigProvider) ((AppServiceLocator2.RemoteConfigProvider) this.dependencyI).get(), (ConnectionManager) ((AppServiceLocator2.ConnectionManagerProvider) this.dependencyJ).get(), (Resources) ((AppServiceLocator2.ResourcesProvider) this.dependencyK).get());
            default:
                Discount discount = (Discount) ((Provider) this.owner).get();
                DiscountEditor discountEditor = (DiscountEditor) this.dependencyB.get();
                TariffDiscountScreenPresenter tariffDiscountScreenPresenter = (TariffDiscountScreenPresenter) ((javax.inject.Provider) this.dependencyD).get();
                TariffsDiscountView tariffsDiscountView = (TariffsDiscountView) ((Provider) this.dependencyE).get();
                TariffsDiscountAddEditScreen.ViewState viewState = (TariffsDiscountAddEditScreen.ViewState) ((Provider) this.dependencyF).get();
                TariffRepository tariffRepository = (TariffRepository) ((TariffRepositorySupplier) this.dependencyG).get();
                // Unlike its siblings, dependencyH is not called through get; the offer fetcher
                // comes straight from the SupplierAdapter's source.
                OfferFetcher offerFetcher = ((SupplierAdapter) this.dependencyH).source.getOfferFetcher();
                ConnectionManager connectionManager = (ConnectionManager) ((TariffConnectionManagerSupplier) this.dependencyI).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((FeatureFlagManagerSupplier) this.dependencyJ).get();
                String str = (String) ((Provider) this.dependencyK).get();
                // A new presenter is returned on every call.
                return new TariffDiscountAddEditPresenter(discount, discountEditor, tariffDiscountScreenPresenter, tariffsDiscountView, viewState, tariffRepository, offerFetcher, connectionManager, featureFlagManager, str);
        }
    }
}
