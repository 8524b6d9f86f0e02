/*
 * Holds every argument of a settings labeled-item call. When invoked with a Composer, it repeats
 * the call to SettingsComponents.showFullLabeledItem with those same values. The second invoke
 * argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda8 implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final ColorValue labelColor;
    public final String title;
    public final String description;
    public final ColorValue descriptionColor;
    public final Function3 content;
    public final Integer number;
    public final SubscriptionInfo subscriptionInfo;
    /**
     * Bit flags handed back to the composable: changed is adjusted in invoke before it is passed
     * on, while defaults passes through unchanged.
     */
    public final int changed;
    public final int defaults;

    public ComposableContentLambda8(String label, androidx.compose.ui.Modifier modifier, ColorValue labelColor, String title, String description, ColorValue descriptionColor, Function3 content, Integer number, SubscriptionInfo subscriptionInfo, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.labelColor = labelColor;
        this.title = title;
        this.description = description;
        this.descriptionColor = descriptionColor;
        this.content = content;
        this.number = number;
        this.subscriptionInfo = subscriptionInfo;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        String label = this.label;
        androidx.compose.ui.Modifier modifier = this.modifier;
        ColorValue labelColor = this.labelColor;
        String title = this.title;
        String description = this.description;
        ColorValue descriptionColor = this.descriptionColor;
        Function3 contentComposable = this.content;
        Integer number = this.number;
        SubscriptionInfo subscriptionInfo = this.subscriptionInfo;
        // The lowest bit is forced on before the flags go through AppUtils2.interleaveBits.
        int changed = AppUtils2.interleaveBits(this.changed | 1);
        int defaults = this.defaults;
        SettingsComponents.showFullLabeledItem(label, modifier, labelColor, title, description, descriptionColor, contentComposable, number, subscriptionInfo, composer, changed, defaults);
        // Function2 must return an object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
