/*
 * View contract for a tariff summary screen. It shows loading, empty, tariff type, working price,
 * discounts and contract info, tracks a selection and an expanded state, and can refresh.
 * getSubtitle returns null and onDetach does nothing by default, so implementations override them
 * only when needed.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import io.reactivex.Completable;

public interface TariffSummaryView5 {

    void clearSelection();

    default String getSubtitle() {
        return null;
    }

    Selection2 getSelection();

    boolean isExpanded();

    void showAddButton();

    void showContractInfo(TariffSummaryScreen.ContractInfo contractInfo, TariffType tariffType);

    void showDiscounts(TariffSummaryScreen.Discounts discounts);

    void showEmpty();

    void showLoading();

    void showTariffType(TariffType tariffType);

    void showWorkingPrice(WorkingPrice workingPrice);

    void refresh();

    default void onDetach() {
    }

    /**
     * Pairs a Completable item with its label to describe the current selection.
     */
    public final class Selection2 {
        public final Completable item;
        public final String label;

        public Selection2(Completable _item, String _label) {
            this.item = _item;
            this.label = _label;
        }
    }
}
