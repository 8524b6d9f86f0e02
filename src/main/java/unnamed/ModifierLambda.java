/*
 * Compose content lambda holding one modifier; the variant, fixed at construction, picks the
 * composable. Variant 0 draws DhwCirculationHelpSheetKt.Content, and any other value draws
 * GeofencingSettingsPhoneAdvancedScreenKt.NoteSection. The Integer second argument is unboxed, so
 * null or a non-Integer throws, but a fixed changed-flags value is passed on instead.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * flags is accepted but not stored.
     */
    public ModifierLambda(androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        // Every variant other than 0 takes the default branch.
        switch (variant) {
            case 0: {
                int changed = AppUtils2.interleaveBits(1);
                DhwCirculationHelpSheetKt.Content(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = AppUtils2.interleaveBits(1);
                GeofencingSettingsPhoneAdvancedScreenKt.NoteSection(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
