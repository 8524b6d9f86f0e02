package unnamed;

import dagger.internal.Factory;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Supplies the main-thread Scheduler of the app graph: the one DoIpCommunication and
 * ConnectionStatusManager deliver their results on and DemoLiveUpdateChannel gets as its main
 * scheduler.
 */
public final class ClockProvider implements Factory {

    @Override
    public final Object get() {
        return AndroidSchedulers.mainThread();
    }
}
