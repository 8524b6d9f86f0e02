/*
 * Screen presenter that turns each of its four dialog callbacks into one fixed HeatingType passed
 * to the view's onHeatingTypeSelected. Confirm yields Floor, dismiss Unknown, retry Mixed and
 * showError Radiators. getTitle supplies no title.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public final class HeatingTypePresenter2 extends AbstractScreenPresenter<HeatingTypeListener> implements ViewCallbacks6 {
    public HeatingTypePresenter2(HeatingTypeListener navigator) {
        super(navigator);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onConfirm() {
        this.view.onHeatingTypeSelected(HeatingType.Floor);
    }

    @Override
    public void onDismiss() {
        this.view.onHeatingTypeSelected(HeatingType.Unknown);
    }

    @Override
    public void onRetry() {
        this.view.onHeatingTypeSelected(HeatingType.Mixed);
    }

    @Override
    public void showError() {
        this.view.onHeatingTypeSelected(HeatingType.Radiators);
    }
}
