/*
 * View contract for the volume price tariff screens. It covers navigation to edit, summary and
 * time based screens, loading, error and dialog display, the empty state, and setters for the
 * title, description, options, hint, price, label, count and subtitle. Screen type or mode and an
 * id go together on every navigation call.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

import java.math.BigDecimal;
import java.util.List;

public interface VolumePriceView extends TariffsView2 {

    void openEditWithId(EditVolumePriceScreenType screenType, String id);

    void openEdit(EditVolumePriceScreenType screenType, String id);

    void openSummary(VolumePriceSummaryScreenType screenType, String id);

    void showLoading5();

    void hideProgress();

    void showError(String message);

    void showDialog(AlertDialogFragmentParams params);

    void showEmpty();

    void hideEmpty();

    /**
     * Takes a single flag for the view's enabled state.
     */
    void setEnabled(boolean enabled);

    void showTitle5(String title);

    void showDescription2(String description);

    void showOptions(List<Integer> options);

    void showHint(String hint);

    /**
     * The price arrives as a BigDecimal, keeping the exact decimal value.
     */
    void showPrice(BigDecimal price);

    void showSave();

    void navigateBack6();

    void showLabel(String label);

    /**
     * The count is a boxed Integer, so callers can pass null.
     */
    void showCount(Integer count);

    void showSubtitle(String subtitle);

    void showMessage8(String message);

    void openTimeBased(TariffTimeBasedSummaryScreen.Mode mode, String id);
}
