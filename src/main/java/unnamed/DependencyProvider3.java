/*
 * Dagger factory whose kind value picks what get() produces from one provider. Each call pulls one
 * value from provider and casts it to the type that kind expects. It then either passes that value
 * to a new object's constructor or returns the value itself after a null check; a value of the
 * wrong type ends in a ClassCastException. Kinds 0 to 12 have their own branches, and any other
 * value builds a TariffsDiscountSummaryRenderer. Nothing is cached, so each get() pulls from the
 * provider again and, where it constructs, returns a new instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.savings.tip.SavingsTipProvider;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryRenderer;
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter;
import dagger.internal.Factory;

public final class DependencyProvider3 implements Factory {

    /**
     * Source of the single input that every branch casts and uses.
     */
    public final Factory provider;
    public final int kind;

    /**
     * The MultiAdapter argument is not stored; only provider and kind are kept.
     */
    public DependencyProvider3(MultiAdapter convert, Factory provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public DependencyProvider3(Factory injector, int kind) {
        this.kind = kind;
        this.provider = injector;
    }

    @Override
    public final Object get() {


        switch (this.kind) {
            case 0:
                NavigationManager navigationManager = (NavigationManager) this.provider.get();
                return new FlowProvider2(navigationManager);
            case 1:
                SessionComponentCache componentCache = (SessionComponentCache) this.provider.get();
                return new UserSessionFactory(componentCache);
            case 2:
                Context context = (Context) this.provider.get();
                return new DateRangeFormatter(context);
            case 3:

                NavigationManager navigationManager2 = (NavigationManager) this.provider.get();
                return new ScreenFlowProvider(navigationManager2);
            case 4:
                InstallationGatewayWatcher gatewayWatcher = (InstallationGatewayWatcher) this.provider.get();
                // getClass() acts as a null check: a null from the provider throws
                // NullPointerException here, as in the other cases that call it.
                gatewayWatcher.getClass();
                {
                    // The gateway stream is mapped and subscribed to the adapter's observer during
                    // get(), so the returned adapter is already subscribed.
                    AbstractRxSmartNoteAdapter adapter = new PlaceholderOverride();
                    io.reactivex.Observable gateways = gatewayWatcher.observeGateways();
                    MappingFunction12 mappingFunction = new MappingFunction12(19);
                    // Wraps the mapping object's invoke as an RxJava Function for map().
                    io.reactivex.functions.Function mappingFunction2 = mappingFunction::invoke;
                    gateways.map(mappingFunction2).subscribe(adapter.observer);
                    return adapter;
                }
            case 5:
                // Reuses the context variable declared in case 2, since all cases share one switch
                // scope.
                context = (Context) this.provider.get();
                context.getClass();
                String packageName = context.getPackageName();
                packageName.getClass();
                return packageName;
            case 6:
                Resources resources = (Resources) this.provider.get();
                Object formatter = new RelativeTimeFormatter(resources);
                return formatter;
            case 7:
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) this.provider.get();
                SavingsTipProvider savingsTipProvider = new SavingsTipProvider(featureFlagManager);
                return savingsTipProvider;
            case 8:
                context = (Context) this.provider.get();
                ConfigSource configSource = new ConfigSource(context);
                return configSource;
            case 9:
                DynamicEnergySmartNotePresenter presenter = (DynamicEnergySmartNotePresenter) this.provider.get();
                // Cases 9 to 12 return the provided object unchanged once it is known to be
                // non-null.
                presenter.getClass();
                return presenter;
            case 10:
                FuelCellMaintenanceSmartNoteItem maintenanceItem = (FuelCellMaintenanceSmartNoteItem) this.provider.get();
                maintenanceItem.getClass();
                return maintenanceItem;
            case 11:

                DeviceErrorButtonsAdapter errorButtonsAdapter = (DeviceErrorButtonsAdapter) this.provider.get();
                errorButtonsAdapter.getClass();
                return errorButtonsAdapter;
            case 12:
                SmartNoteDetailsItem2 detailsItem = (SmartNoteDetailsItem2) this.provider.get();
                detailsItem.getClass();
                return detailsItem;
        }
        // Reached for any kind outside 0 to 12.
        DiscountSummarySource discountSource = (DiscountSummarySource) this.provider.get();
        TariffsDiscountSummaryRenderer tariffsDiscountSummaryRenderer = new TariffsDiscountSummaryRenderer(discountSource);
        return tariffsDiscountSummaryRenderer;
    }
}
