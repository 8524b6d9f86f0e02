/*
 * Inflates the report-tag layout under the app's DayNight theme, binds one ReportTagListItem whose
 * selection answer is fixed, and reads the fill colour of the first child's background. The single
 * test runs this once for a selected tag and once for an unselected tag and compares the two
 * colours.
 */
package unnamed;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentFilterTag;
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Analysis report tags (item_advanced_reports_category): a report tag bound by ReportTagListItem
 * shows its selection through ComponentFilterTag's background, background_filter_chip_selected while its tag is
 * selected and background_filter_chip otherwise; the two fills differ, so a selected tag can be told from an
 * unselected one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DrawableAccessRulesTest {
    /**
     * Inflation uses this themed wrapper so the layout's theme-dependent attributes resolve
     * against the app's DayNight theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void aSelectedReportTagHasAnotherFillThanAnUnselectedOne() {
        int selected = boundTagFill(true);
        int unselected = boundTagFill(false);
        assertNotEquals(selected, unselected);
    }

    private int boundTagFill(boolean tagSelected) {
        // The first lambda answers tagSelected for any tag, which fixes the selection state. The
        // second ignores its tag and returns Kotlin's Unit.
        ReportTagListItem item = new ReportTagListItem(new ReportTagItem("Consumption", ReportTag.Consumption),
                tag -> tagSelected, tag -> Unit.INSTANCE);
        // The parent only supplies layout params; with attachToRoot false the item's own root
        // comes back, which the cast below expects to be a ComponentFilterTag.
        View view = LayoutInflater.from(context).inflate(item.getLayout(), new FrameLayout(context), false);
        item.bind(item.initializeViewBinding(view), 0);
        // Child 0 carries the fill that binding sets for the selection state.
        Drawable background = ((ComponentFilterTag) view).getChildAt(0).getBackground();
        assertTrue(background instanceof GradientDrawable);
        // getDefaultColor reads the colour used when no view state applies; the two fills are
        // compared on that value.
        return ((GradientDrawable) background).getColor().getDefaultColor();
    }
}
