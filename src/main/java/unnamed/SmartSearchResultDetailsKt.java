/*
 * Composable that shows one smart-search result inside a full-width AppCard tinted with the theme
 * background color. The card's click handler is built from the data and function1, and its body is
 * a remembered composable lambda over the data. It follows Compose's restart-group pattern: it
 * computes change bits, skips when nothing changed and registers a restart lambda at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SmartSearchResultDetailsKt {
    public static final void ResultDetails(
            androidx.compose.ui.Modifier modifier,
            ResultDetailsData resultDetailsData,
            Function1 function1,
            androidx.compose.runtime.Composer parentComposer,
            int i) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-971134003);
        int dirty;
        // Per-argument change bits are 2/4 for modifier, 16/32 for the data and 128/256 for
        // function1, the higher value meaning changed. Bit 64 selects an instance comparison of
        // the data instead of an equality comparison.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composer.changed(resultDetailsData) : composer.changedInstance(resultDetailsData)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128, so skipping is allowed only with bit 0
        // clear and all three unchanged bits set.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            CardDimens cards = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).cards;
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            // True when function1 changed (256) or the data changed, with the data re-checked by
            // instance when bit 64 is set; the click lambda is then rebuilt.
            boolean changed = (dirty & 896) == 256
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(resultDetailsData));
            Object onClick = composer.rememberedValue();
            if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new FunctionDataLambda(function1, resultDetailsData, 1);
                composer.updateRememberedValue(onClick);
            }
            AppCardKt.AppCard(fillModifier, null, color, 0L, 2.0F, (Function0) onClick,
                    ComposableLambdaKt.rememberComposableLambda(-1923556135, true, new ComposableContentLambda2(resultDetailsData, 2), composer, 54),
                    composer, 12582912, 26);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart lambda holding the same arguments lets Compose rerun only this function when
        // it is invalidated.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda3(modifier, resultDetailsData, function1, i, 7));
        }
    }
}
