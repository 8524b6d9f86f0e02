/*
 * Renders a ToggleIndicator inside Compose from values captured at construction. invoke takes the
 * Composer and the changed-flags integer, but the integer is only null-checked. The call is built
 * entirely from the captured fields, with analysisState forced odd and passed through
 * AppUtils2.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableConfigLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean changedFlags;
    public final ColorQuad2 defaultFlags;
    public final IndicatorConfig cfg;
    public final int analysisState;
    public final int elementConfig;

    public ComposableConfigLambda(int analysisState, int elementConfig, IndicatorConfig cfg, ColorQuad2 defaultFlags,
            androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled, boolean changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.cfg = cfg;
        this.analysisState = analysisState;
        this.elementConfig = elementConfig;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // Bit 0 is set before interleaveBits: an analysisState of 4 goes in as 5, and 5 stays 5.
        ToggleIndicatorKt.ToggleIndicator(AppUtils2.interleaveBits(analysisState | 1), elementConfig, cfg, defaultFlags,
                composer, modifier, onClick, this.enabled, changedFlags);
        return Unit.INSTANCE;
    }
}
