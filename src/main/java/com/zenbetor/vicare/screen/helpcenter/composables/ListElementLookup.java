/*
 * Reads items at the given boxed index, so an out-of-range index throws, and then always returns
 * null, like ListElementGetter.
 */
package com.zenbetor.vicare.screen.helpcenter.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementLookup implements Function1 {
    public final List items;

    public ListElementLookup(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        items.get(index);
        return null;
    }
}
