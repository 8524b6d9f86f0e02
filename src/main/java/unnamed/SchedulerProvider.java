package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerProvider {
    
    public static final LooperScheduler mainScheduler;
    
    /**
     * The main-looper scheduler is built only when this nested class is first touched.
     */
    public static final class MainSchedulerHolder {
        
        public static final LooperScheduler mainScheduler = new LooperScheduler(new Handler(Looper.getMainLooper()));
    }
    
    /**
     * The static initialiser already rejects null, so the check here only guards the field.
     */
    public static LooperScheduler getMainScheduler() {
        LooperScheduler scheduler = mainScheduler;
        if(scheduler != null)
            return scheduler;
        else CommonHelpers2.throwNullPointer("scheduler == null");
        return null;
    }
    
    static {
        // A null or failing holder stops class initialisation at once, wrapped by ExceptionHelper.
        LooperScheduler scheduler;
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
