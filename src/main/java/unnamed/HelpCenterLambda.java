/*
 * Keeps every argument of one HelpCenterSearchBar call so that Compose can run that call again.
 * invoke receives the Composer and repeats the call with the stored values, passing each one
 * through unchanged except the changed mask.
 */
package unnamed;

import java.util.List;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpCenterLambda implements Function2 {
    public final SearchFocusRequester focusRequester;
    public final String query;
    public final SearchOptions searchOptions;
    public final Function1 onQueryChange;
    public final HelpCenterSearchState searchState;
    public final Function1 onSearch;
    public final List suggestions;
    public final List results;
    public final boolean expanded;
    /**
     * This is the bit mask the caller passed as its own changed argument; it is read only in
     * invoke.
     */
    public final int changed;

    public HelpCenterLambda(SearchFocusRequester focusRequester, String query, SearchOptions searchOptions, Function1 onQueryChange, HelpCenterSearchState searchState, Function1 onSearch, List suggestions, List results, boolean expanded, int changed) {
        this.focusRequester = focusRequester;
        this.query = query;
        this.searchOptions = searchOptions;
        this.onQueryChange = onQueryChange;
        this.searchState = searchState;
        this.onSearch = onSearch;
        this.suggestions = suggestions;
        this.results = results;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored mask is set before the mask goes through
        // AppUtils2.interleaveBits. The result becomes the changed argument of the repeated call.
        int interleaveBits = AppUtils2.interleaveBits(this.changed | 1);
        HelpCenterSearchBarKt.HelpCenterSearchBar(this.focusRequester, this.query, this.searchOptions, this.onQueryChange, this.searchState, this.onSearch, this.suggestions, this.results, this.expanded, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
