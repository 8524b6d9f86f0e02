/*
 * Binds a one-based position and a list to a callback, so calling it with no arguments passes the
 * matching element to the callback and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListElementCallback implements Function0 {
    public final Function1 callback;
    public final List items;
    public final int position;

    public ListElementCallback(int i, List list, Function1 function1) {
        this.callback = function1;
        this.items = list;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        List list = this.items;
        int i = this.position;
        // position is 1-based
        function1.invoke(list.get(i - 1));
        return Unit.INSTANCE;
    }
}
