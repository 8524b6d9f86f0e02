/*
 * Captures every argument of one HelpCenterSearchBar call so that Compose can run the call again
 * when its recompose scope is invalidated. Compose calls invoke with a Composer and an int. invoke
 * replays the stored values into HelpCenterSearchBar unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of HelpCenterSearchBarKt.HelpCenterSearchBar: re-runs it with the values it was composed with.
 */
public final class SearchBarOverlayContent implements Function2 {
    public final Modifier modifier;
    public final String query;
    public final Function1 onQueryChange;
    public final boolean focused;
    public final boolean overlay;
    public final Function1 onSearch;
    public final Function1 onSuggestionClick;
    public final Function0 onDismiss;
    public final List recentSearches;
    public final List recommendedSearches;
    public final boolean loading;
    public final ComposableLambdaImpl content;
    /**
     * changed is the changed-flags bitmask the caller passed at first composition. defaults is the
     * bitmask of parameters that were left to take their default values.
     */
    public final int changed;
    public final int defaults;

    public SearchBarOverlayContent(Modifier modifier, String query, Function1 onQueryChange, boolean focused, boolean overlay, Function1 onSearch, Function1 onSuggestionClick, Function0 onDismiss, List recentSearches, List recommendedSearches, boolean loading, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.focused = focused;
        this.overlay = overlay;
        this.onSearch = onSearch;
        this.onSuggestionClick = onSuggestionClick;
        this.onDismiss = onDismiss;
        this.recentSearches = recentSearches;
        this.recommendedSearches = recommendedSearches;
        this.loading = loading;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer of the restarted scope. The second argument is not
        // used.
        Composer composer = (Composer) obj;
        // Setting bit 0 of changed forces the replayed call to recompose, and updateChangedFlags
        // adapts the stored per-parameter bits for the restart. defaults passes through as stored,
        // so parameters omitted at first composition get their defaults again.
        com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt.HelpCenterSearchBar(this.modifier, this.query, this.onQueryChange, this.focused, this.overlay, this.onSearch, this.onSuggestionClick, this.onDismiss, this.recentSearches, this.recommendedSearches, this.loading, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
