/*
 * Supplies the composable body of the package details screen as a Kotlin Function2 of the Composer
 * and the changed bitmask. When the body runs, it turns the 27 methods declared in
 * PackageDetailsCallbacks into 28 remembered function references, with onRedeemCodeClicked bound
 * twice. It passes these, the captured screen state and the unsupportedExpanded flag to
 * PackageDetailsContent in one positional call. Each reference is rebuilt only when
 * composer.changed reports a different callbacks object or its slot is still empty. Because
 * rememberedValue reads the next slot in sequence, the blocks must run unconditionally and in this
 * fixed order on every pass.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// Kotlin Lambda.
public final class PackageDetailsScreenLambda implements Function2 {
    /**
     * Passed first to PackageDetailsContent. It is not compared with composer.changed here, so a
     * new screen state never causes the callback references to be rebuilt.
     */
    public final PackageDetails.ScreenState screenState;
    /**
     * Receiver of every function reference, and the only value whose change, as reported by
     * composer.changed, triggers rebuilding them.
     */
    public final PackageDetailsCallbacks callbacks;
    /**
     * Not wrapped in a reference but passed as a plain value, seventeenth in the argument list,
     * between onDynamicInsightsEntryPointClicked and onLearnMoreClicked. The toggle itself goes
     * through onToggleUnsupportedSection.
     */
    public final boolean unsupportedExpanded;

    /**
     * All three fields are final, so a different screen state or expansion flag requires a new
     * instance of this lambda.
     */
    public PackageDetailsScreenLambda(PackageDetails.ScreenState screenState, PackageDetailsCallbacks callbacks, boolean unsupportedExpanded) {
        this.screenState = screenState;
        this.callbacks = callbacks;
        this.unsupportedExpanded = unsupportedExpanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be the Composer and the second the changed flags boxed as an
        // Integer. Other types fail these casts with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets whether the low two bits of changed differ from 2, with bit 0 given
        // separately. For instance, changed 2 yields false for the first argument, while 0 or 3
        // yields true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read once into a local, so all 28 blocks bind this same object.
            PackageDetailsCallbacks callbacks = this.callbacks;
            // Each function reference is remembered and only rebuilt when the callbacks instance changes.
            boolean navigateUpChanged = composer.changed(callbacks);
            // Holds the reference stored on an earlier pass, or the Empty sentinel when nothing
            // has been stored yet.
            Object cachedNavigateUp = composer.rememberedValue();
            // Fetched once and compared by identity in every block below.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Worked case: on first composition the slot is Empty, so a reference is built and
            // stored. On a later pass with the same callbacks object, changed is false and the
            // stored reference is reused, so PackageDetailsContent gets the identical object.
            // After callbacks is replaced, changed is true and a new reference is built even
            // though the slot is filled.
            if (navigateUpChanged || cachedNavigateUp == empty) {
                // This block assigns straight into the cached variable, unlike the blocks below,
                // with the same effect. The arguments are arity 0, the receiver, the owner
                // interface, the method name, its JVM signature and flags 0.
                cachedNavigateUp = new PackageDetailsScreenKt$PackageDetailsScreen$1$1$1(0, callbacks, PackageDetailsCallbacks.class, "navigateUp", "navigateUp()V",
                        0);
                // Stores the new reference in the slot just read, so the next pass finds it there
                // instead of Empty.
                composer.updateRememberedValue(cachedNavigateUp);
            }
            // The double cast succeeds only if the reference class implements both KFunction and
            // Function0. A class of another arity would fail here with ClassCastException.
            Function0 onNavigateUp = (Function0) (KFunction) cachedNavigateUp;
            // Each changed call also records callbacks in its own slot. After a replacement, all
            // 28 blocks therefore report true in the same pass, and every reference is rebuilt
            // together.
            boolean bottomModalDismissedChanged = composer.changed(callbacks);
            Object cachedBottomModalDismissed = composer.rememberedValue();
            if (bottomModalDismissedChanged || cachedBottomModalDismissed == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$2$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$2$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onBottomModalDismissed", "onBottomModalDismissed()V", 0);
                composer.updateRememberedValue(reference);
                cachedBottomModalDismissed = reference;
            }
            // Third argument of PackageDetailsContent. References are passed in the same order
            // they are remembered here, apart from the inserted unsupportedExpanded.
            Function0 onBottomModalDismissed = (Function0) (KFunction) cachedBottomModalDismissed;
            boolean toggleUnsupportedSectionChanged = composer.changed(callbacks);
            Object cachedToggleUnsupportedSection = composer.rememberedValue();
            if (toggleUnsupportedSectionChanged || cachedToggleUnsupportedSection == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$3$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$3$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onToggleUnsupportedSection", "onToggleUnsupportedSection()V", 0);
                composer.updateRememberedValue(reference);
                cachedToggleUnsupportedSection = reference;
            }
            // Binds the handler for the unsupported section. The expansion state is not read back
            // here and reaches this lambda only through the unsupportedExpanded field.
            Function0 onToggleUnsupportedSection = (Function0) (KFunction) cachedToggleUnsupportedSection;
            boolean featureClickedChanged = composer.changed(callbacks);
            Object cachedFeatureClicked = composer.rememberedValue();
            if (featureClickedChanged || cachedFeatureClicked == empty) {
                // Arity 1 here, because onFeatureClicked takes a MonetizationFeature. The result
                // is then cast to Function1 rather than Function0.
                PackageDetailsScreenKt$PackageDetailsScreen$1$4$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$4$1(1,
                        callbacks, PackageDetailsCallbacks.class, "onFeatureClicked",
                        "onFeatureClicked(Lcom/zenbetor/viconnect/logic/monetization/purchases/value/MonetizationFeature;)V",
                        0);
                composer.updateRememberedValue(reference);
                cachedFeatureClicked = reference;
            }
            // Declared as a raw Function1, so the compiler does not check what argument
            // PackageDetailsContent passes to it.
            Function1 onFeatureClicked = (Function1) (KFunction) cachedFeatureClicked;
            boolean ctaClickedChanged = composer.changed(callbacks);
            Object cachedCtaClicked = composer.rememberedValue();
            if (ctaClickedChanged || cachedCtaClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$5$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$5$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onCtaClicked", "onCtaClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedCtaClicked = reference;
            }
            // Sixth argument. Like most references here it is a Function0, so swapping two of the
            // 24 Function0 arguments in the content call would still compile but route events to
            // the wrong handler.
            Function0 onCtaClicked = (Function0) (KFunction) cachedCtaClicked;
            // The block shape repeats below: changed, rememberedValue, rebuild when changed or
            // Empty, then cast. Only the class suffix, method name, signature and arity vary.
            boolean manageSubscriptionClickedChanged = composer.changed(callbacks);
            Object cachedManageSubscriptionClicked = composer.rememberedValue();
            if (manageSubscriptionClickedChanged || cachedManageSubscriptionClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$6$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$6$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onManageSubscriptionClicked", "onManageSubscriptionClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedManageSubscriptionClicked = reference;
            }
            Function0 onManageSubscriptionClicked = (Function0) (KFunction) cachedManageSubscriptionClicked;
            boolean redeemCodeClickedChanged = composer.changed(callbacks);
            Object cachedRedeemCodeClicked = composer.rememberedValue();
            if (redeemCodeClickedChanged || cachedRedeemCodeClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$7$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$7$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onRedeemCodeClicked", "onRedeemCodeClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedRedeemCodeClicked = reference;
            }
            // First of two references bound to onRedeemCodeClicked; this one is the eighth
            // argument.
            Function0 onRedeemCodeClicked = (Function0) (KFunction) cachedRedeemCodeClicked;
            boolean faqClickedChanged = composer.changed(callbacks);
            Object cachedFaqClicked = composer.rememberedValue();
            if (faqClickedChanged || cachedFaqClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$8$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$8$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onFaqClicked", "onFaqClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedFaqClicked = reference;
            }
            // The FAQ, feedback and support references built in this and the next two blocks are
            // the ninth, tenth and eleventh arguments.
            Function0 onFaqClicked = (Function0) (KFunction) cachedFaqClicked;
            boolean feedbackClickedChanged = composer.changed(callbacks);
            Object cachedFeedbackClicked = composer.rememberedValue();
            if (feedbackClickedChanged || cachedFeedbackClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$9$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$9$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onFeedbackClicked", "onFeedbackClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedFeedbackClicked = reference;
            }
            Function0 onFeedbackClicked = (Function0) (KFunction) cachedFeedbackClicked;
            boolean supportClickedChanged = composer.changed(callbacks);
            Object cachedSupportClicked = composer.rememberedValue();
            if (supportClickedChanged || cachedSupportClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$10$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$10$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onSupportClicked", "onSupportClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedSupportClicked = reference;
            }
            // Support is eleventh, and the second redeem-code reference follows in twelfth place.
            Function0 onSupportClicked = (Function0) (KFunction) cachedSupportClicked;
            boolean secondRedeemCodeClickedChanged = composer.changed(callbacks);
            Object cachedSecondRedeemCodeClicked = composer.rememberedValue();
            if (secondRedeemCodeClickedChanged || cachedSecondRedeemCodeClicked == empty) {
                // Builds a separate reference to the same onRedeemCodeClicked method, passed as
                // the twelfth argument. Both arguments end in one handler, yet each keeps its own
                // slots, so dropping either block would shift every later slot read.
                PackageDetailsScreenKt$PackageDetailsScreen$1$11$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$11$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onRedeemCodeClicked", "onRedeemCodeClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedSecondRedeemCodeClicked = reference;
            }
            Function0 onSecondRedeemCodeClicked = (Function0) (KFunction) cachedSecondRedeemCodeClicked;
            boolean purchaseAcknowledgementConfirmedChanged = composer.changed(callbacks);
            Object cachedPurchaseAcknowledgementConfirmed = composer.rememberedValue();
            if (purchaseAcknowledgementConfirmedChanged || cachedPurchaseAcknowledgementConfirmed == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$12$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$12$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onPurchaseAcknowledgementConfirmed", "onPurchaseAcknowledgementConfirmed()V", 0);
                composer.updateRememberedValue(reference);
                cachedPurchaseAcknowledgementConfirmed = reference;
            }
            // Confirmed comes before Cancelled here and in the content call, as thirteenth then
            // fourteenth. Both take no argument, so their order is checked only by reading.
            Function0 onPurchaseAcknowledgementConfirmed = (Function0) (KFunction) cachedPurchaseAcknowledgementConfirmed;
            boolean purchaseAcknowledgementCancelledChanged = composer.changed(callbacks);
            Object cachedPurchaseAcknowledgementCancelled = composer.rememberedValue();
            if (purchaseAcknowledgementCancelledChanged || cachedPurchaseAcknowledgementCancelled == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$13$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$13$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onPurchaseAcknowledgementCancelled", "onPurchaseAcknowledgementCancelled()V", 0);
                composer.updateRememberedValue(reference);
                cachedPurchaseAcknowledgementCancelled = reference;
            }
            Function0 onPurchaseAcknowledgementCancelled = (Function0) (KFunction) cachedPurchaseAcknowledgementCancelled;
            boolean savingsOverviewEntryPointClickedChanged = composer.changed(callbacks);
            Object cachedSavingsOverviewEntryPointClicked = composer.rememberedValue();
            if (savingsOverviewEntryPointClickedChanged || cachedSavingsOverviewEntryPointClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$14$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$14$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onSavingsOverviewEntryPointClicked", "onSavingsOverviewEntryPointClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedSavingsOverviewEntryPointClicked = reference;
            }
            // Fifteenth argument. The dynamic insights reference after it is sixteenth, and the
            // content call then inserts unsupportedExpanded before onLearnMoreClicked.
            Function0 onSavingsOverviewEntryPointClicked = (Function0) (KFunction) cachedSavingsOverviewEntryPointClicked;
            boolean dynamicInsightsEntryPointClickedChanged = composer.changed(callbacks);
            Object cachedDynamicInsightsEntryPointClicked = composer.rememberedValue();
            if (dynamicInsightsEntryPointClickedChanged || cachedDynamicInsightsEntryPointClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$15$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$15$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onDynamicInsightsEntryPointClicked", "onDynamicInsightsEntryPointClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedDynamicInsightsEntryPointClicked = reference;
            }
            // Sixteenth argument, the last reference before the plain unsupportedExpanded value in
            // the content call.
            Function0 onDynamicInsightsEntryPointClicked = (Function0) (KFunction) cachedDynamicInsightsEntryPointClicked;
            boolean learnMoreClickedChanged = composer.changed(callbacks);
            Object cachedLearnMoreClicked = composer.rememberedValue();
            if (learnMoreClickedChanged || cachedLearnMoreClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$16$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$16$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onLearnMoreClicked", "onLearnMoreClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedLearnMoreClicked = reference;
            }
            // Eighteenth argument, right after unsupportedExpanded. The remember order stays
            // unbroken here because the flag takes no slot.
            Function0 onLearnMoreClicked = (Function0) (KFunction) cachedLearnMoreClicked;
            boolean warningCardCtaClickedChanged = composer.changed(callbacks);
            Object cachedWarningCardCtaClicked = composer.rememberedValue();
            if (warningCardCtaClickedChanged || cachedWarningCardCtaClicked == empty) {
                // JVM descriptors join nested types with '$'. The Java signature writes
                // DataSection.MessageCard.ActionType, but here it appears as
                // PackageDetails.DataSection.MessageCard.ActionType.
                PackageDetailsScreenKt$PackageDetailsScreen$1$17$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$17$1(1,
                        callbacks, PackageDetailsCallbacks.class, "onWarningCardCtaClicked",
                        "onWarningCardCtaClicked(Lcom/zenbetor/vicare/screen/monetization/packagedetails/PackageDetails$DataSection$MessageCard$ActionType;)V",
                        0);
                composer.updateRememberedValue(reference);
                cachedWarningCardCtaClicked = reference;
            }
            // Function1 that receives a PackageDetails.DataSection.MessageCard.ActionType for
            // onWarningCardCtaClicked, nineteenth argument.
            Function1 onWarningCardCtaClicked = (Function1) (KFunction) cachedWarningCardCtaClicked;
            boolean reactivateClickedChanged = composer.changed(callbacks);
            Object cachedReactivateClicked = composer.rememberedValue();
            if (reactivateClickedChanged || cachedReactivateClicked == empty) {
                // Arity 1 for the PackageDetails.ReactivateButton parameter. Keeping this arity,
                // the descriptor and the Function1 cast consistent rests on this code alone, since
                // none of them is checked against the interface at compile time.
                PackageDetailsScreenKt$PackageDetailsScreen$1$18$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$18$1(1,
                        callbacks, PackageDetailsCallbacks.class, "onReactivateClicked",
                        "onReactivateClicked(Lcom/zenbetor/vicare/screen/monetization/packagedetails/PackageDetails$ReactivateButton;)V",
                        0);
                composer.updateRememberedValue(reference);
                cachedReactivateClicked = reference;
            }
            Function1 onReactivateClicked = (Function1) (KFunction) cachedReactivateClicked;
            boolean savingsActivationCardClickedChanged = composer.changed(callbacks);
            Object cachedSavingsActivationCardClicked = composer.rememberedValue();
            if (savingsActivationCardClickedChanged || cachedSavingsActivationCardClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$19$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$19$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onSavingsActivationCardClicked", "onSavingsActivationCardClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedSavingsActivationCardClicked = reference;
            }
            // Twenty-first argument, placed between the reactivate and bundle references in both
            // the remember order and the call.
            Function0 onSavingsActivationCardClicked = (Function0) (KFunction) cachedSavingsActivationCardClicked;
            boolean bundleClickedChanged = composer.changed(callbacks);
            Object cachedBundleClicked = composer.rememberedValue();
            if (bundleClickedChanged || cachedBundleClicked == empty) {
                // Last of the four arity-1 references. Its Function1 hands a
                // MonetizationPackageBundleDetailsArgsFactory.Args to onBundleClicked, as the
                // twenty-second argument.
                PackageDetailsScreenKt$PackageDetailsScreen$1$20$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$20$1(1,
                        callbacks, PackageDetailsCallbacks.class, "onBundleClicked",
                        "onBundleClicked(Lcom/zenbetor/viconnect/logic/monetization/bundles/MonetizationPackageBundleDetailsArgsFactory$Args;)V",
                        0);
                composer.updateRememberedValue(reference);
                cachedBundleClicked = reference;
            }
            Function1 onBundleClicked = (Function1) (KFunction) cachedBundleClicked;
            boolean cancelBundleSubscriptionClickedChanged = composer.changed(callbacks);
            Object cachedCancelBundleSubscriptionClicked = composer.rememberedValue();
            if (cancelBundleSubscriptionClickedChanged || cachedCancelBundleSubscriptionClicked == empty) {
                // Begins the five bundle-cancellation references, the twenty-third to
                // twenty-seventh arguments. In order they are the cancel-subscription click, the
                // two numbered cancellation clicks, dismissal and confirmation.
                PackageDetailsScreenKt$PackageDetailsScreen$1$21$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$21$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onCancelBundleSubscriptionClicked", "onCancelBundleSubscriptionClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedCancelBundleSubscriptionClicked = reference;
            }
            Function0 onCancelBundleSubscriptionClicked = (Function0) (KFunction) cachedCancelBundleSubscriptionClicked;
            boolean bundleCancellation1ClickedChanged = composer.changed(callbacks);
            Object cachedBundleCancellation1Clicked = composer.rememberedValue();
            if (bundleCancellation1ClickedChanged || cachedBundleCancellation1Clicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$22$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$22$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onBundleCancellation1Clicked", "onBundleCancellation1Clicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedBundleCancellation1Clicked = reference;
            }
            // Cancellation 1 and 2 stay separate references to separate methods, the twenty-fourth
            // and twenty-fifth arguments.
            Function0 onBundleCancellation1Clicked = (Function0) (KFunction) cachedBundleCancellation1Clicked;
            boolean bundleCancellation2ClickedChanged = composer.changed(callbacks);
            Object cachedBundleCancellation2Clicked = composer.rememberedValue();
            if (bundleCancellation2ClickedChanged || cachedBundleCancellation2Clicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$23$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$23$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onBundleCancellation2Clicked", "onBundleCancellation2Clicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedBundleCancellation2Clicked = reference;
            }
            Function0 onBundleCancellation2Clicked = (Function0) (KFunction) cachedBundleCancellation2Clicked;
            boolean bundleCancellationDismissedChanged = composer.changed(callbacks);
            Object cachedBundleCancellationDismissed = composer.rememberedValue();
            if (bundleCancellationDismissedChanged || cachedBundleCancellationDismissed == empty) {
                // Dismissed is remembered before Confirmed, matching the twenty-sixth and
                // twenty-seventh argument positions. The interface declares them in the opposite
                // order, which has no effect here.
                PackageDetailsScreenKt$PackageDetailsScreen$1$24$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$24$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onBundleCancellationDismissed", "onBundleCancellationDismissed()V", 0);
                composer.updateRememberedValue(reference);
                cachedBundleCancellationDismissed = reference;
            }
            Function0 onBundleCancellationDismissed = (Function0) (KFunction) cachedBundleCancellationDismissed;
            boolean bundleCancellationConfirmedChanged = composer.changed(callbacks);
            Object cachedBundleCancellationConfirmed = composer.rememberedValue();
            if (bundleCancellationConfirmedChanged || cachedBundleCancellationConfirmed == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$25$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$25$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onBundleCancellationConfirmed", "onBundleCancellationConfirmed()V", 0);
                composer.updateRememberedValue(reference);
                cachedBundleCancellationConfirmed = reference;
            }
            Function0 onBundleCancellationConfirmed = (Function0) (KFunction) cachedBundleCancellationConfirmed;
            boolean softwareUpdateRequiredLaterClickedChanged = composer.changed(callbacks);
            Object cachedSoftwareUpdateRequiredLaterClicked = composer.rememberedValue();
            if (softwareUpdateRequiredLaterClickedChanged || cachedSoftwareUpdateRequiredLaterClicked == empty) {
                // Twenty-eighth argument; the settings reference built next is twenty-ninth.
                PackageDetailsScreenKt$PackageDetailsScreen$1$26$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$26$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onSoftwareUpdateRequiredLaterClicked", "onSoftwareUpdateRequiredLaterClicked()V",
                        0);
                composer.updateRememberedValue(reference);
                cachedSoftwareUpdateRequiredLaterClicked = reference;
            }
            Function0 onSoftwareUpdateRequiredLaterClicked = (Function0) (KFunction) cachedSoftwareUpdateRequiredLaterClicked;
            boolean softwareUpdateRequiredSettingsClickedChanged = composer.changed(callbacks);
            Object cachedSoftwareUpdateRequiredSettingsClicked = composer.rememberedValue();
            if (softwareUpdateRequiredSettingsClickedChanged || cachedSoftwareUpdateRequiredSettingsClicked == empty) {
                PackageDetailsScreenKt$PackageDetailsScreen$1$27$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$27$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onSoftwareUpdateRequiredSettingsClicked",
                        "onSoftwareUpdateRequiredSettingsClicked()V", 0);
                composer.updateRememberedValue(reference);
                cachedSoftwareUpdateRequiredSettingsClicked = reference;
            }
            Function0 onSoftwareUpdateRequiredSettingsClicked = (Function0) (KFunction) cachedSoftwareUpdateRequiredSettingsClicked;
            boolean genericErrorDismissedChanged = composer.changed(callbacks);
            Object cachedGenericErrorDismissed = composer.rememberedValue();
            if (genericErrorDismissedChanged || cachedGenericErrorDismissed == empty) {
                // Thirtieth and last callback argument. The remember order and the argument order
                // run in step from navigateUp to here, so a new handler has to be placed
                // consistently in both.
                PackageDetailsScreenKt$PackageDetailsScreen$1$28$1 reference = new PackageDetailsScreenKt$PackageDetailsScreen$1$28$1(0,
                        callbacks, PackageDetailsCallbacks.class, "onGenericErrorDismissed", "onGenericErrorDismissed()V", 0);
                composer.updateRememberedValue(reference);
                cachedGenericErrorDismissed = reference;
            }
            Function0 onGenericErrorDismissed = (Function0) (KFunction) cachedGenericErrorDismissed;
            // Passes 30 positional values before the composer: screenState, then the 28 references
            // with unsupportedExpanded as the seventeenth value. Since 24 of them are Function0,
            // ordering errors among them compile without complaint.
            PackageDetailsScreenKt.PackageDetailsContent(screenState, onNavigateUp, onBottomModalDismissed, onToggleUnsupportedSection,
                    onFeatureClicked, onCtaClicked, onManageSubscriptionClicked, onRedeemCodeClicked, onFaqClicked,
                    onFeedbackClicked, onSupportClicked, onSecondRedeemCodeClicked, onPurchaseAcknowledgementConfirmed,
                    onPurchaseAcknowledgementCancelled, onSavingsOverviewEntryPointClicked,
                    onDynamicInsightsEntryPointClicked, unsupportedExpanded, onLearnMoreClicked, onWarningCardCtaClicked,
                    onReactivateClicked, onSavingsActivationCardClicked, onBundleClicked,
                    onCancelBundleSubscriptionClicked, onBundleCancellation1Clicked, onBundleCancellation2Clicked,
                    onBundleCancellationDismissed, onBundleCancellationConfirmed, onSoftwareUpdateRequiredLaterClicked,
                    onSoftwareUpdateRequiredSettingsClicked, onGenericErrorDismissed, composer, 6);
        } else {
            // Reached when shouldExecute returns false. No slots are read and no reference is
            // built, so the group keeps its earlier output.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value; Unit.INSTANCE carries no data.
        return Unit.INSTANCE;
    }
}
