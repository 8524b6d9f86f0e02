/*
 * Composable content lambda that shows the help center search dropdown for a query, the suggestion
 * and result lists, and a flag that says whether results are shown. It builds one click handler
 * from the help item, both click callbacks and the link resolver. It caches that handler in the
 * composition and hands it to HelpCenterSearchBarKt.SearchDropdown along with the other captured
 * values.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HelpCenterContent implements Function3 {
    public final String query;
    public final HelpCenterSearchState searchState;
    public final HelpItem item;
    public final Function1 onItemClick;
    public final Function1 onLinkClick;
    public final List suggestions;
    public final List results;
    public final boolean showResults;
    public final LinkResolver linkResolver;

    public HelpCenterContent(String query, HelpCenterSearchState searchState, HelpItem item, Function1 onItemClick, Function1 onLinkClick, List suggestions, List results, boolean showResults, LinkResolver linkResolver) {
        this.query = query;
        this.searchState = searchState;
        this.item = item;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.suggestions = suggestions;
        this.results = results;
        this.showResults = showResults;
        this.linkResolver = linkResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // Forces a NullPointerException right away if the scope argument is null.
        composerScope.getClass();
        // Content is emitted only when this check passes. Otherwise composer.skipToGroupEnd() runs and nothing
        // is built.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            HelpItem item = this.item;
            // The handler is rebuilt when the item instance or either callback has changed, or
            // when nothing is remembered yet (the first composition). Otherwise the cached handler
            // is reused, so clicks keep the same Function1 across recompositions. linkResolver is
            // not compared, so a change to it alone keeps the old handler.
            boolean zV = composer.changedInstance(item);
            Function1 function1 = this.onItemClick;
            boolean zI = zV | composer.changed(function1);
            Function1 function12 = this.onLinkClick;
            boolean zI2 = zI | composer.changed(function12);
            Object objU = composer.rememberedValue();
            if (zI2 || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objU = new HelpItemClickHandler(item, function1, function12, this.linkResolver);
                composer.updateRememberedValue(objU);
            }
            Function1 onClick = (Function1) objU;
            HelpCenterSearchBarKt.SearchDropdown(this.query, searchState, onClick, suggestions, results, showResults, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
