/*
 * Composable that shows the on or off state icon for isOn. It packs a change state for isOn and
 * modifier into slots of a dirty mask, skips the body when neither may have changed, and otherwise
 * calls ImageFilled.Icon. A restart lambda with the same arguments is registered for
 * recomposition.
 */
package unnamed;

public final class StateIconKt {
    public static final void StateIcon(boolean isOn, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1886105525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changed(isOn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of both slots; for example, isOn changed sets slot bits
        // 4, leaving bit 1 clear, so dirty & 19 is not 18 and the icon is drawn.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is substituted only when the body runs; on a skip, the
                // restart lambda keeps the argument as given.
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // dirty & 112 passes only the modifier slot, which lines up with Icon's second
            // parameter.
            ImageFilled.Icon(isOn ? OnOffLabels.onState : OnOffLabels.offState, modifier, group, dirty & 112, 0);
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // ComposableFlagsLambda captures the same arguments for a later rerun.
            scope.updateScope(new ComposableFlagsLambda(isOn, modifier, changed, defaults));
        }
    }
}
