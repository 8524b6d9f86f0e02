/*
 * Composes the settings card for installation selection. It shows a title, a subtitle and a button
 * inside a themed surface tagged for UI tests. Change bits per argument decide whether the body is
 * skipped. Bit 4 of $default marks the modifier as omitted, and in that case an empty modifier is
 * used. A restart lambda lets Compose call the function again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InstallationSelectionComponentKt {

    public static final void InstallationSelectionComponent(int $changed, int $default, androidx.compose.runtime.Composer composer,
                                                            androidx.compose.ui.Modifier modifier, String title, String subtitle,
                                                            Function0 onButtonClick) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-87554597);

        int i2;
        // Argument bit pairs are title 0x6, subtitle 0x30, modifier 0x180 and onButtonClick 0xC00.
        // A zero pair means the composer must compare the value with the last one.
        if (($changed & 6) == 0)
            i2 = ($composer.changed(title) ? 4 : 2) | $changed;
        else
            i2 = $changed;
        if (($changed & 48) == 0)
            i2 |= $composer.changed(subtitle) ? 32 : 16;

        // bit 4 of $default marks the modifier as not supplied
        int modifierDefault = $default & 4;
        int Surface$default;
        androidx.compose.ui.Modifier cardModifier;
        if (modifierDefault != 0) {
            // For a defaulted modifier both bits 0x180 are set. After the 1171 mask only 128
            // remains, which the skip test reads as unchanged.
            Surface$default = i2 | 0x180;
            cardModifier = modifier;
        } else {
            cardModifier = modifier;
            Surface$default = i2 | ($composer.changed(modifier) ? 256 : 128);
        }

        if (($changed & 3072) == 0)
            Surface$default |= $composer.changedInstance(onButtonClick) ? 2048 : 1024;
        // The body runs unless every argument is known unchanged, that is when the masked bits
        // equal 2|16|128|1024 = 1170 and the composer allows a skip.
        if ($composer.shouldExecute((Surface$default & 1171) != 1170, 1 & Surface$default)) {
            // The default is substituted only when the body actually runs. In the skip branch
            // cardModifier stays as passed.
            if (modifierDefault != 0)
                cardModifier = androidx.compose.ui.Modifier.Companion;

            // The fixed test tag lets UI tests find this card.
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(cardModifier, "settings_installation_selection_component");
            SurfaceColors surfaceColors = ((ThemeValues) $composer.consume(ThemeLocals.localTheme)).surfaceColors;
            SurfaceComponents.surface(taggedModifier, null, 0L, 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(-2064154866, true, new InstallationSelectionContent(title, subtitle, onButtonClick), $composer, 54),
                    $composer, 1572864, 30);
        } else {
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original $changed and $default are passed on, so a restart resolves the default
            // modifier the same way.
            scope.updateScope(new StatefulComposeContent($changed, $default, cardModifier, title, subtitle, onButtonClick));
        }

    }
}
