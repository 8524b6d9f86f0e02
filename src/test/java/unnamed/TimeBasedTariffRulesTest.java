package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * The time-based working price of an electricity tariff (price slots per tariff level with a weekly
 * schedule). Removing a level in the tariff editor (MultiCaseFunction12 case 14) keeps the prices and blocks
 * below it, moves every higher level down by one (its blocks and the price of the next higher level) and
 * drops the removed level's blocks and the highest price; the volume-price editor keeps only the blocks of
 * the levels that still have a price (filterByLevels).
 */
public class TimeBasedTariffRulesTest {
    private static final TariffScheduleLevel T1 = TariffScheduleLevel.tariff1;
    private static final TariffScheduleLevel T2 = TariffScheduleLevel.tariff2;
    private static final TariffScheduleLevel T3 = TariffScheduleLevel.tariff3;
    private static final TariffScheduleLevel T4 = TariffScheduleLevel.tariff4;

    private static TimeBasedPrice fourLevels() {
        Map<TariffScheduleLevel, BigDecimal> prices = new LinkedHashMap<>();
        prices.put(T1, new BigDecimal("0.20"));
        prices.put(T2, new BigDecimal("0.25"));
        prices.put(T3, new BigDecimal("0.30"));
        prices.put(T4, new BigDecimal("0.40"));
        ScheduleBlockBuilder builder = Schedule.Factory.create(
                TimeBasedPrice.ScheduleTypeFactory.INSTANCE.create(TariffScheduleLevel.getFirstTariffs(4)));
        builder.addBlock(WeekDay.Monday, new ScheduleBlock(new Time(6, 0), new Time(8, 0), T2));
        builder.addBlock(WeekDay.Monday, new ScheduleBlock(new Time(12, 0), new Time(13, 0), T3));
        builder.addBlock(WeekDay.Monday, new ScheduleBlock(new Time(17, 0), new Time(20, 0), T4));
        return new TimeBasedPrice(prices, builder.build());
    }

    @Test
    public void removingALevelShiftsTheHigherLevelsDown() {
        TimeBasedPrice price = fourLevels();

        Map<TariffScheduleLevel, BigDecimal> expected = new LinkedHashMap<>();
        expected.put(T1, new BigDecimal("0.20"));
        expected.put(T2, new BigDecimal("0.25"));
        expected.put(T3, new BigDecimal("0.40"));
        assertEquals(expected, price.pricesForLevel(T3));
        assertEquals(Arrays.asList(new ScheduleBlock(new Time(6, 0), new Time(8, 0), T2), new ScheduleBlock(new Time(17, 0), new Time(20, 0), T3)),
                price.removeLevel(T3).getBlocks(WeekDay.Monday));
    }

    @Test
    public void onlyTheBlocksOfTheKeptLevelsRemain() {
        assertEquals(Collections.singletonList(new ScheduleBlock(new Time(6, 0), new Time(8, 0), T2)),
                fourLevels().filterByLevels(Arrays.asList(T1, T2)).getBlocks(WeekDay.Monday));
    }
}
