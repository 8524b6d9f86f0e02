/*
 * Base for launch contracts: subclasses build the Intent from the input and parse the returned
 * Intent and result code. getSynchronousResult returns null unless it is overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T t) {
            this.value = t;
        }
    }

    public abstract Intent createIntent(Context context, I i);

    public SynchronousResult<O> getSynchronousResult(Context context, I i) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
