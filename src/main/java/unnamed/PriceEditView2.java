/*
 * View contract for a price-editing screen. It covers loading and error feedback, save-button
 * state, the shown price, unit and duration, an incomplete-configuration dialog, and closing.
 */
package unnamed;

import java.math.BigDecimal;

public interface PriceEditView2 extends TariffsView2 {
    
    void showIncompleteConfigurationDialog();
    
    void showLoading();
    
    void hideLoading();
    
    void setTitle(String title);
    
    void enableSaveButton();
    
    void showError(String message);
    
    void disableSaveButton();
    
    void setDuration(int hours);
    
    void finish();
    
    void setPrice(BigDecimal price);
    
    void setPriceUnit(String unit);
}
