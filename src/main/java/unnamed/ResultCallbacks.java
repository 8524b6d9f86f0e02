/*
 * Registers success and failure callbacks for a result that may not exist yet. While result is
 * null, the callback is stored; once result is set, the callback runs at once.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallbacks<T> {
    public Result<? extends T> result;
    public Function1<? super T, Unit> onSuccessCallback;
    public Function1<? super Throwable, Unit> onFailureCallback;

    public final void onSuccess(Function1 function1) {
        Result<? extends T> result = this.result;
        if (result == null) {
            // A second registration before the result is set replaces the stored callback, so only
            // one is kept per kind.
            this.onSuccessCallback = function1;
            return;
        }
        Object value = result.b();
        if (!(value instanceof Result.Failure)) {
            function1.invoke(value);
        }
    }

    public final void onFailure(Function1 function1) {
        Result<? extends T> result = this.result;
        if (result == null) {
            this.onFailureCallback = function1;
            return;
        }
        Throwable error = Result.a(result.b());
        if (error != null) {
            function1.invoke(error);
        }
    }
}
