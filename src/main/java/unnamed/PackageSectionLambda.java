/*
 * Two-mode composable Function2 whose generic fields are read differently depending on mode. Mode
 * 0, set by the String/List constructor, lays out a full-width tagged lazy column whose content is
 * a remembered SuggestionListContent built from the query, suggestions, items and two Function1
 * callbacks. Mode 1, set by the ScreenState constructor, draws a toolbar titled from the state,
 * passing one Function0 as the back action and wrapping the other three in a remembered content
 * lambda. In both modes the body is skipped with skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PackageSectionLambda implements Function2 {
    /**
     * 0 selects the suggestion list branch in invoke and any other value selects the package
     * details branch; the constructors set it only to 0 or 1.
     */
    public final int mode;
    /**
     * These five slots hold different types per mode, so the casts in invoke only succeed when
     * they match the constructor that filled them: mode 0 stores a String, two Lists and two
     * Function1, mode 1 a ScreenState and four Function0.
     */
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final Function onFirstAction;
    public final Function onSecondAction;

    public PackageSectionLambda(String query, List suggestions, List items, Function1 onFirstAction, Function1 onSecondAction) {
        this.mode = 0;
        this.subject = query;
        this.primary = suggestions;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        // items goes into secondary, not primary, and invoke reads it back from secondary.
        this.secondary = items;
    }

    public PackageSectionLambda(PackageDetails.ScreenState state, Function0 onBackClick, Function0 onAction1, Function0 onAction2, Function0 onAction3) {
        this.mode = 1;
        this.subject = state;
        this.primary = onBackClick;
        this.secondary = onAction1;
        // The third and fourth Function0 land in onFirstAction and onSecondAction, while primary
        // holds the back action; invoke maps them back in this same order.
        this.onFirstAction = onAction2;
        this.onSecondAction = onAction3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                String query = (String) this.subject;
                List suggestions = (List) this.primary;
                Function1 firstAction = (Function1) this.onFirstAction;
                Function1 secondAction = (Function1) this.onSecondAction;
                List items = (List) this.secondary;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The first argument is true unless the two low bits of the flags equal 2; e.g.
                // flags 6 gives 6 & 3 = 2, so false, and bit 0 (here 0) is passed as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "HelpCenterSearchBar_suggested_search_lazy_column");
                    b6a padding = Preconditions5.symmetricPadding(0.0f, 8.0f, 1);
                    // The single-bar | evaluates every changed and changedInstance call instead of
                    // short-circuiting, so all five inputs are compared on each pass, not only up
                    // to the first change.
                    boolean changed = composer.changed(query) | composer.changedInstance(suggestions) | composer.changed(firstAction) | composer.changed(secondAction) | composer.changedInstance(items);
                    Object content = composer.rememberedValue();
                    // A new SuggestionListContent is built only when an input changed or the
                    // stored value equals Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (changed || content == Composer.Companion.getEmpty()) {
                        SuggestionListContent listContent = new SuggestionListContent(query, suggestions, items, firstAction, secondAction, 0);
                        composer.updateRememberedValue(listContent);
                        content = listContent;
                    }

                    // Only the modifier, the padding and the remembered content are given here;
                    // the other slots receive null or false.
                    LazyListContentKt.LazyColumnContent(modifier, null, padding, null, null, null, false, null, (Function1) content, composer, 390, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                PackageDetails.ScreenState state = (PackageDetails.ScreenState) this.subject;
                Function0 onBackClick = (Function0) this.primary;
                Function0 onAction1 = (Function0) this.secondary;
                Function0 onAction2 = (Function0) this.onFirstAction;
                Function0 onAction3 = (Function0) this.onSecondAction;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();

                // Same flag test as in mode 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = state.getTitle();
                    // A null title falls back to the discovery channel string resource. Each
                    // branch passes its own key to composer.J, and both end at the same
                    // composer.endReplaceGroup().
                    if (title == null) {
                        composer.startReplaceGroup(1892014754);
                        title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.discovery_channel_title, composer);
                    } else {
                        composer.startReplaceGroup(1892014289);
                    }
                    composer.endReplaceGroup();

                    // The back callback reaches the toolbar only when the state asks for back
                    // navigation; otherwise null is passed in its place.
                    Function0 onBackClickFunc = !state.getShowBackNavigation() ? null : onBackClick;

                    // The title color comes from the colorSchemeLocal composition local, and the
                    // content lambda is remembered under a fixed key, capturing the state and the
                    // three remaining callbacks.
                    ToolbarComposables.ToolbarWithTitleAndContent(
                            null,
                            title,
                            0L,
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTitleColor(),
                            null,
                            onBackClickFunc,
                            ComposableLambdaKt.rememberComposableLambda(1615030548, true, new PackageDetailsScreenContent(state, onAction1, onAction2, onAction3), composer, 54),
                            composer,
                            1572864, 21
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
