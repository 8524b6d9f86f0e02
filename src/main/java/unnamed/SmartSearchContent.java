/*
 * Composable content lambda with two variants fixed by the constructor: variant 0 draws a list
 * picker and variant 1 draws a smart search result section. The four Object fields hold each
 * variant's captured arguments. invoke casts them back according to the variant.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchScreenKt;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class SmartSearchContent implements Function2 {

    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    /**
     * Variant 0 captures the picker items, the current selection, the option list and the
     * selection callback, in that order.
     */
    public SmartSearchContent(ArrayList arrayList, String str, List list, Function1 function1) {
        this.variant = 0;
        this.firstValue = arrayList;
        this.secondValue = str;
        this.thirdValue = list;
        this.fourthValue = function1;
    }

    /**
     * Variant 1 captures the screen state, view, category and modifier; the trailing int is not
     * stored.
     */
    public SmartSearchContent(SmartSearch.ScreenState smartSearch$ScreenState, SmartSearchView smartSearchView, SmartSearchResultCategory smartSearchResultCategory, androidx.compose.ui.Modifier dVar, int i) {
        this.variant = 1;
        this.firstValue = smartSearch$ScreenState;
        this.secondValue = smartSearchView;
        this.thirdValue = smartSearchResultCategory;
        this.fourthValue = dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (this.variant) {
            case 0: {
                ArrayList list = (ArrayList) this.firstValue;
                String selection = (String) this.secondValue;
                List options = (List) this.thirdValue;
                Function1 onSelect = (Function1) this.fourthValue;
                composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Example: with changed 2, (2 & 3) equals 2, so the first argument is false and
                // the composer may skip the body through skipToGroupEnd. With changed 0 or 1 the
                // body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The tag lets UI tests find the picker.
                    androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsSettingsSilentPicker");
                    // Reads the LocalWindowSize composition local and discards the value.
                    composer.consume(AppThemeKt.LocalWindowSize);
                    // Fixes the picker height at 200.
                    androidx.compose.ui.Modifier modifier = ComposeJavaInterop.height(taggedModifier, 200.0F);
                    // Uses | rather than ||, so all three change checks run every time and the
                    // composer records each one.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(options) | composer.changed(onSelect);
                    Object handler = composer.rememberedValue();
                    // A new ScreenActionHandler is created only when an input changed or the value
                    // from composer.rememberedValue() is the sentinel. Otherwise the earlier handler is reused,
                    // so the picker does not see a new callback on every pass.
                    if (inputsChanged || handler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler is built with the items, the options, the callback and
                        // variant 0.
                        handler = new ScreenActionHandler(list, options, onSelect, 0);
                        composer.updateRememberedValue(handler);
                    }
                    PickerComposables.ListPicker(modifier, list, selection, false, null, null, (Function1) handler, composer, 3072, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SmartSearch.ScreenState screenState = (SmartSearch.ScreenState) this.firstValue;
                SmartSearchView searchView = (SmartSearchView) this.secondValue;
                SmartSearchResultCategory category = (SmartSearchResultCategory) this.thirdValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourthValue;
                composer = (androidx.compose.runtime.Composer) obj;
                // Always passes AppUtils2.updateChangedFlags(1), unlike ComposeContentLambda9, which ORs in
                // captured flags.
                SmartSearchScreenKt.ResultSection(screenState, searchView, category, modifier, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
