/*
 * Adapts a set of Compose renderers to one two-argument function object. Each instance stores a
 * kind selector, three untyped slots (target, state, callback) and an int. When called, invoke
 * casts the slots to the types that kind expects and calls the matching renderer with the Composer
 * it receives. The kind must agree with what was stored, because every branch casts without
 * checking, and a mismatch fails with ClassCastException at invoke time. Kinds 0 to 10 have their
 * own branches, and any other value falls to the ventilation-details branch.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandPickerFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandPickerViewState;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenDelegate;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackageScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.FirmwareUpdateProgressScreen;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.SrcFirmwareUpdateProgress;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitFragment;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetailsScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess.FirmwareUpdateSuccessFragment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 10 select a specific renderer, and any other value selects
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver or leading argument of the chosen renderer. It is a Modifier for kinds 0, 7 and 8,
     * a ChooserBinder for kind 10, and a fragment, screen or delegate for the rest.
     */
    public final Object target;
    /**
     * View state or data for the renderer. Kind 0 expects a String, kind 8 a PurchasePackageItem,
     * and the other kinds a screen-specific state type.
     */
    public final Object state;
    /**
     * Listener, callbacks or lambda for the renderer, typed per kind. For example, kind 0 casts it
     * to ComposableLambdaImpl and kind 8 to Function0.
     */
    public final Object callback;
    /**
     * For most kinds this value gets bit 0 set and goes through AppUtils2.interleaveBits to become
     * the renderer's flags argument. Kinds 0 and 8 pass it as an ordinary argument instead and use
     * fixed constants for the flags.
     */
    public final int changedFlags;

    /**
     * Builds the variant whose target is a Modifier, which is what kinds 0, 7 and 8 cast it to.
     * The state may be any Object.
     */
    public ComposableLambdaDispatcher(final Modifier target, final int changedFlags, final Object state, final Function callback, final int n, final int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Builds the variant whose state is typed Parcelable. Target and callback are untyped here and
     * are checked only by the casts in invoke.
     */
    public ComposableLambdaDispatcher(final int changedFlags, final int kind, final Parcelable state, final Object target, final Object callback) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes changedFlags as a plain argument, then the String state and the
                // ComposableLambdaImpl callback. The final flags come from the constant 3079, not
                // from a field.
                AirConditioningTimeProgramKt.ProgramInfoRow((Modifier)this.target, this.changedFlags, (String)this.state, (ComposableLambdaImpl)this.callback, (Composer)o, AppUtils2.interleaveBits(3079));
                break;
            }
            case 1: {
                ((Integer)o2).getClass();
                final AssignVentilationUnitFragment fragment = (AssignVentilationUnitFragment)this.target;
                final int changedFlags = this.changedFlags;
                final AssignVentilationUnit.ViewState viewState = (AssignVentilationUnit.ViewState)this.state;
                final AssignVentilationUnitCallbacks callbacks = (AssignVentilationUnitCallbacks)this.callback;
                final AssignVentilationUnitFragment.ViewModelDelegateFactory factory = AssignVentilationUnitFragment.FACTORY;
                // Kind 1 calls Content on the stored fragment with the stored state and callbacks.
                // The flags are the stored value with bit 0 set, passed through interleaveBits.
                fragment.Content(viewState, callbacks, (Composer)o, AppUtils2.interleaveBits(changedFlags | 0x1));
                break;
            }
            case 2: {
                ((Integer)o2).getClass();
                ((BrandPickerFragment)this.target).renderScreen((BrandPickerViewState)this.state, (BrandSelectionCallback)this.callback, (Composer)o, AppUtils2.interleaveBits(this.changedFlags | 0x1));
                break;
            }
            case 3: {
                ((Integer)o2).getClass();
                final ActivateSupplyChannelFeatureScreen activateSupplyChannelFeatureScreen = (ActivateSupplyChannelFeatureScreen)this.target;
                final int changedFlags2 = this.changedFlags;
                final ActivateSupplyChannelFeature.ViewState viewState = (ActivateSupplyChannelFeature.ViewState)this.state;
                final ActivateSupplyChannelFeature.ActivateSupplyChannelListener listener = (ActivateSupplyChannelFeature.ActivateSupplyChannelListener)this.callback;
                // Kinds 3 and 5 take the same ActivateSupplyChannelFeature state and listener
                // types but call Content on different screen classes.
                activateSupplyChannelFeatureScreen.Content(viewState, listener, (Composer)o, AppUtils2.interleaveBits(changedFlags2 | 0x1));
                break;
            }
            case 4: {
                ((Integer)o2).getClass();
                final FirmwareUpdateSuccessFragment fragment2 = (FirmwareUpdateSuccessFragment)this.target;
                final int changedFlags3 = this.changedFlags;
                final ViewState viewState2 = (ViewState)this.state;
                final Finishable finishable = (Finishable)this.callback;
                final FirmwareUpdateSuccessFragment.Companion companion = FirmwareUpdateSuccessFragment.companion;
                // Kind 4 passes a generic ViewState and a Finishable to the success fragment's
                // Content.
                fragment2.Content(viewState2, finishable, (Composer)o, AppUtils2.interleaveBits(changedFlags3 | 0x1));
                break;
            }
            case 5: {
                ((Integer)o2).getClass();
                final SupplyChannelFeatureScreen supplyChannelFeatureScreen = (SupplyChannelFeatureScreen)this.target;
                final int changedFlags4 = this.changedFlags;
                final ActivateSupplyChannelFeature.ViewState viewState = (ActivateSupplyChannelFeature.ViewState)this.state;
                final ActivateSupplyChannelFeature.ActivateSupplyChannelListener listener = (ActivateSupplyChannelFeature.ActivateSupplyChannelListener)this.callback;
                supplyChannelFeatureScreen.Content(viewState, listener, (Composer)o, AppUtils2.interleaveBits(changedFlags4 | 0x1));
                break;
            }
            case 6: {
                ((Integer)o2).getClass();
                final MonetizationFeatureDetailsScreen monetizationFeatureDetailsScreen = (MonetizationFeatureDetailsScreen)this.target;
                final int n = this.changedFlags | 0x1;
                final MonetizationFeatureDetails.ScreenState monetizationFeatureDetails$ScreenState = (MonetizationFeatureDetails.ScreenState)this.state;
                final SimpleView simpleView = (SimpleView)this.callback;
                // Kind 6 uses a different argument order: the converted flags first, then the
                // callback and Composer, with the screen state last.
                monetizationFeatureDetailsScreen.renderScreen(AppUtils2.interleaveBits(n), simpleView, (Composer)o, monetizationFeatureDetails$ScreenState);
                break;
            }
            case 7: {
                ((Integer)o2).getClass();
                // Kind 7 calls a static renderer, with the Modifier target, the result data as
                // state and a Function1 callback.
                ResultDetailsComposables.ResultDetailsScreen((Modifier)this.target, (ResultDetailsData)this.state, (Function1)this.callback, (Composer)o, AppUtils2.interleaveBits(this.changedFlags | 0x1));
                break;
            }
            case 8: {
                ((Integer)o2).getClass();
                // Kind 8 mirrors kind 0: changedFlags is a plain argument, and the flags come from
                // the constant 391.
                PurchasePackageScreenKt.ClickableRow((Modifier)this.target, this.changedFlags, (PurchasePackageItem)this.state, (Function0)this.callback, (Composer)o, AppUtils2.interleaveBits(391));
                break;
            }
            case 9: {
                ((Integer)o2).getClass();
                final FirmwareUpdateProgressScreen firmwareUpdateProgressScreen = (FirmwareUpdateProgressScreen)this.target;
                final int changedFlags5 = this.changedFlags;
                final SrcFirmwareUpdateProgress.ScreenState viewState3 = (SrcFirmwareUpdateProgress.ScreenState)this.state;
                final SrcFirmwareUpdateProgress.InteractionListener interactionListener = (SrcFirmwareUpdateProgress.InteractionListener)this.callback;
                final FirmwareUpdateProgressScreen.Factory companion3 = FirmwareUpdateProgressScreen.factory;
                // Kind 9 renders firmware update progress on the stored screen with its
                // interaction listener.
                firmwareUpdateProgressScreen.renderContent(viewState3, interactionListener, (Composer)o, AppUtils2.interleaveBits(changedFlags5 | 0x1));
                break;
            }
            case 10: {
                ((Integer)o2).intValue();
                // Kind 10 calls a static renderer with a ChooserBinder target in place of a
                // receiver.
                TariffsBasePriceDetailsScreenKt.TariffsBasePriceDetailsScreenContent((ChooserBinder)this.target, (TariffsBasePriceDetails.ViewState)this.state, (TariffsBasePriceDetails.PresenterContract)this.callback, (Composer)o, AppUtils2.interleaveBits(this.changedFlags | 0x1));
                break;
            }
            default: {
                ((Integer)o2).getClass();
                final VentilationDetailsInformationScreenDelegate ventilationDetailsInformationScreenDelegate = (VentilationDetailsInformationScreenDelegate)this.target;
                final int n2 = this.changedFlags | 0x1;
                final VentilationDetailsInformation.ViewState viewState4 = (VentilationDetailsInformation.ViewState)this.state;
                final VentilationDetailsInformation.Callbacks callbacks = (VentilationDetailsInformation.Callbacks)this.callback;
                // The default branch handles every kind outside 0 to 10 and renders through the
                // ventilation-details delegate.
                ventilationDetailsInformationScreenDelegate.renderScreen(viewState4, callbacks, (Composer)o, AppUtils2.interleaveBits(n2));
                break;
            }
        }
        // Every branch returns Unit, so callers never receive anything from the renderer.
        return Unit.INSTANCE;
    }
}
