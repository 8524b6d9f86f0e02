package unnamed;

import com.zenbetor.vicare.view.savings.tip.SavingsTipItem;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsScreen;

/**
 * What the savings tips widget asks of its presenter: start loading when attached, stop when
 * detached, switch the category, and open a tip.
 */
public interface SavingsTipsCallbacks {
    /**
     * The widget was detached: pending loads are cancelled.
     */
    void onRefresh();

    /**
     * The widget was attached: the tips of the current category are loaded.
     */
    void onClose();

    void onTipSelected(SavingsTipItem tipItem);

    void onCategorySelected(SavingsTipsScreen.Category category);
}
