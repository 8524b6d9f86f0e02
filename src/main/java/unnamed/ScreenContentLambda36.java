/*
 * A single Function2 that renders one of six screen fragments depending on kind. Three untyped
 * slots carry that screen's state, callbacks and modifier. Each constructor fixes which slot gets
 * which argument, and invoke casts the slots back to the types its kind expects, so a change to
 * slot assignment in one place must be made in the other. Kinds 0, 1 and 4 forward a fixed flag
 * from interleaveBits, while kinds 2, 3 and the default use the incoming flags and may skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenameScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsBodyContent;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsToolbarContent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelectorScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// kind selects which screen content this lambda renders.
public final class ScreenContentLambda36 implements Function2 {
    /**
     * 0 is the event history bullet, 1 the device rename, 2 manage reference rooms, 3 the purchase
     * agreement toggle, 4 the tariff type selector, and anything else the users list.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The only constructor where the caller picks kind. For kind 3, invoke expects a
     * PurchasePackage.ScreenState here, a Function1 in first and a SuspendingEventHandler in
     * second. For the default branch it expects a Users.ViewState, a Users.UsersCallbacks and a
     * SnackbarHostState. The kind must match the slot contents, or the casts throw
     * ClassCastException.
     */
    public ScreenContentLambda36(ViewState viewState, Object first, Object second, int kind) {
        this.kind = kind;
        this.secondary = viewState;
        this.primary = first;
        this.tertiary = second;
    }

    public ScreenContentLambda36(AutopilotEventHistoryContent autopilotEventHistoryContent, Modifier modifier, Function0 function0, int i) {
        this.kind = 0;
        this.secondary = autopilotEventHistoryContent;
        this.primary = modifier;
        this.tertiary = function0;
    }

    /**
     * Fixes kind 2. The snackbar state feeds both the snackbar host and the body lambda.
     */
    public ScreenContentLambda36(ManageReferenceRooms.ScreenState manageReferenceRooms$ScreenState, RoomPickerView roomPickerView, androidx.compose.material3.SnackbarHostState snackbarState) {
        this.kind = 2;
        this.secondary = manageReferenceRooms$ScreenState;
        this.primary = roomPickerView;
        this.tertiary = snackbarState;
    }

    public ScreenContentLambda36(Modifier modifier, DeviceRename.ViewState viewState, DeviceRename.View2 callbacks, int i) {
        this.kind = 1;
        this.primary = modifier;
        this.secondary = viewState;
        this.tertiary = callbacks;
    }

    /**
     * Fixes kind 4. Here the callbacks go into secondary and the view state into tertiary, unlike
     * the rename constructor.
     */
    public ScreenContentLambda36(TariffsTypeSelectorCallbacks callbacks, TariffsTypeSelector.ViewState tariffsTypeSelector$ViewState, Modifier modifier, int i) {
        this.kind = 4;
        this.secondary = callbacks;
        this.tertiary = tariffsTypeSelector$ViewState;
        this.primary = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming Integer is only null-checked; the flag passed on is always
                // interleaveBits(1).
                AutopilotEventHistoryBullets.EventHistoryBullet((AutopilotEventHistoryContent) this.secondary, (Modifier) this.primary, (Function0) this.tertiary, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                ((Integer) o1).getClass();
                DeviceRenameScreenKt.DeviceRenameScreenContent((Modifier) this.primary, (DeviceRename.ViewState) this.secondary, (DeviceRename.View2) this.tertiary, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 2: {
                composer = (Composer) o;
                int intValue = ((Integer) o1).intValue();
                // When the two low bits of the flags equal 2, the composer may skip this body, and
                // bit 0 is passed as the second argument. The skipToGroupEnd in the else branch
                // keeps the group structure in step when it skips.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    ManageReferenceRooms.ScreenState manageReferenceRooms$ScreenState = (ManageReferenceRooms.ScreenState) this.secondary;
                    RoomPickerView roomPickerView = (RoomPickerView) this.primary;
                    androidx.compose.material3.SnackbarHostState snackbarState = (androidx.compose.material3.SnackbarHostState) this.tertiary;
                    // The container color comes from the current colorSchemeLocal theme value,
                    // read through the composer.
                    long containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getColorValue();
                    // Each remembered lambda has its own fixed key, so the composer can reuse the
                    // same ComposableLambdaImpl across recompositions.
                    ComposableLambdaImpl toolbar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1598830775, true, new ManageReferenceRoomsToolbarContent(roomPickerView, manageReferenceRooms$ScreenState), composer, 54);
                    ComposableLambdaImpl snackbarHost = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2082225401, true, new SnackbarHostLambda(snackbarState, 0), composer, 54);
                    ComposableLambdaImpl body = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-966126818, true, new ManageReferenceRoomsBodyContent(manageReferenceRooms$ScreenState, roomPickerView, snackbarState), composer, 54);
                    // The toolbar, snackbar host and body go to AppScaffold.Scaffold with the
                    // theme color as container color; the other slots are left null or zero.
                    AppScaffold.Scaffold(Modifier.Companion, toolbar, null, snackbarHost, null, 0, containerColor, 0L, null, body, composer, 805309488, 436);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) o;
                int intValue = ((Integer) o1).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The test tag lets UI tests find this toggle.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "PURCHASE_PACKAGE_CHECKBOX");
                    boolean z = ((PurchasePackage.ScreenState) this.secondary).getAgreementsChecked();
                    boolean changed = composer.changed((Function1) this.primary);
                    Object u = composer.rememberedValue();
                    // The BooleanCallbackAdapter wrapping the Function1 is stored in the
                    // composition. It is rebuilt only when that Function1 changes or nothing is
                    // remembered yet, so recompositions keep passing the same callback object.
                    if (changed || u == Composer.Companion.getEmpty()) {
                        u = new BooleanCallbackAdapter(1, (Function1) this.primary);
                        composer.updateRememberedValue(u);
                    }
                    // The checked state comes from agreementsChecked, and the tertiary slot
                    // supplies the SuspendingEventHandler.
                    ToggleSwitchKt.ToggleSwitch(z, (Function1) u, modifier, false, (SuspendingEventHandler) this.tertiary, null, composer, 24960, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                composer = (Composer) o;
                ((Integer) o1).getClass();
                // Unlike kinds 0 and 1, the fixed flag here is interleaveBits(385).
                TariffsTypeSelectorScreenKt.ScreenContent((TariffsTypeSelectorCallbacks) this.secondary, (TariffsTypeSelector.ViewState) this.tertiary, (Modifier) this.primary, composer, AppUtils2.interleaveBits(385));
                return Unit.INSTANCE;
            default: {
                composer = (Composer) o;
                int intValue2 = ((Integer) o1).intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Users.ViewState viewState = (Users.ViewState) this.secondary;
                    Users.UsersCallbacks usersCallbacks = (Users.UsersCallbacks) this.primary;
                    androidx.compose.material3.SnackbarHostState sVar = (androidx.compose.material3.SnackbarHostState) this.tertiary;
                    // Screen tracking is called each time this branch runs, before the progress
                    // wrapper.
                    ComposeAnalyticsKt.trackScreen("other_user", "UsersScreen", composer, 54);
                    // The users content is wrapped in FullScreenProgress, driven by the view
                    // state's loading flag. The callbacks, snackbar state and view state are
                    // captured in a remembered lambda.
                    FullScreenProgressKt.FullScreenProgress(viewState.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-236564879, true, new ScreenContentLambda28(usersCallbacks, sVar, viewState), composer, 54), composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
