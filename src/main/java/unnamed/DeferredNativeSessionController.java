/*
 * Stands in for a NativeSessionController that becomes available later from a provider. The
 * queries read the delegate reference, and while it is null getSession returns the shared no-op
 * session and hasSession and isActive return false. openSession never calls the delegate directly;
 * it queues a DeferredOpenSession on the provider.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessionController implements NativeSessionController {
    public static final NoOpSession noOpSession;
    public final ResultCallbacks2<NativeSessionController> deferredProvider;
    public final AtomicReference<NativeSessionController> delegate;

    static {
        noOpSession = new NoOpSession();
    }

    public DeferredNativeSessionController(ResultCallbacks2<NativeSessionController> resultCallbacks2) {
        super();
        this.deferredProvider = resultCallbacks2;
        // Starts empty, so every query takes its fallback path until a controller is stored here.
        this.delegate = new AtomicReference<>(null);
        ((LazyProvider)resultCallbacks2).whenAvailable(new SessionListener(this, 7));
    }

    @Override
    public final NativeSession getSession(String s) {
        NativeSessionController controller = this.delegate.get();
        return controller == null ? DeferredNativeSessionController.noOpSession : controller.getSession(s);
    }

    @Override
    public final boolean hasSession(String s) {
        boolean result = false;
        NativeSessionController controller = this.delegate.get();
        if(controller != null && controller.hasSession(s)) {
            result = true;
        }

        return result;
    }

    @Override
    public final boolean isActive() {
        boolean result = false;
        NativeSessionController controller = this.delegate.get();
        if(controller != null && controller.isActive()) {
            result = true;
        }

        return result;
    }

    @Override
    public final void openSession(String s, long timestamp, StaticSessionData sessionData) {
        String message = Strings.concat("Deferring native open session: ", s);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for this tag; the open request is then wrapped and handed to the provider to run once it
        // is available.
        if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        ((LazyProvider)this.deferredProvider).whenAvailable(new DeferredOpenSession(s, timestamp, sessionData));
    }

    /**
     * Adds no members of its own and is what getSession returns before any delegate is set.
     */
    public static final class NoOpSession implements NativeSession {
        
    }
}
