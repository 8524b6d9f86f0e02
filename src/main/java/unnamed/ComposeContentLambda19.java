/*
 * A single Function2 stands in for several Compose content lambdas. Each constructor fixes a
 * branch number and up to three captured values. invoke switches on that branch, casts the values
 * back and renders one piece of a screen with the Composer and changed mask it receives. Branches
 * 0, 1 and 4 forward to an existing composable, branch 2 builds a scaffold for the control-mode
 * selection screen, and branch 3 emits the software-update settings layout node by node. Every
 * other branch value renders the battery-capacity content, and each case returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPasswordComposables;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacityScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlModeBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlModeToolbarBuilder;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda19 implements Function2 {
    /**
     * Selects the case in invoke: values 0 to 4 have their own case, and anything else falls to
     * the battery-capacity default.
     */
    public final int branch;
    /**
     * The three captured values are stored untyped, and the type each holds depends on branch.
     * invoke casts them back, so a branch paired with values of the wrong types throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Branch 2 captures the view, snackbar state and screen state that the scaffold's toolbar,
     * snackbar host and body lambdas receive.
     */
    public ComposeContentLambda19(RoomControlModeView2 roomControlModeView2, androidx.compose.material3.SnackbarHostState materialState, SelectControlMode.ScreenState screenState) {
        this.branch = 2;
        this.first = roomControlModeView2;
        this.second = materialState;
        this.third = screenState;
    }

    /**
     * Shared by the branches that call a plain composable. Cases 0, 1 and 4 read their modifier
     * from third, so the modifier goes there, while the two other arguments land in first and
     * second in order.
     */
    public ComposeContentLambda19(int i, int branch, androidx.compose.ui.Modifier modifier, Object firstArg, Object secondArg) {
        this.branch = branch;
        this.first = firstArg;
        this.second = secondArg;
        this.third = modifier;
    }

    /**
     * Branch 5 has no case of its own and reaches the default, which reads the modifier from
     * third, the view state from first and the consent view from second.
     */
    public ComposeContentLambda19(androidx.compose.ui.Modifier modifier, VCSBatteryCapacity.ViewState viewState, ConsentView consentView, int i) {
        this.branch = 5;
        this.third = modifier;
        this.first = viewState;
        this.second = consentView;
    }

    /**
     * Branch 3 captures the scaffold padding, the view state and the release-notes callback for
     * the software-update settings layout.
     */
    public ComposeContentLambda19(PaddingValues padding, SoftwareUpdates.ViewState viewState, Function0 onReleaseNotesClick) {
        this.branch = 3;
        this.first = padding;
        this.second = viewState;
        this.third = onReleaseNotesClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are read into locals once, and each case then casts only the ones it uses.
        int i = this.branch;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        int index = 0;
        switch (i) {
            case 0: {
                // Branch 0 forwards to the password-edit content with its screen state, progress
                // view and modifier.
                AccountEditPassword.ScreenState screenState = (AccountEditPassword.ScreenState) firstValue;
                ProgressView3 progressView3 = (ProgressView3) secondValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only cast to Integer and null-checked by getClass.
                // The composable gets AppUtils2.changedFlags(1) instead, and branches 1 and 4 and
                // the default do the same.
                AccountEditPasswordComposables.AccountEditPasswordContent(screenState, progressView3, modifier, composer, AppUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) firstValue;
                Function0 function0 = (Function0) secondValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branch 1 renders one option row of the duration bottom sheet from its label,
                // click callback and modifier.
                DurationBottomSheet.optionRow(str, function0, modifier, composer, AppUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                RoomControlModeView2 roomControlModeView2 = (RoomControlModeView2) firstValue;
                androidx.compose.material3.SnackbarHostState materialState = (androidx.compose.material3.SnackbarHostState) secondValue;
                SelectControlMode.ScreenState screenState = (SelectControlMode.ScreenState) thirdValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This is the Compose skip check. When the low two bits of the mask equal 2, as
                // with a mask of 2, the composer may skip the body and jump to the group end. A
                // mask of 1 gives (1 & 3) != 2 and sets bit 0, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each rememberComposableLambda is keyed by a fixed integer, so the composer
                    // finds the same lambda across recompositions. The toolbar, snackbar host and
                    // body lambdas capture the state given to the branch 2 constructor. The
                    // background color comes from the theme's color scheme local.
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, ComposableLambdaKt.rememberComposableLambda(799342411, true, new SelectControlModeToolbarBuilder(roomControlModeView2), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(955584589, true, new WrappedInvoker(materialState, 5), composer, 54), null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-862109290, true, new SelectControlModeBody(roomControlModeView2, materialState, screenState), composer, 54), composer, 805309488, 436);
                } else {
                    // When skipped, the scaffold emitted on the previous composition stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PaddingValues padding = (PaddingValues) firstValue;
                SoftwareUpdates.ViewState viewState = (SoftwareUpdates.ViewState) secondValue;
                Function0 onReleaseNotesClick = (Function0) thirdValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The outer box fills the whole size, applies the scaffold padding, then
                    // scrolls vertically with a remembered scroll state, so content taller than
                    // the screen stays reachable.
                    androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(Preconditions5.withPadding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and current locals are captured before the node starts, because
                    // they describe this node's position and environment in the composition.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A missing applier means the composer has no UI tree to build into.
                    // invalidApplier reports it, and the throw null after it stops execution from
                    // continuing.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Node emission keeps this order. First the reusable node starts, then it is
                    // created on first insertion or reused otherwise. The measure policy, locals,
                    // key hash and modifier are set after that, and a matching endNode later
                    // closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(composer, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // The inner column stacks children from the top, aligned to start, inside the
                    // scrolling box. It is emitted with the same node factory and steps as the
                    // box.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // One helper call sets the column's composite key hash and applies the
                    // deactivated-node assertion, the two steps the box performed separately.
                    ViewStateAdapter.composeContent(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // The agreement header and section always render. The section receives the
                    // current selection and the agreement info from the view state.
                    HeaderText.header(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_agreement_header, 6, 12, composer, TestTagKt.testTag(baseModifier, "software_updates_section_header"));
                    Integer num = viewState.agreementSelection;
                    List<SoftwareUpdates.SoftwareUpdateNotificationPreference> list = viewState.getNotificationPreferences();
                    SoftwareUpdatesScreenKt.AgreementSection(num, viewState.agreementInfo, composer, 0);
                    // The notification block exists only when there are preferences. The empty
                    // case still opens and closes its own replace group under a different key, so
                    // the composer can tell the two shapes apart when the list changes between
                    // empty and non-empty.
                    if (true ^ ((Collection) list).isEmpty()) {
                        composer.startReplaceGroup(-878071926);
                        HeaderText.header(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_notifications_header, 6, 12, composer, TestTagKt.testTag(baseModifier, "software_updates_notification_preference"));
                        for (Object next : list) {
                            int nextIndex = index + 1;
                            // This guards against the int index wrapping negative during an
                            // oversized iteration.
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            SoftwareUpdates.SoftwareUpdateNotificationPreference preference = (SoftwareUpdates.SoftwareUpdateNotificationPreference) next;
                            // Each row gets a test tag derived from the row prefix and its
                            // position, so tests can address rows one by one.
                            androidx.compose.ui.Modifier withTaggedIndex = DispatcherAdapter.taggedModifier("software_updates_notification_preference_row_", index, baseModifier);
                            SettingsComponents.showLabeledValue(preference.title, withTaggedIndex, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(-402359724, true, new SettingsItemRenderer2(preference, 5), composer, 54), 0L, 0L, null, 0L, 0.0f, null, composer, 12582912, 0, 130940);
                            // A spacer of height 1 separates rows, but none follows the last: with
                            // three preferences, spacers come after indices 0 and 1 only. Both
                            // outcomes use replace groups with distinct keys, which keeps the
                            // group structure stable when rows are added or removed.
                            if (index != ListUtils3.lastIndex(list)) {
                                composer.startReplaceGroup(280053539);
                                Divider2 divider2 = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
                                SpacerKt.Spacer(ComposeJavaInterop.height(baseModifier, 1.0f), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(280200572);
                                composer.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-876428616);
                        composer.endReplaceGroup();
                    }
                    // The info section holds the release-notes row, which shows a chevron and
                    // calls onReleaseNotesClick when tapped.
                    HeaderText.header(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_info_header, 6, 12, composer, TestTagKt.testTag(baseModifier, "software_updates_info"));
                    SettingsComponents.showLabeledValue(com.zenbetor.vicare.R.string.screen_softwareupdate_settings_release_notes, TestTagKt.testTag(baseModifier, "software_updates_release_notes"), null, 0L, null, null, 0L, 0L, com.zenbetor.vicare.R.drawable.ic_chevron_right, 0L, 0.0f, onReleaseNotesClick, composer, 48, 0, 57340);
                    // The first endNode closes the column and the second closes the box, matching
                    // the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Users.InvitationItem invitationItem = (Users.InvitationItem) firstValue;
                Function0 function0 = (Function0) secondValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branch 4 renders one invitation row with its callback and modifier.
                UsersScreenKt.invitationItem(invitationItem, function0, modifier, composer, AppUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // The default case, reached by branch 5 and by any value above 4, renders the
                // battery-capacity content.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) thirdValue;
                VCSBatteryCapacity.ViewState viewState = (VCSBatteryCapacity.ViewState) firstValue;
                ConsentView consentView = (ConsentView) secondValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                VCSBatteryCapacityScreenKt.VCSBatteryCapacityContent(modifier, viewState, consentView, composer, AppUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
