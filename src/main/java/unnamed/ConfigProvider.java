/*
 * Supplies a value through dagger's Factory interface, with the kind of value fixed by the
 * constructor used. Each call to get reads the object held in the injected InstanceFactory and
 * maps it by enum constant, either to a consumption-forecast configuration singleton or to one of
 * three savings-overview objects. The source is read on every call, so the result follows whatever
 * that factory holds at that moment.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesginedDetailsPageScreen;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen;
import com.zenbetor.vicare.screen.forecast.configuration.AbstractElectricityConfiguration;
import com.zenbetor.vicare.screen.forecast.configuration.GasConfiguration;
import dagger.internal.Factory;

public final class ConfigProvider implements Factory
{
    /**
     * Selects the branch in get: 0 from the two-argument constructor, 1 from the one-argument one.
     * get treats every nonzero value the way it treats 1.
     */
    public final int kind;
    public final InstanceFactory source;

    public ConfigProvider(InstanceFactory source)
    {
        this.kind = 1;
        this.source = source;
    }

    /**
     * The first argument is not stored; only the source and kind 0 are kept, so this instance
     * resolves forecast configurations.
     */
    public ConfigProvider(TaskRunnable2 unused, InstanceFactory source)
    {
        this.kind = 0;
        this.source = source;
    }

    // kind 0 resolves the forecast configuration, any other kind the savings page content
    @Override
    public Object get()
    {
        switch (this.kind)
        {
            case 0:
                // The cast throws ClassCastException if the source holds anything but a
                // ForecastType, and a null value makes the enum switch throw NullPointerException.
                // For example, ElectricityHeatpump yields the heat-pump electricity configuration
                // singleton.
                ConsumptionForecastScreen.ForecastType forecastType = (ConsumptionForecastScreen.ForecastType) this.source.instance;
                Object result = null;
                switch (forecastType)
                {
                    case Gas:
                        result = GasConfiguration.INSTANCE;
                        break;

                    case ElectricityDetailed:
                        result = AbstractElectricityConfiguration.ElectricityConfiguration.INSTANCE;
                        break;

                    case ElectricityHeatpump:
                        result = AbstractElectricityConfiguration.HeatPumpElectricityConfiguration.INSTANCE;
                        break;

                    default:
                        // Reached by any enum constant without a case above. If unhandledCase
                        // returns, the still-null result is returned without going through
                        // checkNotNull.
                        ErrorReporter.unhandledCase();
                        return result;
                }

                Preconditions5.checkNotNull(result);
                return result;

            default:
                SavingsOverviewRedesginedDetailsPageScreen.PageConfig pageConfig = (SavingsOverviewRedesginedDetailsPageScreen.PageConfig) this.source.instance;
                // All three objects are built on every call, although only the one matching the
                // tab is returned.
                SavingsOverviewAnalyzer savingsOverviewAnalyzer = new SavingsOverviewAnalyzer();
                SavingsOverviewAnalysis2 savingsOverviewAnalysis2 = new SavingsOverviewAnalysis2();
                SavingsOverviewAnalysis savingsOverviewAnalysis = new SavingsOverviewAnalysis();
                // Dereferences pageConfig, so a null config fails with NullPointerException before
                // getRepresents is called.
                pageConfig.getClass();
                SavingsOverviewRedesginedDetailsScreen.Tab tab = pageConfig.getRepresents();
                switch (tab)
                {
                    case DHW:
                        return savingsOverviewAnalyzer;

                    case HEATING:
                        return savingsOverviewAnalysis2;

                    case AUTOMATION:
                        return savingsOverviewAnalysis;

                    default:
                        ErrorReporter.unhandledCase();
                        return null;
                }
        }
    }
}
