/*
 * Captures the arguments of one AccountEditNameScreen call so a recomposition can call the screen
 * again with the composer the runtime passes in. Each invoke repeats the same call with the same
 * captured state, presenter and modifier.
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
 * Restart lambda of AccountEditNameScreenKt.AccountEditNameScreen: re-runs the screen with the values
 * and changed flags it was composed with (its one caller builds it with caseId 0).
 */
public final class AccountEditNameScreenRestart implements Function2 {
    public final AccountEditName.ScreenState state;
    public final ScreenPresenterView presenter;
    public final Modifier modifier;
    /**
     * The mask from the original call. invoke passes it on with bit 0 set, after running it
     * through updateChangedFlags.
     */
    public final int changed;
    public final int caseId;

    public AccountEditNameScreenRestart(AccountEditName.ScreenState state, ScreenPresenterView presenter, Modifier modifier, int changed, int caseId) {
        this.state = state;
        this.presenter = presenter;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument of invoke is not read. The result is Unit because Function2 must
        // return an Object.
        AccountEditNameScreenKt.AccountEditNameScreen(this.state, this.presenter, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
