/*
 * Supplies the body of the savings activation screen as a composable lambda. It builds nine
 * callbacks, each bound to one method of SavingsActivationView, and hands them with the screen
 * state to scaffold. Each callback is kept in the composition and recreated only when the view
 * object changes or nothing has been remembered yet. Remembered values are read in call order, so
 * the nine check-and-remember blocks must keep the same sequence on every composition; adding or
 * moving one shifts which slot each read returns.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SavingsActivationView;

public final class SavingsActivationContent implements Function2 {
	/**
	 * Passed to scaffold as is every time the body runs. It is not compared with changed(), so
	 * only the view object decides whether callbacks are rebuilt.
	 */
	public final SavingsActivation.ScreenState state;
	public final SavingsActivationView presenter;

	public SavingsActivationContent(SavingsActivation.ScreenState state, SavingsActivationView view) {
		this.state = state;
		presenter = view;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int intValue = (Integer) flagsArg;
		// Skips the body, keeping the previous output through skipToGroupEnd, when the flags mark
		// this call as unchanged and skipping is allowed.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			SavingsActivationView presenter = this.presenter;
			// Each callback asks changed(presenter) on its own, because every check and every
			// remembered value has its own position in the composition.
			boolean changedNavigateUp =composer.changed(presenter);
			Object navigateUpCallback= composer.rememberedValue();
			// The empty marker shows a slot with nothing remembered yet, which is the case on the
			// first composition.
			Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (changedNavigateUp || navigateUpCallback == emptySlot) {
				// Arity 0: navigateUp takes no argument and is later cast to Function0.
				navigateUpCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$1$1(0, presenter, SavingsActivationView.class, "navigateUp", "navigateUp()V", 0);
				composer.updateRememberedValue(navigateUpCallback);
			}
			boolean changedOnFaqClick = composer.changed(presenter);
			Object onFaqClickCallback= composer.rememberedValue();
			if (changedOnFaqClick || onFaqClickCallback == emptySlot) {
				onFaqClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$2$1(0, presenter, SavingsActivationView.class, "onFaqClicked", "onFaqClicked()V", 0);
				composer.updateRememberedValue(onFaqClickCallback);
			}
			boolean changedOnFeedbackClick = composer.changed(presenter);
			Object onFeedbackClickCallback= composer.rememberedValue();
			if (changedOnFeedbackClick || onFeedbackClickCallback == emptySlot) {
				onFeedbackClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$3$1(0, presenter, SavingsActivationView.class, "onFeedbackClicked", "onFeedbackClicked()V", 0);
				composer.updateRememberedValue(onFeedbackClickCallback);
			}
			boolean changedOnSupportClick = composer.changed(presenter);
			Object onSupportClickCallback= composer.rememberedValue();
			if (changedOnSupportClick || onSupportClickCallback == emptySlot) {
				onSupportClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$4$1(0, presenter, SavingsActivationView.class, "onSupportClicked", "onSupportClicked()V", 0);
				composer.updateRememberedValue(onSupportClickCallback);
			}
			boolean changedOnBottomSheetClick = composer.changed(presenter);
			Object onBottomSheetClickCallback= composer.rememberedValue();
			if (changedOnBottomSheetClick || onBottomSheetClickCallback == emptySlot) {
				// Arity 1 matches the signature, which takes one SavingsActivation.BottomSheetType
				// argument. The no-argument callbacks use 0.
				onBottomSheetClickCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$5$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetClicked",
					"onBottomSheetClicked(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.updateRememberedValue(onBottomSheetClickCallback);
			}
			boolean changedOnBottomSheetDismissed = composer.changed(presenter);
			Object onBottomSheetDismissedCallback= composer.rememberedValue();
			if (changedOnBottomSheetDismissed || onBottomSheetDismissedCallback == emptySlot) {
				// Like the bottom-sheet click callback, this one receives the BottomSheetType it
				// is called with.
				onBottomSheetDismissedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$6$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetDismissed",
					"onBottomSheetDismissed(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.updateRememberedValue(onBottomSheetDismissedCallback);
			}
			boolean changedOnBottomSheetCtaClicked = composer.changed(presenter);
			Object onBottomSheetCtaClickedCallback= composer.rememberedValue();
			if (changedOnBottomSheetCtaClicked || onBottomSheetCtaClickedCallback == emptySlot) {
				// Also takes one BottomSheetType argument, and so is cast to Function1 below.
				onBottomSheetCtaClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$7$1(
					1,
					presenter,
					SavingsActivationView.class,
					"onBottomSheetCtaClicked",
					"onBottomSheetCtaClicked(Lcom/zenbetor/vicare/screen/monetization/dynamicassistant/savingsactivation/SavingsActivation$BottomSheetType;)V",
					0
				);
				composer.updateRememberedValue(onBottomSheetCtaClickedCallback);
			}
			boolean changedOnSoftwareUpdateRequiredLaterClicked = composer.changed(presenter);
			Object onSoftwareUpdateRequiredLaterClickedCallback= composer.rememberedValue();
			if (changedOnSoftwareUpdateRequiredLaterClicked || onSoftwareUpdateRequiredLaterClickedCallback == emptySlot) {
				// The two software-update callbacks take no argument, hence arity 0 and a
				// Function0 cast.
				onSoftwareUpdateRequiredLaterClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$8$1(
					0,
					presenter,
					SavingsActivationView.class,
					"onSoftwareUpdateRequiredLaterClicked",
					"onSoftwareUpdateRequiredLaterClicked()V",
					0
				);
				composer.updateRememberedValue(onSoftwareUpdateRequiredLaterClickedCallback);
			}
			boolean changedOnSoftwareUpdateRequiredSettingsClicked = composer.changed(presenter);
			Object onSoftwareUpdateRequiredSettingsClickedCallback= composer.rememberedValue();
			if (changedOnSoftwareUpdateRequiredSettingsClicked || onSoftwareUpdateRequiredSettingsClickedCallback == emptySlot) {
				onSoftwareUpdateRequiredSettingsClickedCallback = new SavingsActivationScreenKt$SavingsActivationScreen$1$9$1(
					0,
					presenter,
					SavingsActivationView.class,
					"onSoftwareUpdateRequiredSettingsClicked",
					"onSoftwareUpdateRequiredSettingsClicked()V",
					0
				);
				composer.updateRememberedValue(onSoftwareUpdateRequiredSettingsClickedCallback);
			}
			// Each cast must agree with the arity given at construction: arity 0 references become
			// Function0, and arity 1 references become Function1. The argument order must match
			// scaffold's parameters, since the Function0 values are interchangeable by type and a
			// swap would still compile.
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
			// Reached only when skipping is allowed, so no callbacks are read or rebuilt on this
			// pass.
			composer.skipToGroupEnd();
		}
		// Function2 needs a return value; Unit.INSTANCE marks that there is none.
		return Unit.INSTANCE;
	}
}
