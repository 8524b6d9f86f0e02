/*
 * Runs one of two deferred tasks chosen by kind, using a target and two arguments fixed at
 * construction. Kind 0 passes an Intent to an IntentHandler and then calls b(null) on the source.
 * Any other kind builds a network-request record from the metric and hands it, with the process
 * state, to EmptyAttributes.dispatch.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object arg2 = this.secondArg;
        Object arg1 = this.firstArg;
        Object self = this.target;
        switch (kind) {
            case 0: {
                IntentHandler handler = (IntentHandler) self;
                Intent intent = (Intent) arg1;
                rdd source = (rdd) arg2;
                // source.b(null) runs even when handleIntent throws, and the exception still
                // propagates after it.
                try {
                    handler.handleIntent(intent);
                } finally {
                    source.b(null);
                }
                break;
            }
            default: {
                EmptyAttributes attributes = (EmptyAttributes) self;
                NetworkRequestMetric metric = (NetworkRequestMetric) arg1;
                ApplicationProcessState state = (ApplicationProcessState) arg2;
                // getClass here only forces a null check on attributes before the builder is
                // created.
                attributes.getClass();
                com.google.firebase.perf.v1.g.b builder = com.google.firebase.perf.v1.g.E();
                builder.o();
                com.google.firebase.perf.v1.g.B(builder.d_3, metric);
                attributes.dispatch(builder, state);
            }
        }
    }
}
