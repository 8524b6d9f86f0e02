package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Energy tariffs (the time-based tariff's price levels: VolumePriceRangesWidget/EqualBlockRangesWidget
 * look each level up with TariffLevelListLocator.locate, TariffRowFactory with toLocator): tariff levels 3, 4 and 5
 * get their own price level, a darker green the higher the level, named with their number; any other level, and
 * none, is shown as standby without a name. (Levels 1 and 2 are drawn in ListItemGlueRulesTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TariffPriceLevelRulesTest {
    @Test
    public void eachUpperTariffGetsItsOwnPriceLevelAndAnyOtherLevelIsStandby() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        TariffLevelListLocator locator = new TariffLevelListLocator();

        LevelLocator level3 = locator.locate(TariffScheduleLevel.tariff3);
        LevelLocator level4 = locator.locate(TariffScheduleLevel.tariff4);
        LevelLocator level5 = locator.locate(TariffScheduleLevel.tariff5);
        assertEquals(R.color.green_60, level3.getBackgroundColor());
        assertEquals(R.color.green_80, level4.getBackgroundColor());
        assertEquals(R.color.green_100, level5.getBackgroundColor());
        assertEquals(resources.getString(R.string.tariffs_time_based_price_name, "3"), level3.getLabel(resources));
        assertEquals(resources.getString(R.string.tariffs_time_based_price_name, "4"), level4.getLabel(resources));
        assertEquals(resources.getString(R.string.tariffs_time_based_price_name, "5"), level5.getLabel(resources));

        // A level of another schedule and a missing level: standby, no name.
        for (LevelLocator standby : new LevelLocator[] {locator.locate(HeatingScheduleLevel.comfort), TariffLevelListLocator.Companion.toLocator(null)}) {
            assertTrue(String.valueOf(standby), standby instanceof PriceLevel.StandbyLevel);
            assertEquals(R.color.level_standby, standby.getBackgroundColor());
            assertEquals("", standby.getLabel(resources));
        }
    }
}
