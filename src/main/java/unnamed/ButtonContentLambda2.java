/*
 * Compose content lambda that draws one titled settings row from a label resource and an icon
 * resource, or skips to the group end when the composer says nothing needs to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda2 implements Function3 {
    public final int labelRes;
    public final int iconRes;

    public ButtonContentLambda2(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass() serves only as a null check, so a null modifier factory throws before
        // anything is drawn.
        modifierFactory.getClass();
        // The body runs unless the changed flags masked with 17 equal exactly 16: flags 16 skip,
        // while 0, 1 or 17 draw.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Integer valueOf = this.iconRes;
            SettingsComponents.showTitledSubtitle(this.labelRes, null, valueOf, null, null, composer, 0, 990);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
