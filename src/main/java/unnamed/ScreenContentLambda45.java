/*
 * Bundles eight unrelated callbacks behind one two-argument function; the index picks the body and
 * target holds the single captured value, cast per case. Cases 0 and 4 rerun a screen composable
 * with fresh change flags. Cases 1, 3, 5 and 6 emit content when shouldExecute allows. Case 2
 * forwards a schedule toggle to a presenter. The default case reads a Date from a fragment result
 * bundle and hands it to a presenter.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;
import com.zenbetor.vicare.screen.commissioning.device.impl.EntryQRCodeFragment;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationFragment;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Argument types depend on the index: a Composer and an Integer for the composable cases, other
 * pairs for cases 2 and default.
 */
public final class ScreenContentLambda45 implements Function2 {
    public final int index;
    /**
     * Cast to the type its case needs; a mismatched target throws ClassCastException at invoke
     * time.
     */
    public final Object target;

    public ScreenContentLambda45(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The arity parameter is accepted but not stored.
     */
    public ScreenContentLambda45(int arity, int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        boolean z = false;
        Object target = this.target;
        // Indexes 0 to 6 have their own cases; every other value runs the default body.
        switch (index) {
            case 0:
                {
                    // The incoming flags are only null-checked. TemperatureText receives flags
                    // derived from 1 instead.
                    Float value = (Float) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // The same call shape serves as a restart callback that reruns the composable
                    // with the captured value.
                    AirConditioningDetailsScreenKt.TemperatureText(value, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BatteryCascade.DeviceRow deviceRow = (BatteryCascade.DeviceRow) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // Emits the device icon unless shouldExecute reports that nothing needs
                    // redrawing.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The icon comes from the device row's drawable resource and has no
                        // content description.
                        ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(deviceRow.iconRes, composer, 0), null, TestTagKt.testTag(companion, "battery_cascade_device_start_icon"), 0L, 8, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PresenterFragment2 presenterFragment = (CopyScheduleDestinationFragment) target;
                    ScheduleRepresentation representation = (ScheduleRepresentation) first;
                    // The representation is null-checked before being passed to the presenter
                    // together with the checked state.
                    boolean checked = (Boolean) second;
                    int stability = CopyScheduleDestinationFragment.stability;
                    representation.getClass();
                    ((CopySchedulePresenter) presenterFragment.getPresenter()).onScheduleToggled(representation, checked);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EntryQRCodeFragment entryQRCodeFragment = (EntryQRCodeFragment) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    int stability = EntryQRCodeFragment.stability;
                    // When the composable runs, the fragment's content is wrapped in the app theme
                    // through a remembered composable lambda, so the lambda instance survives
                    // recompositions.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                        AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-749653555, true, new MultiLambda(entryQRCodeFragment, 4), composer, 54), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // Reruns FuelLevelContent with the captured modifier, the same way case 0
                    // reruns TemperatureText.
                    FuelLevelScreenKt.FuelLevelContent(modifier, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function0 onBack = (Function0) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                        // The toolbar shows the title string on the theme's surface color and runs
                        // the captured onBack when back is pressed.
                        ToolbarComposables.ToolbarWithTitleAndContent(TestTagKt.testTag(companion, "SAVINGS_ACTIVATION_TOOLBAR"),
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.savings_activation_title, composer), 0L,
                                ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getSurface(), null, onBack, null, composer, 6, 84);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    HeaderSwitcherView.HeaderItem headerItem = (HeaderSwitcherView.HeaderItem) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // Emits a small grey label that shows the header item's text and a lock icon.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // intValue throws if the header item's textRes is null.
                        LabelKt.Label(new LabelConfiguration(ButtonSize2.SmallButtonSize.INSTANCE, AssistantColor.GreyColor.INSTANCE, headerItem.data.textRes.intValue(),
                                Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_lock), LabelTextStyle.AllCaps), null,
                                composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here first is the result key and second the result bundle, as delivered to a
                    // fragment result listener.
                    PresenterFragment2 presenterFragment = (SavingsOverviewHistoryFragment) target;
                    String key = (String) first;
                    Bundle bundle = (Bundle) second;
                    SavingsOverviewHistoryFragment.Companion companion2 = SavingsOverviewHistoryFragment.Companion;
                    // The Date is read from the bundle under the date result key and set as the
                    // presenter's start date.
                    Date date = (Date) CallbackHelper.requireBundleValue(key, "AdvancedReportsDateBottomSheetResultKey", bundle);
                    ((SavingsOverviewView) presenterFragment.getPresenter()).setStartDate(date);
                    return Unit.INSTANCE;
                }
        }
    }
}
