/*
 * Compose content lambda holding a title, with two modes chosen by which constructor is used. Mode
 * 0 draws the title as styled text under a fixed test tag and colours from the theme. Mode 1
 * passes the title to showCaption.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class SettingsScreenContent2 implements Function2 {
    public final int mode;

    public SettingsScreenContent2(String str, int i) {
        // The int argument does not affect behaviour; choosing this constructor just selects mode
        // 1.
        this.mode = 1;
        this.title = str;
    }

    public SettingsScreenContent2(String str) {
        this.mode = 0;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed flags go to shouldExecute. When it returns false,
                // the group is skipped with skipToGroupEnd and no text is drawn.
                if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_TimeProgram_SWING_VALUE");
                    // The text style comes from the colour scheme provided through
                    // localColorScheme.
                    TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) aVar.consume(AppThemeKt.localColorScheme)).getTextStyle(), null, null, aVar, modifier, title);
                } else {
                    aVar.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Mode 1 ignores the incoming flags and passes interleaveBits(1) instead.
                int flags = AppUtils2.interleaveBits(1);
                PowerLimitationPairingScreenKt.showCaption(title, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
    public final String title;
}
