package unnamed;

import kotlin.Pair;

/**
 * View contract for a screen that shows loading, an error, or a value given as a string paired
 * with a number.
 */
public interface PresenterView5 extends BaseScreenView2 {
    void showLoading();
    
    void hideLoading();
    
    void showError();
    
    void showValue(Pair<String, ? extends Number> value);
}
