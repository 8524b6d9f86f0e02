package com.zenbetor.vicare.screen.helpcenter.composables;

import androidx.compose.ui.d;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.AppDividerKt;
import unnamed.AppThemeKt;
import unnamed.ContentScope;
import unnamed.DispatcherAdapter;
import unnamed.ListUtils3;
import unnamed.ThemeColors3;

/**
 * Item content for a recent search: a history-icon row, then a divider unless the condition below
 * holds.
 */
public final class RecentSearchItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final Function1 onFillClick;
    public final String query;
    public final List recommended;
    public final List results;

    public RecentSearchItemContent(List list, Function1 function, Function1 function1, String str, List list1, List list2) {
        items = list;
        onClick = function;
        onFillClick = function1;
        query = str;
        recommended = list1;
        results = list2;
    }

    @Override
    public final Object d(Object scope, Object index, Object composer, Object changed) {
        ContentScope itemScope = (ContentScope) scope;
        int itemIndex = ((Number) index).intValue();
        androidx.compose.runtime.a itemComposer = (androidx.compose.runtime.a) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (itemComposer.I(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= itemComposer.c(itemIndex) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128: the scope and index slots read 2 and bit 7 is set.
        if (itemComposer.n(dirty & 1, (dirty & 0x93) != 146)) {
            String item = (String) items.get(itemIndex);
            itemComposer.J(410773448);
            // Locale.ROOT keeps the comparison independent of the device language. For example,
            // "Boiler" against "boiler" hides the fill action.
            Locale locale = Locale.ROOT;
            String lowerQuery = query.toLowerCase(locale);
            lowerQuery.getClass();
            String lowerItem = item.toLowerCase(locale);
            lowerItem.getClass();
            boolean showFill = !lowerQuery.equals(lowerItem);
            d itemModifier = DispatcherAdapter.withTaggedIndex("HelpCenterSearchBar_recent_search_item", itemIndex, d.a.c);
            HelpCenterSearchBarKt.SearchSuggestionRow(item, com.zenbetor.vicare.R.drawable.ic_history, onClick, onFillClick,
                    showFill, itemModifier, itemComposer, 0);
            // No divider after the last item when nothing else follows
            if (itemIndex >= ListUtils3.lastIndex(recommended) && ((Collection) results).isEmpty()) {
                itemComposer.J(411395214);
                itemComposer.C();
            } else {
                itemComposer.J(411295270);
                AppDividerKt.PaddedDivider(null, 0.0F, ((ThemeColors3) itemComposer.K(AppThemeKt.colorSchemeLocal)).getDividerColor(),
                        itemComposer, 0, 3);
                itemComposer.C();
            }
            itemComposer.C();
        } else {
            itemComposer.B();
        }
        return Unit.a;
    }
}
