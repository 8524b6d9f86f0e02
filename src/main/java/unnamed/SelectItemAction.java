package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 'Callback for the selected item' action.
 * Passed to clickable modifiers to handle click actions.
 */
public final class SelectItemAction implements Function0 {

    public final Function1<String, Unit> onSelect;
    public final String item;
    public SelectItemAction(String item, Function1 onSelect) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Sends the string captured at construction, so each row reports its own item.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
