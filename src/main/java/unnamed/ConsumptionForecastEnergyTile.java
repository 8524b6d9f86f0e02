/*
 * Electricity consumption forecast tile that gives its base tile a fixed view id, icon, tile id
 * string, log tag and analytics name. The public constructor delegates to a private one so that
 * the data stream can be built in static helpers before the superclass constructor runs. The
 * stream is a MaybeFlatMapObservable over the device source's flattened Maybe, with each result
 * mapped through a mapper bound to the forecast repository.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;

public final class ConsumptionForecastEnergyTile extends ConsumptionForecastTile {

    /**
     * Computed once at class load from the class object and handed to the superclass as its log
     * tag.
     */
    public static final int logTag = InterleaveBits2.orderOfCompute(ConsumptionForecastEnergyTile.class);

    public ConsumptionForecastEnergyTile(ResourceStrings2 strings, Float fixedScale, ForecastRepository repository, ConsumptionForecastScreen.ForecastType forecastType, GatewayDeviceQuery myDevicesSource, MonetizationLocator monetizationLocator, MonetizationPlan moreMonetizationRequired) {

        this(strings, fixedScale, forecastType, createSource(strings, repository, forecastType, myDevicesSource, monetizationLocator), createMapper(repository), monetizationLocator, moreMonetizationRequired);
    }

    private ConsumptionForecastEnergyTile(ResourceStrings2 strings, Float fixedScale, ConsumptionForecastScreen.ForecastType forecastType, MaybeFlatten flattenedSource, FunctionAdapter9 mapper, MonetizationLocator monetizationLocator, MonetizationPlan moreMonetizationRequired) {
        super(R.id.consumptionForecastEnergy, R.drawable.ic_electricity, "CONSUMPTION_FORECAST_ELECTRICITY_TILE_ID", logTag, "electricity_consumption_forecast_tile", strings, fixedScale, forecastType, new MaybeFlatMapObservable<>(flattenedSource, mapper), monetizationLocator, moreMonetizationRequired);
    }

    /**
     * Every argument is null-checked with getClass, so a null one throws NullPointerException
     * during construction, although only myDevicesSource supplies the result.
     */
    private static MaybeFlatten createSource(ResourceStrings2 strings, ForecastRepository repository, ConsumptionForecastScreen.ForecastType forecastType, GatewayDeviceQuery myDevicesSource, MonetizationLocator monetizationLocator) {
        strings.getClass();
        repository.getClass();
        forecastType.getClass();
        myDevicesSource.getClass();
        monetizationLocator.getClass();

        MaybeFlatten flattenedSource = myDevicesSource.getFlattenedSource();
        return flattenedSource;
    }

    private static FunctionAdapter9 createMapper(ForecastRepository repository) {
        // Binding and adapter both receive 15; the repository reaches the mapper only through this
        // binding.
        PlaceBinding2 binding = new PlaceBinding2(repository, 15);
        FunctionAdapter9 mapper = new FunctionAdapter9(binding, 15);
        return mapper;
    }
}
