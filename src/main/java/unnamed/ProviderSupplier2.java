/*
 * A Dagger Factory whose get result depends on the type code: each code casts source to one
 * expected type and returns a value taken from or built around it. Codes 0 to 5 have their own
 * cases, and any other code reads a string from a UserCommissioningActivity. Codes 2 and 3 build
 * new objects on every get.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningActivity;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesginedDetailsPageScreen;
import dagger.internal.Factory;

public final class ProviderSupplier2 implements Factory {
    public final int type;
    public final Object source;

    public ProviderSupplier2(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    /**
     * The adapter is not kept; this form fixes type 4, so get returns the result of factory.get.
     */
    public ProviderSupplier2(MultiAdapter adapter, ServiceFactory2 factory) {
        this.type = 4;
        this.source = factory;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Object source = this.source;
        switch(type) {
            case 0: {
                InstallationRepository repository = ((NetworkCommissioningContract)source).getInstallationRepository();
                // The repository passes through Preconditions5.checkNotNull before it is returned.
                Preconditions5.checkNotNull(repository);
                return repository;
            }
            case 1: {
                return (LocationCommissioningActivity)((CacheManager)source).getSource();
            }
            case 2: {
                RoomTypeLabels labels = (RoomTypeLabels)((ProviderFactory32)source).get();
                return new CacheManager(labels);
            }
            case 3: {
                // Builds all three candidates first, then returns the one matching the page's tab:
                // DHW keeps DhwSavingsSeriesBuilder, HEATING picks heatingSource and AUTOMATION
                // chartFactory.
                SavingsOverviewRedesginedDetailsPageScreen.PageConfig config = (SavingsOverviewRedesginedDetailsPageScreen.PageConfig)((InstanceFactory)source).instance;
                Object result = new DhwSavingsSeriesBuilder();
                HeatingSavingsSource heatingSource = new HeatingSavingsSource();
                SavingsChartFactory chartFactory = new SavingsChartFactory();
                // A null config throws NullPointerException here; a null tab would do so at the
                // switch.
                config.getClass();
                SavingsOverviewRedesginedDetailsScreen.Tab tab = config.getRepresents();
                switch(tab) {
                    case DHW: {
                        break;
                    }
                    case HEATING: {
                        result = heatingSource;
                        break;
                    }
                    case AUTOMATION: {
                        result = chartFactory;
                        break;
                    }
                    // A tab without a case is reported and the factory returns null.
                    default: {
                        ErrorReporter.reportError();
                        result = null;
                        break;
                    }
                }
                return result;
            }
            case 4: {
                return ((ServiceFactory2)source).get();
            }
            case 5: {
                return ((TariffRepository)((ProviderGetter2)source).get()).getTariffData("empty");
            }
            default: {
                // Reads the text from the activity held as the pair's second element; getClass
                // throws if getString gave null.
                String text = ((UserCommissioningActivity)((ObjectPair)source).second).getString(R.string.screen_startScreen_button_ShowCommissioning);
                text.getClass();
                return text;
            }
        }
    }
}
