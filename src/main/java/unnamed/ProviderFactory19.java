/*
 * Dagger factory that serves several bindings from one class, chosen by id. get casts the stored
 * provider to the type that id expects. Ids 0, 1 and 4 wrap an upstream value in StringResources,
 * BatteryFeatureStrings or FinanceItemList; ids 2, 3 and 5 return a value after a null check; id 6
 * builds a LimitationFilter; any other id fetches tariff data for "empty". A provider of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Set;

import com.zenbetor.vicare.screen.analysis.finance.FinanceItemList;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class ProviderFactory19 implements Factory {
    public final Object provider;
    public final int id;

    public ProviderFactory19(Object obj, int i) {
        this.id = i;
        this.provider = obj;
    }

    /**
     * locationHelper is ignored. id is fixed at 7, so get always takes the default tariff branch.
     */
    public ProviderFactory19(LocationHelper locationHelper, IndexedSupplier2 indexedSupplier2) {
        this.id = 7;
        this.provider = indexedSupplier2;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object obj = this.provider;
        switch (i) {
            case 0:
                Resources resources = (Resources) ((ModuleProvider2) obj).get();
                return new StringResources(resources);
            case 1:
                Context context = (Context) ((CoreServiceProvider) obj).get();
                return new BatteryFeatureStrings(context);
            case 2:
                Scheduler scheduler3 = ((ScreenViewModel2) obj).getScheduler();
                Preconditions5.checkNotNull(scheduler3);
                return scheduler3;
            case 3:
                ResourceStrings2 resourceStrings = ((NetworkCommissioningContract) obj).getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 4:
                Set set = (Set) ((SetProvider) obj).get();
                return new FinanceItemList(set);
            case 5:
                // Reads the FourTuple's second field directly and checks it with
                // checkNotNullProvided, not checkNotNull.
                ConfigStore configStore = (ConfigStore) ((FourTuple) obj).second;
                Preconditions5.checkNotNullProvided(configStore);
                return configStore;
            case 6:
                LimitationTextMapper limitationTextMapper = (LimitationTextMapper) ((ProviderFactory42) obj).get();
                // A null mapper throws here, before it is stored in the new filter.
                limitationTextMapper.getClass();
                LimitationFilter limitationFilter = new LimitationFilter();
                limitationFilter.mapper = limitationTextMapper;
                return limitationFilter;
            default:
                return ((TariffRepository) ((IndexedSupplier2) obj).get()).getTariffData("empty");
        }
    }
}
