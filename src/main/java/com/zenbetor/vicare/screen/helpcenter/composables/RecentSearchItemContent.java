/*
 * Renders one row of the recent-search list, with the history icon, for a lazy list that calls it
 * with a scope, an index, a composer and a changed mask. The row shows the fill action unless the
 * item matches the query ignoring case. A divider follows unless the row is at or past
 * recommended's last index and results is empty.
 */
package com.zenbetor.vicare.screen.helpcenter.composables;

import androidx.compose.ui.Modifier;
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

public final class RecentSearchItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final Function1 onFillClick;
    public final String query;
    public final List recommended;
    public final List results;

    /**
     * Fields are stored by constructor position: the first list is what rows are read from, the
     * second is recommended and the third is results.
     */
    public RecentSearchItemContent(List list, Function1 function, Function1 function1, String str, List list1, List list2) {
        items = list;
        onClick = function;
        onFillClick = function1;
        query = str;
        recommended = list1;
        results = list2;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return d(scope, index, composer, changed);
    }

    /**
     * Only the scope and the index are compared. The fields captured at construction are not part
     * of the change mask.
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
        // The body is skipped when the scope and index both read as unchanged and no forced
        // recomposition is requested.
        if (itemComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String item = (String) items.get(itemIndex);
            itemComposer.startReplaceGroup(410773448);
            // Locale.ROOT applies the same case rules on every device. Example: query "Billing"
            // and item "billing" give showFill false, so the fill action is hidden for an exact
            // match.
            Locale locale = Locale.ROOT;
            String lowerQuery = query.toLowerCase(locale);
            lowerQuery.getClass();
            String lowerItem = item.toLowerCase(locale);
            lowerItem.getClass();
            boolean showFill = !lowerQuery.equals(lowerItem);
            // Each row gets a test tag built from the fixed prefix and its index through
            // DispatcherAdapter.withTaggedIndex.
            Modifier itemModifier = DispatcherAdapter.withTaggedIndex("HelpCenterSearchBar_recent_search_item", itemIndex, Modifier.Companion);
            HelpCenterSearchBarKt.SearchSuggestionRow(item, com.zenbetor.vicare.R.drawable.ic_history, onClick, onFillClick,
                    showFill, itemModifier, itemComposer, 0);
            // No divider after the last item when nothing else follows
            if (itemIndex >= ListUtils3.lastIndex(recommended) && ((Collection) results).isEmpty()) {
                // The empty group keeps the same group structure in both branches, so toggling the
                // divider does not shift slots.
                itemComposer.startReplaceGroup(411395214);
                itemComposer.endReplaceGroup();
            } else {
                itemComposer.startReplaceGroup(411295270);
                AppDividerKt.PaddedDivider(null, 0.0F, ((ThemeColors3) itemComposer.consume(AppThemeKt.colorSchemeLocal)).getDividerColor(),
                        itemComposer, 0, 3);
                itemComposer.endReplaceGroup();
            }
            itemComposer.endReplaceGroup();
        } else {
            itemComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
