package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.vicare.view.rangedblocks.EqualBlockRangesWidget;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Energy tariffs (the time-based tariff's price levels, VolumePriceRangesWidget.setLevels): the app's
 * EqualBlockRangesWidget splits its bar equally among the tariff levels and draws each block through
 * RangedBlocksWidget.drawBlock with the level's locator (TariffLevelListLocator's PriceLevel). A price level
 * names its colour only as the colour resource backgroundColor (colorRes 0), so the block is painted in that
 * resource's colour, not with the resource id taken as a colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ListItemGlueRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** Records the paint colour of each drawn rectangle. */
    private static final class RecordingCanvas extends Canvas {
        final List<Integer> rectColors = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rectColors.add(paint.getColor());
        }
    }

    @Test
    public void priceLevelBlocksArePaintedInTheLevelsBackgroundColourResource() {
        EqualBlockRangesWidget widget = new EqualBlockRangesWidget(context);
        widget.setLevels(Arrays.asList(TariffScheduleLevel.tariff1, TariffScheduleLevel.tariff2));
        widget.setDefaultLevel(TariffScheduleLevel.tariff1);
        widget.setLevelLocators(new TariffLevelListLocator());
        widget.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 200, 20);
        RecordingCanvas canvas = new RecordingCanvas();
        widget.draw(canvas);

        assertEquals(Arrays.asList(ContextCompat.getColor(context, R.color.green_10), ContextCompat.getColor(context, R.color.green_30)),
                canvas.rectColors);
    }
}
