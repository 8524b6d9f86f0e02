/*
 * Computes the start of the current price slot when invoked, then loads the current dynamic price
 * trend and maps it through a ViewStateReducer built for that slot start. The mapped Single is
 * wrapped in a SingleFallback paired with a LambdaAdapter2 for the same slot start. The Long
 * argument is only null-checked, and its value is not used.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class TariffSlotLambda implements Function1 {
    public final Resolution resolution;
    public final DynamicPriceTrendManagerImpl tariffsRepository;
    public final TimeZone timeZone;
    public final ZoneId zoneId;

    public TariffSlotLambda(ZoneId zoneId, Resolution resolution, DynamicPriceTrendManagerImpl dynamicPriceTrendManagerImpl, TimeZone timeZone) {
        this.zoneId = zoneId;
        this.resolution = resolution;
        this.tariffsRepository = dynamicPriceTrendManagerImpl;
        this.timeZone = timeZone;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).getClass();
        Logger3 logger = DynamicPriceTrendManagerImpl.logger;
        ZoneId zoneId = this.zoneId;
        // The current time is read in the configured zone, not in the device default.
        LocalDateTime now = LocalDateTime.now(zoneId);
        now.getClass();
        int minutes = this.resolution.getMinutes();
        // Round the current time down to the start of the current resolution slot
        LocalDateTime withMinute = now.truncatedTo(ChronoUnit.MINUTES).withMinute((now.getMinute() / minutes) * minutes);
        DynamicPriceTrendManagerImpl dynamicPriceTrendManagerImpl = this.tariffsRepository;
        Single single = dynamicPriceTrendManagerImpl.dataSource.getCurrentPriceTrend();
        ViewStateReducer viewStateReducer = new ViewStateReducer(withMinute, this.timeZone, dynamicPriceTrendManagerImpl, zoneId);
        // A null Single from the data source throws NullPointerException here, before any operator
        // is built.
        single.getClass();
        return new SingleFallback<>(new io.reactivex.internal.operators.single.SingleMap<>(single, new CompletableMapper2(viewStateReducer, 19)), new LambdaAdapter2(withMinute, 15), null);
    }
}
