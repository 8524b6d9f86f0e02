/*
 * Holds the views of a balance sheet card: six title/value rows, each an ItemTitleValueBinding for
 * one figure, plus the savings divider and a tooltip disclaimer. Instances come only from the
 * constructor, so the caller looks up each row, wraps it in an ItemTitleValueBinding and passes it
 * in.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout item_finance_analysis_balance_sheet: one title/value row per balance
 * sheet figure, the savings divider and the disclaimer.
 */
public final class ItemFinanceAnalysisBalanceSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemTitleValueBinding basePrice;
    public final TooltipView disclaimer;
    public final ItemTitleValueBinding discount;
    public final ItemTitleValueBinding earnings;
    public final ItemTitleValueBinding electricityCosts;
    public final ItemTitleValueBinding presumedElectricityCosts;
    public final ItemTitleValueBinding savings;
    public final Divider savingsDivider;
    public final ItemTitleValueBinding sum;

    /**
     * Stores the references as given, with no checks; a null argument stays null in its field and
     * only fails with NullPointerException when a caller uses it.
     */
    public ItemFinanceAnalysisBalanceSheetBinding(LinearLayout rootView, ItemTitleValueBinding basePrice, TooltipView disclaimer, ItemTitleValueBinding discount, ItemTitleValueBinding earnings, ItemTitleValueBinding electricityCosts, ItemTitleValueBinding presumedElectricityCosts, ItemTitleValueBinding savings, Divider savingsDivider, ItemTitleValueBinding sum) {
        this.rootView = rootView;
        this.basePrice = basePrice;
        this.disclaimer = disclaimer;
        this.discount = discount;
        this.earnings = earnings;
        this.electricityCosts = electricityCosts;
        this.presumedElectricityCosts = presumedElectricityCosts;
        this.savings = savings;
        this.savingsDivider = savingsDivider;
        this.sum = sum;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
