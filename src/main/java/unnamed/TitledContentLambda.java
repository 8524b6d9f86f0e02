/*
 * Composable lambda that shows a labeled settings item with a title, a subtitle and their icons,
 * using values captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitledContentLambda implements Function3 {
    public TitledContentLambda(String title, ColorValue titleIcon, String subtitle, ColorValue subtitleIcon, SubscriptionInfo subscriptionInfo) {
        this.title = title;
        this.titleIcon = titleIcon;
        this.subtitle = subtitle;
        this.subtitleIcon = subtitleIcon;
        this.modifierSpec = subscriptionInfo;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        ModifierFactory modifierFactory = (ModifierFactory) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The changed argument must be a non-null Integer; its bits decide whether this call draws
        // or skips.
        int intValue = ((Integer) changed).intValue();
        modifierFactory.getClass();
        // The first condition is false only when changed & 17 equals 16, for example when changed
        // is 16, and the composer may then skip. Otherwise the item is drawn.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            SettingsComponents.showFullLabeledItem(this.title, null, this.titleIcon, null, this.subtitle, this.subtitleIcon, null, null, this.modifierSpec, composer, 1073741824, 410);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final SubscriptionInfo modifierSpec;
    public final String subtitle;
    public final ColorValue subtitleIcon;
    public final String title;
    public final ColorValue titleIcon;
}
