/*
 * Provides one RxJava scheduler bound to the Android main looper. It is built once during class
 * initialization and returned by both accessors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerProvider {
    
    public static final HandlerScheduler mainScheduler;
    
    /**
     * The scheduler is created through this nested class, so the main-looper Handler is built when
     * this holder is first touched, which happens in the static block below.
     */
    public static final class MainSchedulerHolder {
        
        public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
    
    public static HandlerScheduler getMainScheduler() {
        HandlerScheduler scheduler = mainScheduler;
        // Reads the field set by the static block. A null field gives a NullPointerException with
        // a fixed message.
        if(scheduler != null)
            return scheduler;
        else throw new NullPointerException("scheduler == null");
    }
    
    /**
     * The main-looper scheduler under the name most callers use.
     */
    public static HandlerScheduler mainThread() {
        return getMainScheduler();
    }

    static {
        HandlerScheduler scheduler;
        // Any failure while creating the scheduler, including a null result, is rethrown through
        // ExceptionHelper.wrapOrThrow. Class initialization then fails instead of leaving
        // mainScheduler null.
        try {
            scheduler = MainSchedulerHolder.mainScheduler;
            if(scheduler == null)
                throw new NullPointerException("Scheduler Callable returned null");
        } catch(Throwable exception) {
            throw ExceptionHelper.wrapOrThrow(exception);
        }
        mainScheduler = scheduler;
    }
    
}
