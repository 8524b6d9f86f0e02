/*
 * Supplies five composable bodies through one Function3 class: kind chooses the body and payload
 * carries its data, while invoke receives the receiver, the Composer and the change-flag integer
 * from the Compose runtime. Kinds 0, 1, 3 and the default check the flags, then either emit their
 * UI or skip the group; kind 2 is a plain error callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeContentLambda10 implements Function3 {
    /**
     * Fixed at construction; any value other than 0 to 3 reaches the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch fails with ClassCastException when the cast runs.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                BatteryCascade.DeviceRow deviceRow = (BatteryCascade.DeviceRow) payload;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // The body runs when the flags masked with 17 differ from 16, or when
                // shouldExecute still allows it; otherwise skipToGroupEnd keeps the previously
                // emitted content.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    LabeledItemKt.showFullLabeledItem(deviceRow.label, null, null, null, deviceRow.value, null, null, null, null, composer, 0, 990);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BatteryModule.ViewState batteryModuleViewState = (BatteryModule.ViewState) payload;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The title text is resolved from a string resource inside the composition.
                    String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.battery_module_estimated_remaining_capacity, composer);
                    BatteryModuleScreenKt.BatteryModuleSectionTitle(stringResource, batteryModuleViewState.getEstimatedRemainingCapacity(), "ESTIMATED_REMAINING_CAPACITY", composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LambdaDispatcher10 lambdaDispatcher10 = (LambdaDispatcher10) payload;
                // Used as an error callback: the receiver is the throwable, the composer slot is
                // ignored, and the third argument is cast to a coroutine context but not used.
                Throwable th = (Throwable) receiver;
                CoroutineContext coroutineContext = (CoroutineContext) flagsArg;
                lambdaDispatcher10.invoke(th);
                return unit;
            }
            case 3: {
                GeneralInformation.ViewState viewState = (GeneralInformation.ViewState) payload;
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When the bits in mask 6 are clear, the caller has not reported whether
                // paddingValues changed, so the composer compares it: 4 marks changed and 2
                // unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Example: flags 18 (padding unchanged, bit 16 set, bit 1 clear) gives 18 under
                // mask 19, so the body may be skipped; flags 4 gives 0, so it runs.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    GeneralInformationScreenKt.GeneralInformationScreen(Preconditions5.padding(modifier, paddingValues), viewState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) payload;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The colour comes from the theme colours composition local, so the label
                    // follows the active theme.
                    long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalThemeColors)).contentColor();
                    HeadlineTextKt.HeadlineText(str, TestTagKt.testTag(modifier, "menu_item_label"), color, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeContentLambda10(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
