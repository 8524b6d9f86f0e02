package unnamed;

public final class StateIconKt {
    /**
     * changed holds change bits per parameter: 4 or 2 for isOn, 32 or 16 for modifier. Bit 2 of
     * defaults means modifier was omitted.
     */
    public static final void StateIcon(boolean isOn, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c group = composer.g(-1886105525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.a(isOn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.I(modifier) ? 32 : 16;
        }
        // The icon is drawn unless both parameters are reported unchanged, that is when dirty & 19
        // equals 18.
        if (group.n(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a.c;
            }
            ImageFilled.Icon(isOn ? OnOffLabels.onState : OnOffLabels.offState, modifier, group, dirty & 112, 0);
        } else {
            group.B();
        }
        androidx.compose.runtime.g scope = group.W();
        if (scope != null) {
            // StateIconRecompose captures the same arguments for a later rerun.
            scope.d = new StateIconRecompose(isOn, modifier, changed, defaults);
        }
    }
}
