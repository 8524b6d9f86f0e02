/*
 * Row content that draws either a right-chevron icon, when showChevron is set, or a test-tagged
 * switch. The switch's checked state follows the autopilot feature in the view state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class SmartHeatingCurveSwitchContent implements Function3 {
    public final boolean showChevron;
    public final HeatingCurveScreen.ViewState viewState;

    public SmartHeatingCurveSwitchContent(boolean showChevron, HeatingCurveScreen.ViewState viewState) {
        this.showChevron = showChevron;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerScope2 row = (ComposerScope2)scope;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)composer;
        int flags = (Integer)changed;
        // Dereferences the scope only so that a null scope throws; the scope is otherwise unused.
        row.getClass();
        // Skips drawing when the flags show no change and bit 0 does not force execution.
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            if (this.showChevron) {
                // The two branches use distinct replace-group keys, so toggling showChevron
                // replaces one branch's content instead of reusing its slots.
                composer2.startReplaceGroup(1153932784);
                ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, null, null, 0L, 0.0F, composer2, 0, 30);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1154020514);
                androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SmartHeatingCurveSwitch");
                AutopilotFeature autopilotFeature = this.viewState.getAutopilotFeature();
                // The switch is on only when the feature exists and is active; a null feature
                // shows it off, and the remaining options are left null or false.
                SwitchItemKt.SwitchItem(
                        modifier,
                        autopilotFeature != null && autopilotFeature.getActive(),
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer2,
                        0x186,
                        0x78);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
