/*
 * Renders one smart-search result row for a list, called with the result data, its position, the
 * composer and change flags. The category, view and modifier are set at construction and shared by
 * every row. The category alone chooses between the product detail layout and the general detail
 * layout. Each branch remembers a click callback bound to the view's resultClicked and tags the
 * row with its index, so both layouts report clicks the same way.
 */
package com.zenbetor.vicare.screen.helpcenter.smartsearch;

import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.ResultDetailsComposablesKt;
import unnamed.SmartSearchResultDetailsKt;
import unnamed.SmartSearchView;
import unnamed.StringFormatUtilsKt;
import androidx.compose.ui.platform.TestTagKt;

public final class SmartSearchResultItem implements Function4 {
    public final SmartSearchResultCategory category;
    public final SmartSearchView smartSearchView;
    public final Modifier modifier;

    public SmartSearchResultItem(SmartSearchResultCategory category, SmartSearchView smartSearchView, Modifier modifier) {
        this.category = category;
        this.smartSearchView = smartSearchView;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object dataArg, Object indexArg, Object composerArg, Object changedArg) {
        ResultDetailsData data = (ResultDetailsData) dataArg;
        int index = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty;
        // The composer is asked only when the caller has not already settled data's state (bits 2
        // and 4 clear). A result of 4 means changed and 2 means the same. Bit 8 switches the test
        // from changed to changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index takes the next slot: 32 when it changed, 16 when it did not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and the row is skipped only when they read exactly
        // 146. Example: data and index unchanged with changed = 128 gives 2 | 128 | 16 = 146, so
        // nothing is redrawn.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SmartSearchResultCategory products = SmartSearchResultCategory.Products;
            SmartSearchResultCategory category = this.category;
            SmartSearchView view = smartSearchView;
            Modifier modifier = this.modifier;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Products are shown with their own item layout; all other categories share one.
            if (category == products) {
                // Each branch has its own group key, so the two layouts keep separate remembered
                // slots when the category differs.
                composer.startReplaceGroup(-293032140);
                boolean viewChanged = composer.changed(view);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the view instance changes or the slot is still
                // empty. Otherwise the same function object is reused, so the detail layout
                // receives a stable callback.
                if (viewChanged || remembered == empty) {
                    SmartSearchScreenKt$ResultSection$3$1$1 onResultClicked = new SmartSearchScreenKt$ResultSection$3$1$1(1, view,
                            SmartSearchView.class, "resultClicked",
                            "resultClicked(Lcom/zenbetor/vicare/screen/helpcenter/smartsearch/model/ResultDetailsData;)V",
                            0);
                    composer.updateRememberedValue(onResultClicked);
                    remembered = onResultClicked;
                }
                KFunction function = (KFunction) remembered;
                // Data's flag bits are shifted three places into the callee's second-parameter
                // slot, and 0x40 is added. Example: data changed (4) gives 4 << 3 = 32, and 32 |
                // 64 = 96. Row 3 is tagged SmartSearchScreen_result_section_item_3.
                ResultDetailsComposablesKt.ResultDetailsScreen(TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("SmartSearchScreen_result_section_item_%s", String.valueOf(index))), data,
                        (Function1) function, composer, dirty << 3 & 0x70 | 0x40);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-292749451);
                boolean viewChanged = composer.changed(view);
                Object remembered = composer.rememberedValue();
                // This uses the same remember rule as the product branch; only the group key and
                // the target layout differ.
                if (viewChanged || remembered == empty) {
                    SmartSearchScreenKt$ResultSection$3$2$1 onResultClicked = new SmartSearchScreenKt$ResultSection$3$2$1(1, view,
                            SmartSearchView.class, "resultClicked",
                            "resultClicked(Lcom/zenbetor/vicare/screen/helpcenter/smartsearch/model/ResultDetailsData;)V",
                            0);
                    composer.updateRememberedValue(onResultClicked);
                    remembered = onResultClicked;
                }
                KFunction function = (KFunction) remembered;
                SmartSearchResultDetailsKt.ResultDetails(TestTagKt.testTag(modifier, StringFormatUtilsKt.formatSafely("SmartSearchScreen_result_section_item_%s", String.valueOf(index))), data,
                        (Function1) function, composer, dirty << 3 & 0x70 | 0x40);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
