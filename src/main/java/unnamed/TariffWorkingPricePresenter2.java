/*
 * A presenter for editing a tariff's working price. It forwards cancel, editing mode, save state,
 * messages and the primary action label to the dynamic price interval view, and it supplies the
 * screen title resource.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class TariffWorkingPricePresenter2 extends ControllerBase
{
    public TariffWorkingPricePresenter2(final TariffDynamicPriceIntervalView tariffDynamicPriceIntervalView) {
        super(tariffDynamicPriceIntervalView);
    }
    
    @Override
    public final void onCancel() {
        this.view.close();
    }
    
    @Override
    public final void setEditing(final boolean b) {
        final TariffDynamicPriceIntervalView view = this.view;
        if (b) {
            view.showEditing();
        }
        else {
            view.hideEditing();
        }
    }
    
    @Override
    public final void setPrimaryActionText() {
        this.view.showIndex(R.string.common_save);
    }
    
    @Override
    public final void setSaveEnabled(final boolean b, final boolean b2) {
        // Save is enabled only when both flags are true; for example, true and false disables it.
        this.view.setSaveEnabled(b && b2);
    }
    
    @Override
    public final void showMessage(final String s) {
        // Always passes true as the view's second argument.
        this.view.showMessage(s, true);
    }
    
    @Override
    public final int titleRes() {
        return R.string.tariffs_edit_working_price_screen_title;
    }
}
