/*
 * Captures every argument of one SettingsCard call so the same card can be composed again later.
 * invoke receives a Composer and runs SettingsCard again with the stored values and that Composer.
 * The Integer second argument is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRowLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final ColorValue $titleColor;
    public final String $subtitle;
    public final ColorValue $subtitleColor;
    public final Integer $iconRes;
    public final Function0 $onClick;
    public final long $containerColor;
    public final float $elevation;
    public final boolean $enabled;
    public final Function0 $onLongClick;
    public final boolean $selected;
    public final String $contentDescription;
    public final SettingsSubscriptionInfo $subscriptionInfo;
    /**
     * Two changed-flag words and a default mask, stored as given and used only in invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentRowLambda(Modifier modifier, String str, ColorValue titleColor, String str2, ColorValue subtitleColor, Integer iconRes, Function0 function0, long containerColor, float elevation, boolean enabled, Function0 onLongClick, boolean selected, String contentDescription, SettingsSubscriptionInfo subscriptionInfo, int i, int i1, int i2) {
        this.$modifier = modifier;
        this.$title = str;
        this.$titleColor = titleColor;
        this.$subtitle = str2;
        this.$subtitleColor = subtitleColor;
        this.$iconRes = iconRes;
        this.$onClick = function0;
        this.$containerColor = containerColor;
        this.$elevation = elevation;
        this.$enabled = enabled;
        this.$onLongClick = onLongClick;
        this.$selected = selected;
        this.$contentDescription = contentDescription;
        this.$subscriptionInfo = subscriptionInfo;
        this.$$changed = i;
        this.$$changed1 = i1;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the first flag word is forced on before AppUtils2.updateChangedFlags
        // runs; for example, a stored 6 becomes 7. The second word goes through updateChangedFlags
        // exactly as stored.
        int changed = AppUtils2.updateChangedFlags(this.$$changed | 1);
        int changed1 = AppUtils2.updateChangedFlags(this.$$changed1);
        // Arguments go in the order they were captured, with the composer placed before the two
        // flag words and $$default passed unchanged.
        SettingsCardKt.SettingsCard(this.$modifier, this.$title, this.$titleColor, this.$subtitle, this.$subtitleColor, this.$iconRes, this.$onClick, this.$containerColor, this.$elevation, this.$enabled, this.$onLongClick, this.$selected, this.$contentDescription, this.$subscriptionInfo, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
