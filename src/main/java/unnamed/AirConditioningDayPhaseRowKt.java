/*
 * Renders one phase of an air-conditioning day schedule as a tappable card, following Compose's
 * restart-group protocol. DayPhaseRow takes the card color and icon from the phase mode, builds
 * the title from the start and end minutes, and adds the phase note. It wraps onClick together
 * with the phase into a remembered click handler. When the composer allows skipping, the body is
 * skipped. In both cases a restart lambda is registered, so the row can recompose on its own with
 * the same phase and callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AirConditioningDayPhaseRowKt {
    public static final void DayPhaseRow(AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase phase, Function1 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // The getClass calls act as null checks, so a null phase or onClick throws
        // NullPointerException before any group is started.
        phase.getClass();
        AirConditioningMode airConditioningMode = phase.getMode();
        onClick.getClass();
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(600581058);
        // Combines the caller's change flags with this call's own comparison of phase and onClick
        // against the previous composition.
        int dirty = changed | (restartGroup.changed(phase) ? 4 : 2) | (restartGroup.changedInstance(onClick) ? 32 : 16) | 384;
        androidx.compose.ui.Modifier resultModifier;
        if (restartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
            Object remembered = restartGroup.rememberedValue();
            // The click handler is rebuilt only when onClick or phase changed or nothing is stored
            // yet, so an unchanged row keeps the same handler instance.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new BiCaptureLambda(11, onClick, phase);
                restartGroup.updateRememberedValue(remembered);
            }
            Function0 function02 = (Function0) remembered;
            int position = phase.getPosition();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier withTaggedIndex = DispatcherAdapter.withTaggedIndex("AirConditioningTimeProgramDayPhaseRow_", position, baseModifier);
            String stringResource = ResourceStrings.stringResource(R.string.accessibility_action_edit, restartGroup);
            ColorValue colorValue = new ColorValue(AirConditioningScheduleUtils.modeColor(airConditioningMode, restartGroup));
            Integer iconRes = airConditioningMode.getIconRes();
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1838254833, true, new SettingsScreenContent(phase, 3), restartGroup, 54);
            SimpleTimeZone deviceTimeZone = Time.DEVICE_TIME_ZONE;
            // The title joins two formatted times with " - ". For example, start minute 480 and
            // end minute 600 each go through Time.Factory.fromMinutes and formatTime before they
            // are joined.
            CardLayoutKt.CardWithOptionalContent(function02, withTaggedIndex, stringResource, colorValue, iconRes, content, FunctionalHelper.concat3(DateFormats.formatTime(Time.Factory.fromMinutes(phase.getStartMinute())).text, " - ", DateFormats.formatTime(Time.Factory.fromMinutes(phase.getEndMinute())).text), false, phase.getNoteText(), restartGroup, 196608);
            resultModifier = baseModifier;
        } else {
            restartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed flags rather than dirty,
            // plus phase, onClick and the modifier chosen above.
            scope.updateScope(new ScreenContentLambda20(changed, 4, phase, onClick, resultModifier));
        }
    }
}
