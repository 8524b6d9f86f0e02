/*
 * Sending side of a closable channel. Elements go in through the suspending send or the
 * non-suspending offerElement, and callbacks can be registered to run on close.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface MessageSink<E> {
    boolean close(Throwable th);

    void invokeOnClose(Function1<? super Throwable, Unit> function1);

    boolean isClosedForSend();

    Object offerElement(E e);

    Object send(E e, Continuation<? super Unit> continuation);
}
