/*
 * View contract for listing savings tips, showing an empty state, hiding the tips and handling a
 * selected tip.
 */
package unnamed;

import com.zenbetor.vicare.view.savings.tip.SavingsTipItem;

import java.util.List;

public interface SavingsTipsView {
    void hideTips();

    void onTipSelected(SavingsTipItem item);

    void setTips(List<SavingsTipItem> tips);

    void showEmpty();
}
