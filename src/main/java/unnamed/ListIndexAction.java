package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the list item at the given index and yields null.
 */
public final class ListIndexAction implements Function1 {

	public final List items;
    public ListIndexAction(List items) {
        this.items = items;
    }

	@Override
	public final Object invoke(Object index) {
		int position = ((Number) index).intValue();
		// The value is discarded. Only an out-of-range index has an effect, since get throws.
		items.get(position);
		return null;
	}
}
