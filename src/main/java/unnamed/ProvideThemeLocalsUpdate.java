/*
 * Re-enters ProvideThemeLocals when Compose restarts its scope, passing the stored theme flag,
 * window size class and content along with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppThemeKt.ProvideThemeLocals: re-runs it with the values it was composed with.
 * kind is the dispatcher slot the caller passes (always 1 there).
 */
public final class ProvideThemeLocalsUpdate implements Function2 {
    public final boolean isDarkTheme;
    public final WindowSizeClassValue windowSizeClass;
    public final ComposableLambdaImpl content;
    /**
     * The changed mask of the original call, reused on every restart.
     */
    public final int changed;
    public final int kind;

    public ProvideThemeLocalsUpdate(boolean isDarkTheme, WindowSizeClassValue windowSizeClass, ComposableLambdaImpl content, int changed, int kind) {
        this.isDarkTheme = isDarkTheme;
        this.windowSizeClass = windowSizeClass;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored mask, and updateChangedFlags adapts it for the re-entered
        // call; the returned Unit satisfies Function2.
        AppThemeKt.ProvideThemeLocals(this.isDarkTheme, this.windowSizeClass, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
