/*
 * Composable content for five screens, selected by kind: the price trend tab row, the help center
 * clear-search button, the manage reference rooms content, the demo scenario switcher and the
 * software update failure dialog. invoke receives the composer and the changed flags, and the
 * three captured objects are cast according to kind. Kinds 0 and 1 honour the changed flags and
 * may skip their body. The other kinds forward fixed flags from updateChangedFlags to the target
 * composable.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherKt;
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNoticeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeFunction implements Function2 {
    /**
     * 0 to 3 pick the matching branch; any other value renders the failure dialog.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    // The mask argument is ignored; the last argument selects the content.
    public ComposeFunction(Object first, Object second, Object third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                List tabTitles = (List) first;
                DynamicPriceTrendDetails.ScreenState screenState = (DynamicPriceTrendDetails.ScreenState) second;
                PriceTrendDetailsView view = (PriceTrendDetailsView) third;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                int i = ((Number) changed).intValue();
                
                // The body runs when the low two bits of the changed flags differ from 2, or when
                // the composer does not allow skipping. For example, changed = 2 on a skippable
                // pass jumps straight to the group end.
                if (composer1.shouldExecute((i & 3) != 2, i & 1)) {
                    int index = 0;
                    // Each element is a string resource id for one tab. index counts positions
                    // from 0, so the tab whose position equals the current tab index is marked
                    // selected.
                    for (Object item : tabTitles) {
                        int i2 = index + 1;
                        // index can turn negative only after int overflow, that is with more than
                        // Integer.MAX_VALUE tabs.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        int titleResId = ((Number) item).intValue();
                        boolean selected = (screenState.currentTab.index == index);
                        
                        // Both tab colors are read from the theme colors provided through the
                        // composition local.
                        long containerColor = ((ThemeColors3) composer1.consume(AppThemeKt.colorsLocal)).containerColor();
                        long contentColor = ((ThemeColors3) composer1.consume(AppThemeKt.colorsLocal)).contentColor();
                        
                        // Each tab gets a modifier tagged with the prefix and its index, so
                        // individual tabs can be told apart.
                        androidx.compose.ui.Modifier modifier = DispatcherAdapter.taggedModifier("tab_title_", index, androidx.compose.ui.Modifier.Companion);
                        // The click callback is remembered per tab. It is rebuilt when the view or
                        // the index changes, or when nothing has been remembered yet; otherwise
                        // the same instance is reused across recompositions.
                        boolean check = composer1.changed(view) | composer1.changed(index);
                        Object callback = composer1.rememberedValue();
                        
                        if (check || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            callback = new TabClickAction(index, 0, view);
                            composer1.updateRememberedValue(callback);
                        }
                        
                        // The tab label is a remembered composable lambda built from the index,
                        // the title id and the selection state.
                        TabComposables.Tab(selected, (Function0) callback, modifier,
                                false,
                                ComposableLambdaKt.rememberComposableLambda(858275525, true, new TabIndicatorContent(
                                        index, titleResId, selected
                                ), composer1, 54),
                                containerColor, contentColor, composer1, 24576);
                        // The counter advances only after the tab is emitted, so the callback, tag
                        // and label all use the current position.
                        index = i2;
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String query = (String) first;
                SearchState searchState = (SearchState) second;
                Function1 onQueryChange = (Function1) third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int i3 = ((Number) changed).intValue();
                
                if (composer2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // The clear button appears only for a non-empty query. Each branch opens a
                    // replace group with its own key, so switching between them replaces the
                    // group's slot contents.
                    if (query.length() > 0) {
                        composer2.startReplaceGroup(916905612);
                        // The clear lambda is rebuilt when the search state or the query callback
                        // changes, and is reused otherwise.
                        boolean changed2 = composer2.changed(searchState) | composer2.changed(onQueryChange);
                        Object lambda = composer2.rememberedValue();
                        
                        if (changed2 || lambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            lambda = new DispatchingLambda3(8, searchState, onQueryChange);
                            composer2.updateRememberedValue(lambda);
                        }
                        
                        HelpCenterSearchBarKt.ClearSearchButton((Function1) lambda, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group still keeps this branch's group in place when no button
                        // is shown.
                        composer2.startReplaceGroup(917151628);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ManageReferenceRooms.ScreenState screenState3 = (ManageReferenceRooms.ScreenState) first;
                ScreenController screenController = (ScreenController) second;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                
                ManageReferenceRoomsComposables.ManageReferenceRoomsContent(
                        screenState3, screenController, modifier3,
                        composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Function1 onScenarioSelected = (Function1) first;
                Function0 onReset = (Function0) second;
                ScenarioSwitcherViewState viewState = (ScenarioSwitcherViewState) third;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                
                ScenarioSwitcherKt.ScenarioSwitcher(onScenarioSelected, onReset,
                        viewState, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SoftwareUpdateNotice.NoticeFailureDialogType dialogType = (SoftwareUpdateNotice.NoticeFailureDialogType) first;
                Function1 onContactUs = (Function1) second;
                Function1 onDismiss = (Function1) third;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                
                SoftwareUpdateNoticeScreenKt.showNoticeFailureDialog(
                        dialogType, onContactUs, onDismiss,
                        composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
