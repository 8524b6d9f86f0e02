package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SmartSearchResultDetailsKt {
    public static final void ResultDetails(
            androidx.compose.ui.d modifier,
            ResultDetailsData resultDetailsData,
            Function1 function1,
            androidx.compose.runtime.a parentComposer,
            int i) {
        // The group key identifies this call site in the composition. Changing it drops remembered
        // state.
        androidx.compose.runtime.c composer = parentComposer.g(-971134003);
        int dirty;
        // Each parameter has a two-bit slot: 4 means changed, 2 means unchanged. A slot is filled
        // in only when the caller passed 0 there. Bit 64 selects which comparison is used for
        // resultDetailsData.
        if ((i & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composer.I(resultDetailsData) : composer.v(resultDetailsData)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.v(function1) ? 256 : 128;
        }
        // Under mask 147, the value 146 (2|16|128) means no parameter changed and no force bit is
        // set, so the body is skipped.
        if (composer.n(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.ui.d fillModifier = SizeKt.d(modifier, 1.0F);
            CardDimens cards = ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).cards;
            long color = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            boolean changed = (dirty & 896) == 256
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.v(resultDetailsData));
            Object onClick = composer.u();
            // The click lambda is remembered. It is rebuilt only on first composition or when
            // function1 or resultDetailsData changed.
            if (changed || onClick == androidx.compose.runtime.a.a_2.a) {
                onClick = new FunctionDataLambda(function1, resultDetailsData, 1);
                composer.o(onClick);
            }
            AppCardKt.AppCard(fillModifier, null, color, 0L, 2.0F, (Function0) onClick,
                    ComposableLambdas.composableLambda(-1923556135, new ComposableContentLambda2(resultDetailsData, 2), composer),
                    composer, 12582912, 26);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            // Registers a restart lambda so this function can recompose on its own with the same
            // arguments.
            scope.d = new ComposableScreenLambda3(modifier, resultDetailsData, function1, i, 7);
        }
    }
}
