/*
 * Supplies one of two dialogs, built lazily from a stored list each time invoke runs. classId 0
 * gives an advanced-reports range picker bottom sheet. Any other value gives a legend dialog for
 * the feed-in tariff summary help. The list feeds whichever dialog is built.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetParams;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiFragment;

import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplier implements Function0 {
    /**
     * Chooses the branch in invoke: only 0 is singled out, and every other value falls to the
     * legend dialog.
     */
    public final int classId;
    public final List list;

    public BottomSheetSupplier(List list, int i) {
        this.classId = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;
                AdvancedReportsRangeBottomSheetFragment.Companion companion2 = AdvancedReportsRangeBottomSheetFragment.Companion;
                // The stored list is handed over as the picker's range list. The result is keyed
                // by "rangeDateRequestKey", and the tracking names cover the date event, its
                // action, the set format and cancel.
                return AdvancedReportsRangeBottomSheetFragment.Companion.newInstance(new AdvancedReportsRangeBottomSheetParams(new DatePickerTracking("advanced_reports_range_date", "advanced_reports_range_date_action", "dialog_set_%s", "dialog_cancel"), this.list, "rangeDateRequestKey", EmptySet.INSTANCE));
            default:
                int i = TariffsFeedinSummaryMultiFragment.DEFAULT_FLAG;
                // The stored list becomes the legend content, titled with the common help string
                // and tracked under "tariff_feedin_summary_help".
                return (androidx.fragment.app.DialogFragment) LegendFragment.FACTORY.newFragmentWithArgument(new LegendFragment.Configuration(this.list, Integer.valueOf(R.string.common_help), new LegendFragment.Tracking("tariff_feedin_summary_help", (String) null), (String) null, 24));
        }
    }
}
