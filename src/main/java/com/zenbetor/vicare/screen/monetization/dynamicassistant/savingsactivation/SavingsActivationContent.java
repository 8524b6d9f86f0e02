package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SavingsActivationView;

/**
 * Draws the savings-activation screen. It builds nine method references on the view and passes
 * them, together with the state, to scaffold.
 */
public final class SavingsActivationContent implements Function2 {
	public final SavingsActivation$ScreenState state;
	public final SavingsActivationView presenter;

	public SavingsActivationContent(SavingsActivation$ScreenState state, SavingsActivationView view) {
		this.state = state;
		presenter = view;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
		int intValue = (Integer) flagsArg;
		// This uses the same flag rule as the other screens: flags 2 make the second argument
		// false. When n returns false, only B is called.
		if (composer.n(intValue & 1, (intValue & 3) != 2)) {
			SavingsActivationView presenter = this.presenter;
			boolean changedNavigateUp =composer.I(presenter);
			Object navigateUpCallback= composer.u();
			// All nine blocks below compare against this same value.
			a$a_2$a emptySlot = androidx.compose.runtime.a.a_2.a;
			if (changedNavigateUp || navigateUpCallback == emptySlot) {
				navigateUpCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$1$1(0, presenter, SavingsActivationView.class, "navigateUp", "navigateUp()V", 0);
				composer.o(navigateUpCallback);
			}
			boolean changedOnFaqClick = composer.I(presenter);
			Object onFaqClickCallback= composer.u();
			if (changedOnFaqClick || onFaqClickCallback == emptySlot) {
				onFaqClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$2$1(0, presenter, SavingsActivationView.class, "onFaqClicked", "onFaqClicked()V", 0);
				composer.o(onFaqClickCallback);
			}
			boolean changedOnFeedbackClick = composer.I(presenter);
			Object onFeedbackClickCallback= composer.u();
			if (changedOnFeedbackClick || onFeedbackClickCallback == emptySlot) {
				onFeedbackClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$3$1(0, presenter, SavingsActivationView.class, "onFeedbackClicked", "onFeedbackClicked()V", 0);
				composer.o(onFeedbackClickCallback);
			}
			boolean changedOnSupportClick = composer.I(presenter);
			Object onSupportClickCallback= composer.u();
			if (changedOnSupportClick || onSupportClickCallback == emptySlot) {
				onSupportClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$4$1(0, presenter, SavingsActivationView.class, "onSupportClicked", "onSupportClicked()V", 0);
				composer.o(onSupportClickCallback);
			}
			boolean changedOnBottomSheetClick = composer.I(presenter);
			Object onBottomSheetClickCallback= composer.u();
			if (changedOnBottomSheetClick || onBottomSheetClickCallback == emptySlot) {
				// Arity 1 matches the signature, which takes one SavingsActivation$BottomSheetType
				// argument. The no-argument callbacks use 0.
				onBottomSheetClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$5$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetClicked",
					"onBottomSheetClicked(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.o(onBottomSheetClickCallback);
			}
			boolean changedOnBottomSheetDismissed = composer.I(presenter);
			Object onBottomSheetDismissedCallback= composer.u();
			if (changedOnBottomSheetDismissed || onBottomSheetDismissedCallback == emptySlot) {
				onBottomSheetDismissedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$6$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetDismissed",
					"onBottomSheetDismissed(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.o(onBottomSheetDismissedCallback);
			}
			boolean changedOnBottomSheetCtaClicked = composer.I(presenter);
			Object onBottomSheetCtaClickedCallback= composer.u();
			if (changedOnBottomSheetCtaClicked || onBottomSheetCtaClickedCallback == emptySlot) {
				onBottomSheetCtaClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$7$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetCtaClicked",
					"onBottomSheetCtaClicked(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.o(onBottomSheetCtaClickedCallback);
			}
			boolean changedOnSoftwareUpdateRequiredLaterClicked = composer.I(presenter);
			Object onSoftwareUpdateRequiredLaterClickedCallback= composer.u();
			if (changedOnSoftwareUpdateRequiredLaterClicked || onSoftwareUpdateRequiredLaterClickedCallback == emptySlot) {
				onSoftwareUpdateRequiredLaterClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$8$1(
					0,
					presenter,
					SavingsActivationView.class,
					"onSoftwareUpdateRequiredLaterClicked",
					"onSoftwareUpdateRequiredLaterClicked()V",
					0
				);
				composer.o(onSoftwareUpdateRequiredLaterClickedCallback);
			}
			boolean changedOnSoftwareUpdateRequiredSettingsClicked = composer.I(presenter);
			Object onSoftwareUpdateRequiredSettingsClickedCallback= composer.u();
			if (changedOnSoftwareUpdateRequiredSettingsClicked || onSoftwareUpdateRequiredSettingsClickedCallback == emptySlot) {
				onSoftwareUpdateRequiredSettingsClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$9$1(
					0,
					presenter,
					SavingsActivationView.class,
					"onSoftwareUpdateRequiredSettingsClicked",
					"onSoftwareUpdateRequiredSettingsClicked()V",
					0
				);
				composer.o(onSoftwareUpdateRequiredSettingsClickedCallback);
			}
			// The casts must follow each reference's arity. The three bottom-sheet callbacks,
			// built with arity 1, go in as Function1; the six others go in as Function0. The
			// argument order must match scaffold's parameters.
			SavingsActivationScreenKt.scaffold(
				this.state,
				(Function0) (KFunction) navigateUpCallback,
				(Function0) (KFunction) onFaqClickCallback,
				(Function0) (KFunction) onFeedbackClickCallback,
				(Function0) (KFunction) onSupportClickCallback,
				(Function1) (KFunction) onBottomSheetClickCallback,
				(Function1) (KFunction) onBottomSheetDismissedCallback,
				(Function1) (KFunction) onBottomSheetCtaClickedCallback,
				(Function0) (KFunction) onSoftwareUpdateRequiredLaterClickedCallback,
				(Function0) (KFunction) onSoftwareUpdateRequiredSettingsClickedCallback,
				composer,
				0
			);
		} else {
			composer.B();
		}
		return Unit.INSTANCE;
	}
}
