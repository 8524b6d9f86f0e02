/*
 * Holds a list of components and offers a shared empty instance. toString joins the components
 * with a newline and tab inside TextContextMenuData(components=...).
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuData empty = new TextContextMenuData(EmptyList.INSTANCE);
    public final List<ValueHolder> components;

    public TextContextMenuData(List<? extends ValueHolder> list) {
        this.components = (List<ValueHolder>) list;
    }

    @Override
    public final String toString() {
        return CompositeHelper.concatWithChar(')', "TextContextMenuData(components=", CollectionUtilsKt.joinToString$default(this.components, "\n\t", null, 56));
    }
}
