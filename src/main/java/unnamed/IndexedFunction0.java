/*
 * One no-argument function that runs one of several actions, picked by the case index given at
 * construction, against a single target whose type depends on that index. Each case casts the
 * target, so pairing an index with the wrong target fails with ClassCastException only when invoke
 * runs. Some cases build and return an object: a serializer array, a dialog or screen, a view
 * binding, a DAO, a Float or a Boolean check. The other cases perform a side effect and return
 * Unit.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.work.impl.WorkDatabase_Impl;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;
import com.zenbetor.vicare.screen.info.softwareupdate.notedetails.SoftwareUpdateNoteFragment;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails.VitotrolSoftwareUpdateNoteDetailsFragment;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.roomtype.SelectRoomTypeSrcCommissioningFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option.TariffsDiscountOptionSelectionFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IndexedFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 16 each have their own case, and every other value
     * takes the default branch.
     */
    public final int caseIndex;
    public final Object target;

    public IndexedFunction0(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // checked reflection exceptions are rethrown unchanged
        try {
            boolean isValid;
            switch (this.caseIndex) {
                // Falls back to the shared empty array when the descriptor has no generated
                // serializer and also when that serializer returns null, so a null from either
                // step is never returned.
                case 0:
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.target;
                    ChildSerializerProvider generatedSerializer = pluginGeneratedSerialDescriptor.generatedSerializer;
                    KSerializer[] childSerializers;
                    if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
                        return childSerializers;
                    }
                    return SerializerArrays.EMPTY_SERIALIZER_ARRAY;
                // The MIME type is fixed to image/png and the second launch argument is always
                // null.
                case 1:
                    ((DeferredActivityLauncher) this.target).launch("image/png", null);
                    return Unit.INSTANCE;
                case 2:
                    // checks that DisplayFoldFeature exposes the expected public methods
                    Class<?> foldFeatureClass = ((ClassLoaderHolder) this.target).classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                    foldFeatureClass.getClass();
                    // If a method is missing, getMethod throws NoSuchMethodException, and a
                    // missing class makes loadClass throw ClassNotFoundException. Either one
                    // leaves invoke as an exception, not as a false result.
                    Method getTypeMethod = foldFeatureClass.getMethod("getType", null);
                    Method hasPropertyMethod = foldFeatureClass.getMethod("hasProperty", Integer.TYPE);
                    Method hasPropertiesMethod = foldFeatureClass.getMethod("hasProperties", int[].class);
                    getTypeMethod.getClass();
                    // The checks run in order: getType must be public and return int, then
                    // hasProperty and hasProperties must each be public and return boolean. The
                    // first check that fails falls through to false.
                    if (Modifier.isPublic(getTypeMethod.getModifiers()) && Integer.TYPE.equals(getTypeMethod.getReturnType())) {
                        hasPropertyMethod.getClass();
                        if (Modifier.isPublic(hasPropertyMethod.getModifiers())) {
                            Class<Boolean> booleanType = Boolean.TYPE;
                            booleanType.getClass();
                            if (booleanType.equals(hasPropertyMethod.getReturnType())) {
                                hasPropertiesMethod.getClass();
                                if (Modifier.isPublic(hasPropertiesMethod.getModifiers()) && booleanType.equals(hasPropertiesMethod.getReturnType())) {
                                    isValid = true;
                                    return isValid;
                                }
                            }
                        }
                    }
                    isValid = false;
                    return isValid;
                case 3:
                    // Reads the int held in the measure policy state and boxes it as a Float; for
                    // example, 3 becomes 3.0f.
                    return Float.valueOf(((IntStateHolder) ((ScrollOrientationModifier) this.target).measurePolicyState.value).getIntValue());
                case 4:
                    ArrayList arrayList = (ArrayList) this.target;
                    int i = SecondaryGeneratorModeFragment.$stable;
                    // Builds a legend dialog over the target list, with the mode control title and
                    // two fixed tracking keys for showing and cancelling it.
                    return (androidx.fragment.app.DialogFragment) LegendFragment.Companion.newInstance(new LegendFragment.Configuration(arrayList, Integer.valueOf(R.string.settings_heating_shg_mode_control_title), new LegendFragment.Tracking("secondary_generator_mode_legend", "secondary_generator_mode_legend_cancel"), null, 24));
                case 5:
                    int i2 = SelectRoomTypeSrcCommissioningFragment.DEFAULT_STATE;
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // this case works only while the fragment's view exists.
                    View requireView = ((SelectRoomTypeSrcCommissioningFragment) this.target).requireView();
                    requireView.getClass();
                    return ViewFinder2.bind(requireView);
                case 6:
                    // Only the first type in the list is used. An empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    return ((KType) ((List) this.target).get(0)).e();
                case 7:
                    // Cases 7, 9, 15 and 16 share one shape: cast the fragment's presenter to the
                    // interface that case expects, call onCancel, and return Unit.
                    SoftwareUpdateNoteFragment.Companion companion = SoftwareUpdateNoteFragment.companion;
                    ((SoftwareUpdateNoticePresenterActions) ((PresenterFragment2) ((SoftwareUpdateNoteFragment) this.target)).getPresenter()).onCancel();
                    return Unit.INSTANCE;
                case 8:
                    ((InfoNotePresenter) this.target).formatter.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                    return Unit.INSTANCE;
                case 9:
                    int i3 = TariffsDiscountOptionSelectionFragment.initialIndex;
                    ((DiscountPresenter) ((PresenterFragment2) ((TariffsDiscountOptionSelectionFragment) this.target)).getPresenter()).onCancel();
                    return Unit.INSTANCE;
                case 10:
                    int i4 = TariffsFeedinDetailsFragment.ZERO;
                    AnalysisDateBottomSheetParams analysisDateBottomSheetParams = (AnalysisDateBottomSheetParams) this.target;
                    int i5 = AnalysisDateBottomSheetScreen.DEFAULT_INDEX;
                    // The bottom sheet screen is built straight from the target params object.
                    return AnalysisDateBottomSheetScreen.Companion.newInstance(analysisDateBottomSheetParams);
                case 11:
                    TariffFeedInView tariffFeedInView = (TariffFeedInView) this.target;
                    // The loading indicator is hidden and the action stays disabled.
                    tariffFeedInView.hideLoadingIndicator();
                    tariffFeedInView.setActionEnabled(false);
                    return Unit.INSTANCE;
                case 12:
                    TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.target;
                    textFieldDecoratorModifierNode.getClass();
                    throw null;
                case 13:
                    ((TextFieldSelectionManager) this.target).x();
                    return Unit.INSTANCE;
                case 14:
                    VentilationDeviceSettingsFragment ventilationDeviceSettingsFragment = (VentilationDeviceSettingsFragment) this.target;
                    int i6 = VentilationDeviceSettingsFragment.DEFAULT_VALUE26;
                    AlertDialogFragmentCompanion alertDialogCompanion = AlertDialogFragment.companion;
                    // Builds a reset-to-default confirmation dialog from four of the fragment's
                    // strings. getString needs the fragment to be attached to a context, or it
                    // throws IllegalStateException.
                    return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(ventilationDeviceSettingsFragment.getString(R.string.screen_settings_reset_to_default_dialog_title), ventilationDeviceSettingsFragment.getString(R.string.screen_settings_reset_to_default_dialog_message), ventilationDeviceSettingsFragment.getString(R.string.common_reset), ventilationDeviceSettingsFragment.getString(R.string.common_CancelButtonTitle), null, null, 496));
                case 15:
                    VitotrolSoftwareUpdateNoteDetailsFragment.Companion companion2 = VitotrolSoftwareUpdateNoteDetailsFragment.companion;
                    ((ActionListener8) ((PresenterFragment2) ((VitotrolSoftwareUpdateNoteDetailsFragment) this.target)).getPresenter()).onCancel();
                    return Unit.INSTANCE;
                case 16:
                    List<String> pages = WifiSetupFragment.currentPage;
                    ((WifiConfigView) ((PresenterFragment2) ((WifiSetupFragment) this.target)).getPresenter()).onCancel();
                    return Unit.INSTANCE;
                default:
                    // Every index not listed above lands here, so a wrong index paired with a
                    // target that is not a WorkDatabase_Impl fails at this cast.
                    WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.target;
                    return new WorkDatabaseDao(workDatabase_Impl);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked throwable type, so the compiler accepts the cast with no
     * throws clause. At run time the original throwable is rethrown as it is, and the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
