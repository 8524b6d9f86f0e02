/*
 * Defers one of two actions as a no-argument function, chosen by which constructor ran. Kind 0
 * resets the stream with the given index and ErrorCode through the session's writer; if that write
 * throws IOException, the session is closed with PROTOCOL_ERROR. Kind 1 passes one element of a
 * list to a callback.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;

public final class Http2ConnectionTask implements Function0 {
    /**
     * kind is fixed by the constructor, 0 for the session form and 1 for the callback form; owner
     * and argument hold different types depending on the kind.
     */
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object argument;

    public Http2ConnectionTask(Http2Session owner, int index, ErrorCode argument) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.argument = argument;
    }


    public Http2ConnectionTask(int index, List argument, Function1 owner) {
        this.kind = 1;
        this.owner = owner;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int n = this.index;
        Object obj = this.argument;
        Object owner = this.owner;
        switch(kind) {
            case 0:
                Http2Session connection = (Http2Session) owner;
                try {
                    connection.writer.resetStream(n, (ErrorCode) obj);
                } catch (IOException iOException) {

                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    // PROTOCOL_ERROR is passed for both code arguments, together with the
                    // IOException that caused the close.
                    connection.close(protocolError, protocolError, iOException);
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) owner;
                List list = (List) obj;
                // The element after index is passed: with index 2 the callback gets list.get(3),
                // and an index equal to the last position throws IndexOutOfBoundsException.
                n += 1;
                function1.invoke(list.get(n));
                return Unit.INSTANCE;
        }
    }
}
