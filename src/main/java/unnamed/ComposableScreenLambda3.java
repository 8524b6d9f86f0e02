/*
 * Restarts one of ten composable screens. invoke takes a Composer and an Integer, checks that the
 * Integer is present, and calls the chosen screen's render function. It passes the three captured
 * objects and the stored change flags with bit 0 forced on. Variants 0 through 8 each pick a
 * fragment method or a top-level composable, and any other variant renders the tariff
 * working-price selection. Each case casts first, second and third to the types its screen
 * expects, so the creator must capture them in that order. A wrong pairing raises
 * ClassCastException during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.picker.DurationPickerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameFragment;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentificationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several screens; the variant selects which content is recomposed.
public final class ComposableScreenLambda3 implements Function2 {
    /**
     * Chooses the branch in invoke; it comes from the constructor's last argument, not its fourth.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Compose change flags captured at creation; each call passes them on with bit 0 set, so they
     * are never changed in place.
     */
    public final int changedFlags;

    /**
     * Argument order differs from field order: the three objects come first, then the flags, then
     * the variant.
     */
    public ComposableScreenLambda3(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Every case uses the stored changedFlags, never the Integer passed in as the second argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int flags = this.changedFlags;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                // Battery module: first is the fragment that owns renderState, second its view
                // state, third the start arguments.
                BatteryModuleFragment batteryModuleFragment = (BatteryModuleFragment) obj5;
                BatteryModule.ViewState viewState = (BatteryModule.ViewState) obj4;
                Startable4 batteryModuleArgs = (Startable4) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BatteryModuleFragment.Companion companion = BatteryModuleFragment.COMPANION;
                // flags | 1 sets bit 0, which Compose treats as a forced call, so the content
                // reruns instead of being skipped. For example, flags 6 becomes 7 before going
                // through updateChangedFlags.
                batteryModuleFragment.renderState(viewState, batteryModuleArgs, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                // Unit stands in for no result, since Function2 must return an Object.
                return Unit.INSTANCE;
            case 1:
                // Here first holds the view state rather than a fragment, and the two callbacks
                // are no-argument functions passed straight through.
                DurationPicker.ViewState durationViewState = (DurationPicker.ViewState) obj5;
                Function0 function0 = (Function0) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // A top-level composable function rather than a fragment method, so no receiver
                // object is involved.
                DurationPickerScreenKt.DurationPickerScreen(durationViewState, function0, function02, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                // This case and the other fragment cases share one shape: fragment, screen state,
                // then listener or actions.
                EditEmailFragment editEmailFragment = (EditEmailFragment) obj5;
                EditEmail.ScreenState screenState = (EditEmail.ScreenState) obj4;
                EditEmail.EditEmailListener editEmailListener = (EditEmail.EditEmailListener) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditEmailFragment.ViewModelFactory viewModelFactory = EditEmailFragment.VIEW_MODEL_FACTORY;
                editEmailFragment.renderScreen(screenState, editEmailListener, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                FuelLevelWarningFragment fuelLevelWarningFragment = (FuelLevelWarningFragment) obj5;
                FuelLevelWarning.ViewState viewState2 = (FuelLevelWarning.ViewState) obj4;
                FuelLevelWarning.Listener listener = (FuelLevelWarning.Listener) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                fuelLevelWarningFragment.ScreenContent(viewState2, listener, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                // Search bar: first is the query text, second a one-argument callback, third the
                // composable content slot.
                String str = (String) obj5;
                Function1 function1 = (Function1) obj4;
                // The content slot must already be a ComposableLambdaImpl; a plain function
                // captured here fails this cast.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                HelpCenterSearchBarKt.SearchBarWithContent(str, function1, composableLambdaImpl, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                LeakageSensorChangeNameFragment leakageSensorChangeNameFragment = (LeakageSensorChangeNameFragment) obj5;
                LeakageSensorChangeName.ViewState viewState3 = (LeakageSensorChangeName.ViewState) obj4;
                LeakageSensorChangeName.ChangeNameActions changeNameActions = (LeakageSensorChangeName.ChangeNameActions) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                LeakageSensorChangeNameFragment.ViewModelFactory viewModelFactory2 = LeakageSensorChangeNameFragment.factory;
                leakageSensorChangeNameFragment.ChangeNameContent(viewState3, changeNameActions, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                PowerLimitationSystemIdentificationFragment powerLimitationSystemIdentificationFragment = (PowerLimitationSystemIdentificationFragment) obj5;
                PowerLimitationSystemIdentification.ViewState viewState4 = (PowerLimitationSystemIdentification.ViewState) obj4;
                PowerLimitationSystemIdentification.Interaction interaction = (PowerLimitationSystemIdentification.Interaction) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                powerLimitationSystemIdentificationFragment.renderContent(viewState4, interaction, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                // The Modifier is captured first so the result-details composable receives it as
                // its leading parameter.
                androidx.compose.ui.Modifier dVar = (androidx.compose.ui.Modifier) obj5;
                ResultDetailsData resultDetailsData = (ResultDetailsData) obj4;
                Function1 function12 = (Function1) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                SmartSearchResultDetailsKt.ResultDetails(dVar, resultDetailsData, function12, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                ComposableContainer composableContainer = (ComposableContainer) obj5;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes second uncast, since Content takes it as a plain Object;
                // only first and third must match.
                composableContainer.Content(obj4, composableLambdaImpl2, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 8 lands here, so an unexpected value renders the tariff
                // screen instead of failing.
                TariffWorkingPriceSelectionFragment tariffWorkingPriceSelectionFragment = (TariffWorkingPriceSelectionFragment) obj5;
                TariffWorkingPriceSelection.ViewState viewState5 = (TariffWorkingPriceSelection.ViewState) obj4;
                TariffWorkingPriceSelection.Callbacks callbacks = (TariffWorkingPriceSelection.Callbacks) obj3;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = TariffWorkingPriceSelectionFragment.stableFlag;
                tariffWorkingPriceSelectionFragment.renderState(viewState5, callbacks, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
