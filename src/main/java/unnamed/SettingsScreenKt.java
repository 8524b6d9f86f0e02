/*
 * Composes the settings screen inside the app theme, tracking which of its four arguments changed
 * so the body can be skipped, and registers a restart lambda that reruns it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.Settings;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsScreenKt {
    public static final void SettingsScreen(final boolean z, final Settings.ViewState settings$ViewState, final SettingsFilterView settingsFilterView, final ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposition, final int i) {
        int i2;
        final androidx.compose.runtime.Composer cVar = parentComposition.startRestartGroup(-1870344420);
        // Compose change flags: each argument contributes two bits
        if ((i & 6) == 0) {
            i2 = (cVar.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // e.g. if the caller left bits 4 and 5 unset, a changed view state adds 32 and an
        // unchanged one adds 16.
        if ((i & 48) == 0) {
            i2 |= (cVar.changed(settings$ViewState) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            i2 |= (cVar.changed(settingsFilterView) ? 256 : 128);
        }
        if ((i & 3072) == 0) {
            i2 |= (cVar.changedInstance(content) ? 2048 : 1024);
        }
        // 1171 keeps bit 0 and the low bit of each argument's pair (2, 16, 128, 1024); the body is
        // skipped only when all four report unchanged, giving 1170, and bit 0 is clear.
        if (cVar.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1337881799, true, new SettingsComposable(settings$ViewState, settingsFilterView, z, content), cVar, 54), cVar, 6);
        } else {
            cVar.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = cVar.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenRestartLambda(z, settings$ViewState, settingsFilterView, content, i));
        }
    }
}
