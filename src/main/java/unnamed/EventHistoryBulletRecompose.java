/*
 * Keeps the arguments of one EventHistoryBullet call so that Compose can call it again when its
 * scope is invalidated; invoke receives the Composer and rebuilds the call from these fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AutopilotEventHistoryBullets.EventHistoryBullet: re-runs it with the values it was composed with.
 */
public final class EventHistoryBulletRecompose implements Function2 {
    public final AutopilotEventHistoryContent event;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRemove;
    /**
     * The caller's changed flags as they stood at the first call.
     */
    public final int changed;

    public EventHistoryBulletRecompose(AutopilotEventHistoryContent event, androidx.compose.ui.Modifier modifier, Function0 onRemove, int changed) {
        this.event = event;
        this.modifier = modifier;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored. Bit 0 of the stored flags is set, which Compose reads as
        // a forced recomposition, so the bullet runs again instead of being skipped as unchanged.
        AutopilotEventHistoryBullets.EventHistoryBullet(this.event, this.modifier, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
