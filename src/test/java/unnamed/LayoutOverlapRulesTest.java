/*
 * Builds or inflates each row, fills it through the code under test and lays it out by hand at
 * 360dp wide with unbounded height. It then checks pairs of child views. No window is involved:
 * measure and layout are called directly on each root. Positions are summed up the parent chain
 * relative to that root. A pair passes only when both views are visible, both have a positive
 * height and their rectangles do not intersect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComparisonDatePickerView;
import com.zenbetor.vicare.view.ComponentLabelMultilineIcon;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Rows of several screens (PV string rows item_photovoltaic_string; advanced reports and comparison: the data set
 * property rows item_advanced_reports_sets_property and the date picker item_date_picker; the contractor contact
 * rows component_label_multiline_icon; the device product labels of the settings menu, ProductLabelAdapter and
 * component_settings_product_label): the texts and the check box image the code sets in one row are laid out
 * one below the other at 360dp, not drawn over each other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LayoutOverlapRulesTest {
    /**
     * Rows are inflated with the app's DayNight theme applied over the application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void textsSetSideBySideInARowDoNotOverlap() {
        PhotovoltaicStringListItem pv = new PhotovoltaicStringListItem(new PhotovoltaicStringItem("String 1", "400 V", "8 A", "3,2 kW"));
        FrameLayout parent = new FrameLayout(context);
        // The row is inflated with attachToRoot false, so its layout params come from the
        // FrameLayout, and it is then added by hand.
        View row = LayoutInflater.from(context).inflate(pv.getLayout(), parent, false);
        parent.addView(row);
        pv.bind(pv.createViewHolder(row), 0);
        // The parent is laid out, not the row, so the row is measured under the layout params it
        // was inflated with.
        layOut(parent);
        assertApart(row, row.findViewById(R.id.nameView), row.findViewById(R.id.voltageView));
        assertApart(row, row.findViewById(R.id.currentView), row.findViewById(R.id.powerView));

        ReportPropertyListItem property = new ReportPropertyListItem(
                new ReportPropertyViewModel("Tariff price", true, FinanceAnalysisProperty.TariffPrice), p -> Unit.INSTANCE);
        FrameLayout list = new FrameLayout(context);
        View propertyRow = LayoutInflater.from(context).inflate(property.getLayout(), list, false);
        list.addView(propertyRow);
        property.bind(property.createViewHolder(propertyRow), 0);
        layOut(list);
        assertApart(propertyRow, propertyRow.findViewById(R.id.checkbox), propertyRow.findViewById(R.id.name));

        ProductLabelAdapter labels = new ProductLabelAdapter(Collections.singletonList(new ProductLabelAdapter.ProductLabelItem(
                "0", () -> Unit.INSTANCE, () -> Unit.INSTANCE, false, true, "Vitocal 250-A", "Heat pump", "7891234567890123", 0)));
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The RecyclerView serves only as the inflation parent; the card is never added to it.
        ProductLabelAdapter.ProductLabelViewHolder holder = labels.onCreateViewHolder(recycler, 0);
        labels.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        // The card's itemView has no attached parent, so it is measured and laid out as its own
        // root.
        layOut(card);
        assertApart(card, card.findViewById(R.id.productNameValue), card.findViewById(R.id.productSerialNumberValue));
        assertApart(card, card.findViewById(R.id.productSerialNumberValue), card.findViewById(R.id.productTypeValue));

        // The two custom views build their own layouts and are laid out as roots directly.
        ComparisonDatePickerView picker = new ComparisonDatePickerView(context);
        picker.setTitle("Reference period");
        picker.setDate("1 Jan 2025");
        layOut(picker);
        assertApart(picker, picker.findViewById(R.id.title), picker.findViewById(R.id.date));

        ComponentLabelMultilineIcon label = new ComponentLabelMultilineIcon(context);
        label.setTitle("Heating contractor");
        label.setFirstDescription("Main street 1");
        label.setSecondDescription("12345 Town");
        layOut(label);
        assertApart(label, label.findViewById(R.id.title), label.findViewById(R.id.firstDescription));
        assertApart(label, label.findViewById(R.id.firstDescription), label.findViewById(R.id.secondDescription));
    }

    private void layOut(View root) {
        // 360dp converted to pixels; for example, density 2.0 gives 720 px and density 1.0 gives
        // 360 px.
        int width = Math.round(360 * context.getResources().getDisplayMetrics().density);
        // An exact width with an unspecified height lets the content choose its own height, so
        // stacked texts grow the row instead of being squeezed.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Placing the root at 0,0 makes the root-relative bounds below start from the origin.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static Rect bounds(View root, View view) {
        // Adds getLeft/getTop of the view and of each ancestor below the root; the root's own
        // offset is left out. For example, a view at left 16 inside a child at left 24 gives 40.
        // The view must be a descendant of root, otherwise the walk runs past the top of the tree
        // and fails.
        int left = 0;
        int top = 0;
        for (View v = view; v != root; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private static void assertApart(View root, View a, View b) {
        // Both views must be visible, so a view hidden by the code cannot pass the check just by
        // not being drawn.
        assertEquals(View.VISIBLE, a.getVisibility());
        assertEquals(View.VISIBLE, b.getVisibility());
        Rect ra = bounds(root, a);
        Rect rb = bounds(root, b);
        // Positive heights make sure both views really took up space after layout.
        assertTrue(ra.height() > 0 && rb.height() > 0);
        // Rect.intersects uses strict comparisons, so rows that merely touch count as apart: one
        // with bottom 48 and one with top 48 do not intersect.
        assertFalse(ra.toShortString() + " overlaps " + rb.toShortString(), Rect.intersects(ra, rb));
    }
}
