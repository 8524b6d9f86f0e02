/*
 * Holds one ready flag and pushes it to registered listeners. setState notifies only when the
 * value changes or forceResend is true, and each listener gets the flag after it has been stored.
 * The copy-on-write list lets a listener attach or detach during a notification loop without
 * disturbing the loop in progress.
 */
package unnamed;

import com.zenbetor.vicare.mobile.main.MainPresenter;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BooleanStateNotifier implements MainScreen {
    public boolean flag;
    public final CopyOnWriteArrayList<MainScreen.MainScreenListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void attachPresenter(MainPresenter listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void detachPresenter(MainPresenter listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final boolean isReady() {
        return this.flag;
    }

    @Override
    public final void setState(boolean ready, boolean forceResend) {
        if (this.flag != ready || forceResend) {
            this.flag = ready;
            for (MainScreen.MainScreenListener listener : this.listeners) {
                listener.onChanged(this.flag);
            }
        }
    }
}
