/*
 * A view contract for a tariff summary screen. It has selection and change callbacks that take a
 * string and a tariff type, back handling, refresh, alerts, option lists, a summary bottom sheet
 * with legend tracking, and close, edit-dialog and removal-toast actions.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.util.ArrayList;
import java.util.List;

public interface TariffSummaryView3 extends TariffsView2
{
    void onTariffSelected(final String p0, final TariffType p1);
    
    void onBackPressed4();
    
    void refresh();
    
    void showAlert(final AlertDialogFragmentParams p0);
    
    void showOptions(final ArrayList p0);
    
    /**
     * The options list accepts any subtype of the bottom sheet option; the tracking value comes
     * from the legend screen.
     */
    void showSummarySheet(final String p0, final List<? extends TariffSummaryBottomSheetOption> p1, final LegendFragment.Tracking p2);
    
    void onTariffChanged(final String p0, final TariffType p1);

    // implemented by TariffsCardListingFragment without a caller found

    void close();

    void showEditDialog();

    void showTariffRemovedToast();
}
