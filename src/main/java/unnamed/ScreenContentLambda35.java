/*
 * Packs several unrelated screen callbacks into one Function2 whose two captured objects are cast
 * according to variant. Most variants are composable bodies: the first argument is the Composer
 * and the second its changed flags. Each of these either builds a scaffold with remembered toolbar
 * and content lambdas or hands straight to a screen composable. Variant 1 instead receives a time
 * frame and constraints and updates the presenter's analysis repository. The typed constructors
 * fix the variant for their argument pair, while the other two take it as a number, so a wrong
 * pairing only shows up as a ClassCastException in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreenKt;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.ContentLambda;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.ToolbarLambda;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInput;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInputScreenKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.ScreenBodyLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Two-argument lambda shared by several screens; the variant selects which body runs.
public final class ScreenContentLambda35 implements Function2 {
    /**
     * 0 is account email, 1 reference date, 2 generic content, 3 discovery header, 4 phone edit, 5
     * fuel warning, 6 help center, 7 manual input and 8 software update entry; any other value
     * runs the firmware update notice.
     */
    public final int variant;
    /**
     * The type depends on variant, and the order differs between variants; variants 5 and 9 store
     * the listener first.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda35(SimpleActionView first, AccountEditEmail.ViewState second) {
        this.variant = 0;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda35(HelpCenter.ScreenState first, HelpCenter.Listener second) {
        this.variant = 6;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda35(EditPhoneNumber.ScreenState first, EditPhoneNumber.EditPhoneNumberActions second) {
        this.variant = 4;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda35(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda35(ManualInput.ScreenState first, ManualInput.Listener second) {
        this.variant = 7;
        this.first = first;
        this.second = second;
    }

    /**
     * arity is not stored; only variant, first and second are kept.
     */
    public ScreenContentLambda35(Object first, int arity, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ScreenContentLambda35(SrcFirmwareUpdateInfo.Listener first, SrcFirmwareUpdateInfo.ScreenState second) {
        this.variant = 9;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                SimpleActionView action = (SimpleActionView) first;
                AccountEditEmail.ViewState state = (AccountEditEmail.ViewState) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // (changed & 3) == 2 means the caller reports no change and no forced run, which
                // is the only case that skips.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
                    ComposableLambdaImpl toolbar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1891644065, true,
                            new AccountEditEmailToolbar(action), composer, 54);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1826720438, true,
                            new ComposeContentLambda18(0, state, action), composer, 54);
                    // 805306416 (0x30000030) marks slot 1 (the toolbar) and slot 9 (the content)
                    // as static. Defaults 444 (0x1bc) leaves positions 2–5, 7 and 8 to the
                    // scaffold while the modifier and the theme background are passed.
                    ComposeJavaInterop.scaffold(Modifier.Companion, toolbar, null, null, null, 0, background, 0L,
                            null, content, composer, 805306416, 444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComparisonWizardReferencePickerPresenter presenter = (ComparisonWizardReferencePickerPresenter) first;
                Date date = (Date) second;
                RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) arg0;
                TimeConstraints timeConstraints = (TimeConstraints) arg1;
                rangeTimeFrame.getClass();
                timeConstraints.getClass();
                // The repository receives a copy of the frame built from the captured date with
                // the frame's own end and time zone; timeConstraints is only null-checked.
                presenter.analysisRepository.setTimeFrame(rangeTimeFrame.copy(date, rangeTimeFrame.getEnd(), rangeTimeFrame.getTimeZone()));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableContent content = (ComposableContent) first;
                ComposableContentState contentState = (ComposableContentState) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The incoming flag int is only null-checked, and a flag word built from 1 is
                // passed instead; variants 3 and 8 do the same.
                content.Content(contentState, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function = (Function1) first;
                DiscoveryChannel.ScreenState state = (DiscoveryChannel.ScreenState) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                DiscoveryChannelScreenKt.DiscoveryChannelHeader(function, state, composer,
                        AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                EditPhoneNumber.ScreenState state = (EditPhoneNumber.ScreenState) first;
                EditPhoneNumber.EditPhoneNumberActions actions = (EditPhoneNumber.EditPhoneNumberActions) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Passing 0 tells the callee nothing about its arguments, so it compares them
                    // itself.
                    EditPhoneNumberScreenKt.EditPhoneNumberContent(state, actions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FuelLevelWarning.Listener listener = (FuelLevelWarning.Listener) first;
                FuelLevelWarning.ViewState state = (FuelLevelWarning.ViewState) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Modifier is null and background 0L here, but defaults 509 (0x1fd) sets bit 0
                    // and bits 2–8, so the scaffold uses its own modifier and background.
                    ComposeJavaInterop.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(2057543419, true,
                                    new FuelLevelWarningToolbar(listener), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1604719920, true,
                                    new FuelLevelWarningContent(state, listener), composer, 54),
                            composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HelpCenter.ScreenState state = (HelpCenter.ScreenState) first;
                HelpCenter.Listener listener = (HelpCenter.Listener) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    HelpCenterScreenKt.LoadingOverlay(state, listener, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ManualInput.ScreenState state = (ManualInput.ScreenState) first;
                ManualInput.Listener listener = (ManualInput.Listener) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    ManualInputScreenKt.ManualInputContent(state, listener, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Integer integer = (Integer) first;
                String text = (String) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                SoftwareUpdatesScreenKt.SoftwareUpdateEntry(integer, text, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Every variant outside 0–8 lands here, with first cast to the listener and second
                // to the state.
                SrcFirmwareUpdateInfo.Listener listener = (SrcFirmwareUpdateInfo.Listener) first;
                SrcFirmwareUpdateInfo.ScreenState state = (SrcFirmwareUpdateInfo.ScreenState) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same scaffold layout and flags as variant 0, with the toolbar and content
                    // built from the firmware notice listener and state.
                    long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
                    ComposableLambdaImpl toolbar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1207730773, true,
                            new ToolbarLambda(listener), composer, 54);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-988616736, true,
                            new ContentLambda(listener, state), composer, 54);
                    ComposeJavaInterop.scaffold(Modifier.Companion, toolbar, null, null, null, 0, background, 0L,
                            null, content, composer, 805306416, 444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
