/*
 * Holds one of two deferred tasks, picked by variant. Variant 0 passes second to first's a method.
 * Any other variant runs first as a Runnable, and on an exception hands it to task.this$0.k before
 * rethrowing it.
 */
package unnamed;

public final class CaseRunner2 implements Runnable {
    // selects which task this runnable performs
    public final int variant;
    public final Object first;
    public final Object second;

    public CaseRunner2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        switch (this.variant) {
            case 0:
                ((zn2) first).a((com.google.firebase.crashlytics.internal.settings.a) second);
                return;
            default:
                Runnable runnable = (Runnable) first;
                v83.a task = (v83.a) second;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    // The exception still propagates after being reported, so the thread running
                    // this sees the failure too.
                    task.this$0.k(e);
                    throw e;
                }
        }
    }
}
