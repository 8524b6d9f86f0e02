package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import io.reactivex.Scheduler;

import dagger.internal.Factory;

/**
 * Builds the per-session live-update parts, chosen by kind. Kind 6 is the channel's retry state on
 * the scheduler; kind 0 is the Everest live-update channel from the socket factory, the retry
 * state and the scheduler. Every get() builds a new object.
 */
public final class LiveUpdateChannelFactory implements Factory {
    public final Factory socketFactoryProvider;
    public final Factory retryStateProvider;
    public final Factory schedulerProvider;
    public final int kind;

    public LiveUpdateChannelFactory(Factory schedulerProvider, int kind) {
        this(null, null, schedulerProvider, kind);
    }

    public LiveUpdateChannelFactory(Factory socketFactoryProvider, Factory retryStateProvider, Factory schedulerProvider, int kind) {
        this.socketFactoryProvider = socketFactoryProvider;
        this.retryStateProvider = retryStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EverestLiveUpdateChannel((LiveUpdateSocketFactory) this.socketFactoryProvider.get(),
                        (RetryState) this.retryStateProvider.get(), (Scheduler) this.schedulerProvider.get());
            case 6:
                return new RetryState((Scheduler) this.schedulerProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
