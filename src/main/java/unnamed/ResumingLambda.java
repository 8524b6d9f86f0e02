/*
 * Two single-argument callbacks that share a captured long, chosen by kind. Kind 0 runs a frame
 * request's callback with the value and resumes the request's coroutine with the outcome. Any
 * other kind writes the value, boxed as a colour, into a semantics property.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ResumingLambda implements Function1 {
    public final int kind;
    public final long value;

    public ResumingLambda(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        long value = this.value;
        switch (this.kind) {
            case 0:
                FrameAwaiter.FrameRequest frameRequest = (FrameAwaiter.FrameRequest) argument;
                Function1 onFrame = frameRequest.onFrame;
                // When either the callback or the continuation is null, nothing runs and the
                // request is left as it was.
                if (onFrame != null) {
                    kotlinx.coroutines.CancellableContinuationImpl continuation = frameRequest.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            // A throwing callback is turned into a Result.Failure, so the waiting
                            // coroutine resumes with that exception instead of the exception
                            // leaving this method.
                            result = onFrame.invoke(value);
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) argument;
                semanticsNode.getClass();
                // `colorValue = Color(value)` through the delegated property, written out as
                // TintSemanticsLambda does.
                androidx.compose.ui.semantics.SemanticsPropertyKey colorValueKey = CardSemanticsProperties.getColorValueKey();
                colorValueKey.getClass();
                semanticsNode.set(colorValueKey, ComposeJavaInterop.boxColor(value));
                return Unit.INSTANCE;
        }
    }
}
