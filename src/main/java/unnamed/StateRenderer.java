/*
 * Adapts a fragment's renderState to a four-argument function. It unboxes the state, view,
 * composer and change flags, fills in unknown change bits by asking the composer, and then either
 * renders or skips the group.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StateRenderer implements Function4 {
    public final ComposeStateFragment $renderer;

    public StateRenderer(ComposeStateFragment composeStateFragment) {
        this.$renderer = composeStateFragment;
    }

    @Override
    public final Object invoke(Object rawState, Object rawView, Object rawComposer, Object rawChanged) {
        ViewState state = (ViewState) rawState;
        BaseScreenView view = (BaseScreenView) rawView;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int i = (Integer) rawChanged;
        if ((i & 6) == 0) {
            // When the state's flag bits are unset, the composer is asked whether the state
            // changed, recording 4 if it did and 2 if not.
            i |= ((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= ((i & 64) == 0 ? composer.changed(view) : composer.changedInstance(view)) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            this.$renderer.renderState(state, view, composer, i & 126);
        } else {
            // Skipping still moves the composer past this group, so its position stays consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
