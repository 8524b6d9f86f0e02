/*
 * Forwards store change notifications to the presenter by emitting true on its update subject each
 * time onChanged is called.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;

public final class ZigbeeSwitchListener implements ListenerStore.StoreListener {
    public final ZigbeeDevicePresenter presenter;

    public ZigbeeSwitchListener(ZigbeeDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged() {
        this.presenter.updateSubject.onNext(Boolean.TRUE);
    }
}
