/*
 * Packs seven small lambdas into one Function2 class, and the variant fixed at construction picks
 * which body invoke runs. Variants 0 to 2 are composable content taking a Composer and a changed
 * bitmask: they emit a search-bar placeholder or a test-tagged toolbar with the theme background
 * colour, or they skip the group. Variant 3 ORs two Booleans and variant 4 pairs a Boolean with a
 * PercentageResult. Variant 5 and the default build lists of values from a ListItemScope, and any
 * variant other than 0 to 5 runs the default body.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpSearchBarComposables;
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class ComposeLambdaFactory implements Function2 {
    public final int variant;

    public ComposeLambdaFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed are 2, false is passed so the composer may
                // skip; e.g. changed 2 gives 2 & 3 = 2, while changed 0 gives true. A skip must
                // end with skipToGroupEnd to keep the composition groups balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    HelpSearchBarComposables.SearchBarPlaceholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The background colour is read from the theme colour scheme through the
                    // composition local, so the toolbar follows the current theme.
                    long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
                    StandardToolbarKt.StandardToolbarWithTitleRes(TestTagKt.testTag(modifier, "QrCodeError_toolbar"),
                            com.zenbetor.vicare.R.string.software_update_vt300e_qr_code_failure_title, 0L, backgroundColor, null,
                            null, null, composer, 6, 116);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier toolbarModifier = TestTagKt.testTag(modifier, "SrcFirmwareUpdateProgress_toolbar");
                    long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
                    StandardToolbarKt.StandardToolbar(toolbarModifier,
                            CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.src_firmwareUpdateProgress_toolbar, composer),
                            0L, backgroundColor, null, null, null, composer, 6, 116);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean first = (Boolean) obj;
                Boolean second = (Boolean) obj2;
                // True when either input is true; both false is the only case that returns false.
                if (!first.booleanValue() && !second.booleanValue()) {
                    z = false;
                    return Boolean.valueOf(z);
                }
                z = true;
                return Boolean.valueOf(z);
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                PercentageResult percentageResult = (PercentageResult) obj2;
                return new Pair<>(bool, percentageResult);
            }
            case 5: {
                // Builds a two-entry list: element.a unchanged, then element.b run with the scope
                // through the same helper the default branch uses.
                Object[] values = new Object[2];
                ListItemScope scope = (ListItemScope) obj;
                androidx.compose.ui.text.LinkAnnotation.Url element = (androidx.compose.ui.text.LinkAnnotation.Url) obj2;
                values[0] = element.a;
                values[1] = androidx.compose.ui.text.m.a(element.b, androidx.compose.ui.text.m.i, scope);
                return ListUtils3.listOf(values);
            }
            default: {
                // All four span styles of the overrides go through the same saver and scope in the
                // fixed order first, second, third, fourth, giving a four-entry list.
                Object[] values = new Object[4];
                ListItemScope scope = (ListItemScope) obj;
                TextStyleOverrides overrides = (TextStyleOverrides) obj2;
                androidx.compose.ui.text.SpanStyle firstStyle = overrides.first;
                StateSaver saver = androidx.compose.ui.text.m.h;
                values[0] = androidx.compose.ui.text.m.a(firstStyle, saver, scope);
                values[1] = androidx.compose.ui.text.m.a(overrides.second, saver, scope);
                values[2] = androidx.compose.ui.text.m.a(overrides.third, saver, scope);
                values[3] = androidx.compose.ui.text.m.a(overrides.fourth, saver, scope);
                return ListUtils3.listOf(values);
            }
        }
    }
}
