/*
 * Tariff view contract for discounts: callers set a DisplayOption and push details, items, options
 * or a message as strings and string lists.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;

import java.util.List;

public interface DiscountView extends TariffsView2 {
    void setDisplayOption(DisplayOption displayOption);

    void showDetails(String str, List<String> list);

    void showItems(int i, List<String> list);

    void showMessage4(String str);

    void showOptions(String str, List<String> list);
}
