/*
 * Function1 that unboxes an index, reads that element of items (which throws when the index is out
 * of range) and always returns null.
 */
package com.zenbetor.vicare.screen.helpcenter.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementGetter implements Function1 {
    public final List items;

    public ListElementGetter(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        items.get(index);
        return null;
    }
}
