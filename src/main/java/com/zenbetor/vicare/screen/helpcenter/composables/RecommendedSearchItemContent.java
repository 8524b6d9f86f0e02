/*
 * Renders one row of the recommended-search list, with the magnifier icon, for a lazy list that
 * calls it with a scope, an index, a composer and a changed mask. The fill action is hidden when
 * the item equals the query ignoring case, and dividers separate the rows.
 */
package com.zenbetor.vicare.screen.helpcenter.composables;

import androidx.compose.ui.Modifier;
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

public final class RecommendedSearchItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final Function1 onFillClick;
    public final String query;
    public final List itemList;

    /**
     * The constructor takes the query first. The first list supplies the rows and the second,
     * itemList, only decides where dividers go.
     */
    public RecommendedSearchItemContent(String str, List list, List list1, Function1 function, Function1 function1) {
        items = list;
        onClick = function;
        onFillClick = function1;
        query = str;
        itemList = list1;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return d(scope, index, composer, changed);
    }

    /**
     * Only the scope and the index enter the change mask. The captured query, lists and callbacks
     * are not compared.
     */
    public final Object d(Object scope, Object index, Object composer, Object changed) {
        ContentScope itemScope = (ContentScope) scope;
        int itemIndex = ((Number) index).intValue();
        androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (itemComposer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= itemComposer.changed(itemIndex) ? 32 : 16;
        }
        if (itemComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String item = (String) items.get(itemIndex);
            itemComposer.startReplaceGroup(1380044816);
            // Lowercasing both strings with Locale.ROOT makes the comparison independent of the
            // device language. Example: "Refunds" and "REFUNDS" give showFill false.
            Locale locale = Locale.ROOT;
            String lowerQuery = query.toLowerCase(locale);
            lowerQuery.getClass();
            String lowerItem = item.toLowerCase(locale);
            lowerItem.getClass();
            boolean showFill = !lowerQuery.equals(lowerItem);
            Modifier itemModifier = DispatcherAdapter.withTaggedIndex("HelpCenterSearchBar_recommended_search_item", itemIndex, Modifier.Companion);
            HelpCenterSearchBarKt.SearchSuggestionRow(item, com.zenbetor.vicare.R.drawable.ic_magnifier, onClick, onFillClick,
                    showFill, itemModifier, itemComposer, 0);
            // Divider between items, none after the last one
            if (itemIndex < ListUtils3.lastIndex(itemList)) {
                itemComposer.startReplaceGroup(1380495524);
                AppDividerKt.PaddedDivider(null, 0.0F, ((ThemeColors3) itemComposer.consume(AppThemeKt.colorSchemeLocal)).getDividerColor(),
                        itemComposer, 0, 3);
                itemComposer.endReplaceGroup();
            } else {
                itemComposer.startReplaceGroup(1380595468);
                itemComposer.endReplaceGroup();
            }
            itemComposer.endReplaceGroup();
        } else {
            itemComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
