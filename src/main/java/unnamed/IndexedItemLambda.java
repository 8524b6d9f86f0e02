/*
 * Adapts an index-based item callback: it looks up the item at the given index in the captured
 * list and passes both the index and the item to the content function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda implements Function1 {
    public final SwitchedComposeLambda itemContent;
    public final List items;

    public IndexedItemLambda(SwitchedComposeLambda itemContent, List items) {
        this.itemContent = itemContent;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // A non-Number argument fails the cast, and an index outside the list's bounds makes
        // List.get throw IndexOutOfBoundsException.
        return this.itemContent.invoke(Integer.valueOf(((Number) index).intValue()), this.items.get(((Number) index).intValue()));
    }
}
