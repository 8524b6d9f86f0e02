/*
 * Turns a value that may carry a failure into a Kotlin Result value. An ExceptionHolder becomes a
 * failure that wraps its cause; anything else, null included, is returned unchanged as a success
 * value.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUnwrapKt {

    public static final Object unwrapFailure(Object result) {
        if (result instanceof ExceptionHolder) {
            Result.Companion companion = Result.Companion;
            return ResultKt.createFailure(((ExceptionHolder) result).cause);
        } else {
            Result.Companion companion = Result.Companion;
            return result;
        }
    }
}
