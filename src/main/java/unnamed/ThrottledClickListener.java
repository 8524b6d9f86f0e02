/*
 * Click listener that drops clicks arriving within a short window after one it has accepted. The
 * enabled flag and the throttler are static, so the window is shared by every instance: a click on
 * one view blocks clicks on all others too. Accepting a click clears the flag, runs the listener,
 * then posts the throttler to the main looper 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {

    public final Function1<View, Unit> listener;
    public static final FlagSetter throttler;
    public static final Handler mainHandler;
    /**
     * Shared by all instances and read on every click; it starts true in the static initializer.
     */
    public static boolean enabled;

    static {
        FlagSetter flagSetter = new FlagSetter();
        throttler = flagSetter;
        mainHandler = new Handler(Looper.getMainLooper());
        enabled = true;
    }

    public ThrottledClickListener(Function1<? super View, Unit> listener) {
        this.listener = (Function1<View, Unit>) listener;
    }

    public ThrottledClickListener(Function0<Unit> function0) {
        // The click runs function0 and ignores the view (SwitchedFunction1's kind 11, which is not in the build).
        listener = view -> {
            function0.invoke();
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void onClick(View view) {
        // A click that arrives while enabled is false is ignored without calling the listener.
        if (enabled) {
            enabled = false;
            listener.invoke(view);
            // The delay is posted after the listener returns, so the 100 ms count starts when the
            // listener has finished.
            ThrottledClickListener.mainHandler.postDelayed(ThrottledClickListener.throttler, 100L);
        }
    }
}
