/*
 * Keeps the arguments of one AccountEditNameContent call so the Compose runtime can run it again,
 * with the composer it supplies, when this scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AccountEditNameScreenKt.AccountEditNameContent: re-runs it with the state,
 * presenter and modifier it was composed with.
 */
public final class AccountEditNameContentRestart implements Function2 {
    public final AccountEditName.ScreenState state;
    public final ScreenPresenterView presenter;
    public final Modifier modifier;
    /**
     * The changed mask from the original call. Every restart reuses it rather than computing a new
     * one.
     */
    public final int changed;

    public AccountEditNameContentRestart(AccountEditName.ScreenState state, ScreenPresenterView presenter, Modifier modifier, int changed) {
        this.state = state;
        this.presenter = presenter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the composer argument is read; the second argument is ignored. The mask gets bit 0
        // set and goes through updateChangedFlags before the call, and Unit is returned to satisfy
        // Function2.
        AccountEditNameScreenKt.AccountEditNameContent(this.state, this.presenter, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
