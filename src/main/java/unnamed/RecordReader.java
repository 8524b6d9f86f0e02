/*
 * Declares one continuation-passing read that takes a request and a response-consuming block and
 * may throw EOFException.
 */
package unnamed;

import java.io.EOFException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface RecordReader {
    <T> Object readFrom(NetworkRequest2 request, Function2<? super NetworkResponse, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) throws EOFException;
}
