package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AccountEditScreenKt.AccountEditContent: a recomposition draws the content again
 * with the state, navigator and modifier of the last pass. The int argument only names the
 * variant.
 */
public final class AccountEditContentUpdater implements Function2 {
    public final int changed;
    public final int variant;
    public final AccountEditNavigator navigator;
    public final androidx.compose.ui.Modifier modifier;
    public final AccountEdit.ScreenState state;

    public AccountEditContentUpdater(int changed, int variant, AccountEditNavigator navigator,
            androidx.compose.ui.Modifier modifier, AccountEdit.ScreenState state) {
        this.changed = changed;
        this.variant = variant;
        this.navigator = navigator;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        AccountEditScreenKt.AccountEditContent(this.state, this.navigator, this.modifier, composer,
                AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
