/*
 * Declares the view operations of a charge-level screen: show progress, content or a labelled
 * current or pending number, and dismiss.
 */
package unnamed;

import kotlin.Pair;

public interface ChargeLevelsActions extends BaseScreenView2 {
    void dismiss();

    void showContent();

    void showPendingValue(Pair<String, ? extends Number> value);

    void showProgress();

    void showValue(Pair<String, ? extends Number> value);
}
