/*
 * One Function2 class that, chosen by kind, renders one of five composable screens or sections
 * when Compose calls it with a composer and a changed value. Each constructor stores its captured
 * values in first, second and third, in the slots that invoke's branch casts them back from. Kinds
 * 0, 1, 3 and the default branch forward to a content function with updateChangedFlags(1) and
 * ignore changedArg. Kind 2 builds the edit-email scaffold itself, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda20 implements Function2 {
    /**
     * Selects the invoke branch: 0 to 3 each have a case, and any other value falls to the
     * schedule-phase branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor, used for kinds without a dedicated constructor. flags is not stored,
     * and state lands in first, so it must have the type the chosen branch casts first to, or
     * invoke throws ClassCastException.
     */
    public ScreenContentLambda20(int flags, int kind, Parcelable state, Object second, Object third) {
        this.kind = kind;
        this.first = state;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 3. The modifier goes to third and the view state to first, matching the casts in
     * case 3.
     */
    public ScreenContentLambda20(androidx.compose.ui.Modifier modifier, LeakageSensorChangeName.ViewState state, Function1 onValueChange, int flags) {
        this.kind = 3;
        this.third = modifier;
        this.first = state;
        this.second = onValueChange;
    }

    /**
     * Always kind 2. The listener goes to first and the snackbar host state to second, the reverse
     * of the parameter order, as case 2 expects.
     */
    public ScreenContentLambda20(androidx.compose.material3.SnackbarHostState screenScope, EditEmail.EditEmailListener screen, EditEmail.ScreenState state) {
        this.kind = 2;
        this.first = screen;
        this.second = screenScope;
        this.third = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AccountManageDelete.ScreenState state = (AccountManageDelete.ScreenState) this.first;
                ConnectionSession session = (ConnectionSession) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.DeleteAccountScreen.content(state, session, modifier, composer,
                        AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                AirConditioningDetails.FunctionsParams params = (AirConditioningDetails.FunctionsParams) this.first;
                Function0 onAction = (Function0) this.second;
                Function1 onValueChange = (Function1) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                AirConditioningDetailsScreenKt.functionsSection(params, onAction, onValueChange, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                EditEmail.EditEmailListener screen = (EditEmail.EditEmailListener) this.first;
                androidx.compose.material3.SnackbarHostState screenScope = (androidx.compose.material3.SnackbarHostState) this.second;
                EditEmail.ScreenState state = (EditEmail.ScreenState) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is true unless the low two bits of changed equal 2. When the
                // call returns false, composer.skipToGroupEnd() runs and no scaffold is emitted.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The theme's background color, read from the colors provided through
                    // colorsLocal, becomes the scaffold's container color.
                    long containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).background();
                    // Each slot is remembered under a fixed integer key with tracking on, so the
                    // composer reuses the same wrapper across recompositions and updates the block
                    // it holds.
                    ComposableLambdaImpl topBar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(443243102, true,
                            new com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailTopBar(screen),
                            composer, 54);
                    // The snackbar slot wraps the SnackbarHostState through ScopedSlotLambda.
                    ComposableLambdaImpl snackbarHost = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-672725024, true, new ScopedSlotLambda(screenScope, 2), composer, 54);
                    // The content slot captures the host state, the listener and the screen state
                    // together.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-590927511, true,
                            new com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailContent(screenScope, screen,
                            state), composer, 54);
                    // Passes Modifier.Companion, so the scaffold gets no extra modifier; only
                    // topBar, snackbarHost, the container color and content are supplied by this
                    // branch.
                    ScaffoldLayout.layout(androidx.compose.ui.Modifier.Companion, topBar, null, snackbarHost, null, 0, containerColor, 0L, null, content,
                            composer, 805309488, 436);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Reads the modifier from third, matching the slot layout of the kind-3
                // constructor.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                LeakageSensorChangeName.ViewState state = (LeakageSensorChangeName.ViewState) this.first;
                Function1 onValueChange = (Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                LeakageSensorChangeNameScreenKt.screen(modifier, state, onValueChange, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 3; first must hold a schedule day phase.
                AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase phase = (AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) this.first;
                Function1 onValueChange = (Function1) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                SchedulePhaseItem.content(phase, onValueChange, modifier, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
