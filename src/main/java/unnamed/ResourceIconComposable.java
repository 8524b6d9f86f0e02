/*
 * Compose content lambda that draws an icon from a drawable resource. It loads the painter,
 * resolves the optional description from a string resource id, and passes both with the tint to
 * ComposeJavaInterop.Icon. The modifier comes from CardSemanticsProperties.semanticsDrawableId
 * with the same resource id.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceIconComposable implements Function2 {
    /**
     * Packed Compose Color value, forwarded unchanged to Icon.
     */
    public final long tint;
    /**
     * String resource id for the description; null gives the icon no description.
     */
    public final Integer contentDescription;
    public final int resourceId;

    public ResourceIconComposable(int resourceId, Integer contentDescription, long tint) {
        this.resourceId = resourceId;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the changed bit flags for the typed overload below.
        return invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
    }

    public final Unit invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Passes false when the low two bits of changed equal 2, for example changed 2 gives 2 & 3
        // = 2, so the composer may skip to the group end; changed 0 passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int resId = this.resourceId;
            Painter painter = PainterResources_androidKt.painterResource(resId, composer, 0);
            Integer description = this.contentDescription;
            String stringResource;
            if (description == null) {
                // Each branch opens a replace group with its own key, so switching between a null
                // and a non-null description keeps the group structure consistent.
                composer.startReplaceGroup(-1664033002);
                composer.endReplaceGroup();
                stringResource = null;
            } else {
                composer.startReplaceGroup(-1664033001);
                stringResource = CommonUtils3.getStringResource(description, composer);
                composer.endReplaceGroup();
            }
            ComposeJavaInterop.Icon(painter, stringResource, CardSemanticsProperties.semanticsDrawableId(androidx.compose.ui.Modifier.Companion, resId), this.tint, 0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
