/*
 * Adapts a location commissioning presenter to the screen presenter and refreshable contracts by
 * delegating to it. Updates go to its onUpdate, refresh triggers its CONTINUE action, and every
 * visibility change pushes the formatted address to the text callback view. It supplies no title.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.util.formatter.AddressFormatter;

public final class LocationCommissioningPresenter2 extends AbstractScreenPresenter<TextCallback> implements ScheduleRefreshable {

    public final LocationCommissioningPresenter locationPresenter;

    public LocationCommissioningPresenter2(TextCallback textCallback, LocationCommissioningPresenter locationCommissioningContract$Presenter) {
        super(textCallback);
        this.locationPresenter = locationCommissioningContract$Presenter;
        textCallback.getClass();
        locationCommissioningContract$Presenter.getClass();
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onUpdate() {
        this.locationPresenter.onUpdate();
    }

    @Override
    public final void refresh() {
        // Refresh does not reload anything; it advances the location flow with CONTINUE.
        this.locationPresenter.performAction2(LocationCommissioningPresenter.Action.CONTINUE);
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        // The address is re-read and formatted on every call, whether the screen is being shown or
        // hidden.
        this.view.onTextReady(AddressFormatter.format(this.locationPresenter.getAddress()));
    }
}
