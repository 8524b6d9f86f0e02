/*
 * Holds three kinds of Compose content in one Function2, chosen by the constructor used: variant 0
 * draws the discovery-channel product details, 1 the commissioning result scaffold and 2 the
 * Zigbee device screen. Each constructor stores its captured values in first, second and
 * onboardingTrial. invoke casts them back according to variant before calling the composable. The
 * invoke arguments are the composer and the changed-flags integer.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingLambda implements Function2 {
	// selects which composable this lambda renders
	public final int variant;

	public final Object first;
	public final Object second;
	public final Object onboardingTrial;

	/**
	 * Variant 0: first holds the modifier, second the product details and onboardingTrial the
	 * Function3; the changedFlags argument is not stored.
	 */
	public SwitchingLambda(final androidx.compose.ui.Modifier modifier, final DiscoveryChannel.DiscoveryChannelItem.ProductDetails productDetails, final Function3 function3, final int changedFlags) {
		this.first = modifier;
		this.second = productDetails;
		this.onboardingTrial = function3;
		this.variant = 0;
	}

	/**
	 * Variant 2 stores the view state in second and the interaction in onboardingTrial, with the
	 * modifier in first.
	 */
	public SwitchingLambda(final ZigbeeDevice.ViewState zigbeeViewState, final ZigbeeDevice.ZigbeeInteraction zigbeeInteraction, final androidx.compose.ui.Modifier modifier, final int changedFlags) {
		this.second = zigbeeViewState;
		this.onboardingTrial = zigbeeInteraction;
		this.first = modifier;
		this.variant = 2;
	}

	/**
	 * Variant 1 keeps the status and both click callbacks for the scaffold.
	 */
	public SwitchingLambda(final ScuCommissioningResultContent status, final Function0 onConfirmSerialNumberClicked, final Function0 onScanClick) {
		this.variant = 1;
		this.first = status;
		this.second = onConfirmSerialNumberClicked;
		this.onboardingTrial = onScanClick;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		switch (this.variant) {
			case 0: {
				final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
				final DiscoveryChannel.DiscoveryChannelItem.ProductDetails productDetails = (DiscoveryChannel.DiscoveryChannelItem.ProductDetails) this.second;
				final Function3 function3 = (Function3) this.onboardingTrial;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
				((Integer) o2).intValue();
				// The flags from o2 are unboxed and then ignored; the last argument comes from
				// v13.w instead.
				ProductDetailsKt.ProductDetailsRoot(modifier, productDetails, function3, composer, v13.w(65));
				return Unit.INSTANCE;
			}
			case 1: {
				final ScuCommissioningResultContent status = (ScuCommissioningResultContent) this.first;
				final Function0 onConfirmSerialNumberClicked = (Function0) this.second;
				final Function0 onScanClick = (Function0) this.onboardingTrial;
				final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
				final int intValue = (int) o2;
				// Runs unless the low two bits equal 2: flags 2 skip to the group end, while 0, 1
				// or 3 compose the scaffold.
				if (composer2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
					final androidx.compose.ui.Modifier modifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
					final long surface = ((ThemeColors3)composer2.consume(AppThemeKt.colorSchemeLocal)).getSurface();
					// Builds a full-size scaffold and passes it the theme's surface colour. Its
					// two content lambdas are remembered under fixed keys: one captures the
					// status, and the other captures the status with both callbacks.
					ComposeJavaInterop.scaffold(modifier, ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1086908469, true, new LambdaDispatcher(status, 10), composer2, 54)), null, null, null, 0, surface, 0L, null, ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(552194698, true, new TripleCaptureLambda(status, onConfirmSerialNumberClicked, onScanClick, 2), composer2, 54)), composer2, 0x30000036, 444);
				}
				else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Variant 2, and any other value, draws the Zigbee screen.
			default: {
				final ZigbeeDevice.ViewState zigbeeViewState = (ZigbeeDevice.ViewState) this.second;
				final ZigbeeDevice.ZigbeeInteraction zigbeeInteraction = (ZigbeeDevice.ZigbeeInteraction) this.onboardingTrial;
				final androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.first;
				final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)o;
				((Integer) o2).intValue();
				ZigbeeDeviceScreenKt.ZigbeeDeviceScreenContent(zigbeeViewState, zigbeeInteraction, modifier2, composer3, v13.w(1));
				return Unit.INSTANCE;
			}
		}
	}
}
