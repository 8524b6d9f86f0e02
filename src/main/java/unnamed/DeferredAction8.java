/*
 * Runnable whose kind picks one of two deferred calls on a stored target and argument.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class DeferredAction8 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredAction8(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.arg;
        Object obj2 = this.target;

        // Kind 0 needs target to be the Crashlytics object and arg a String, passed with
        // Boolean.FALSE. Any other kind needs a RecyclerView and a Function0 for
        // RecyclerViewLayoutUtils.runAfterLayout. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                ((com.google.firebase.crashlytics.internal.common.a) obj2).c((String) obj, Boolean.FALSE);
                return;
            default:
                RecyclerViewLayoutUtils.runAfterLayout((RecyclerView) obj2, (Function0) obj);
                return;
        }
    }
}
