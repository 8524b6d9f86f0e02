package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistorySubtypeAndValue;
import com.zenbetor.vicare.util.branding.StringLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AutopilotEventHistoryBullets.EventHistoryBulletDetails: re-runs it with the values it was composed with.
 */
public final class EventHistoryBulletDetailsRecompose implements Function2 {
    public final StringLocator title;
    public final StringLocator timestampLocator;
    public final AutopilotEventHistorySubtypeAndValue value;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRemove;
    public final int changed;

    public EventHistoryBulletDetailsRecompose(StringLocator title, StringLocator timestampLocator, AutopilotEventHistorySubtypeAndValue value, androidx.compose.ui.Modifier modifier, Function0 onRemove, int changed) {
        this.title = title;
        this.timestampLocator = timestampLocator;
        this.value = value;
        this.modifier = modifier;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AutopilotEventHistoryBullets.EventHistoryBulletDetails(this.title, this.timestampLocator, this.value, this.modifier, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
