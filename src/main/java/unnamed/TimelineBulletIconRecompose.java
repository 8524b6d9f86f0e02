/*
 * Stores the arguments of one AutopilotEventHistoryBullets.TimelineBulletIcon call so Compose can
 * run that call again through invoke. Only invoke's first argument, the Composer, is read; the
 * second one is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.zenbetor.vicare.compose.ui.bullet.TimelinePosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AutopilotEventHistoryBullets.TimelineBulletIcon: re-runs it with the values it was composed with.
 */
public final class TimelineBulletIconRecompose implements Function2 {
    public final int iconRes;
    public final TimelinePosition position;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed bit mask; it is not passed on raw but with its lowest bit set and then
     * run through updateChangedFlags.
     */
    public final int changed;

    public TimelineBulletIconRecompose(int iconRes, TimelinePosition position, androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.iconRes = iconRes;
        this.position = position;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The icon, position, modifier and content go back exactly as stored, so a restart redraws
        // the same bullet.
        AutopilotEventHistoryBullets.TimelineBulletIcon(this.iconRes, this.position, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
