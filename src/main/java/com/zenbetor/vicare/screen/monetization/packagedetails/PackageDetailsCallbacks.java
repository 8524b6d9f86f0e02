/*
 * Declares the event handlers a package details screen raises, on top of BaseScreenView2.
 * PackageDetailsScreenLambda binds every method declared here by name and JVM signature string.
 * Renaming a method or changing a parameter type here is therefore not caught by the compiler
 * there, and needs the matching string changed as well.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails;

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import unnamed.BaseScreenView2;

public interface PackageDetailsCallbacks extends BaseScreenView2 {
    void navigateUp();

    void onBottomModalDismissed();

    void onBundleCancellation1Clicked();

    void onBundleCancellation2Clicked();

    void onBundleCancellationConfirmed();

    void onBundleCancellationDismissed();

    /**
     * One of four handlers that take an argument. Their references are built with arity 1 and cast
     * to Function1.
     */
    void onBundleClicked(MonetizationPackageBundleDetailsArgsFactory.Args bundle);

    void onCancelBundleSubscriptionClicked();

    void onCtaClicked();

    void onDynamicInsightsEntryPointClicked();

    void onFaqClicked();

    void onFeatureClicked(MonetizationFeature monetizationFeature);

    void onFeedbackClicked();

    void onGenericErrorDismissed();

    void onLearnMoreClicked();

    void onManageSubscriptionClicked();

    void onPurchaseAcknowledgementCancelled();

    void onPurchaseAcknowledgementConfirmed();

    void onReactivateClicked(PackageDetails.ReactivateButton type);

    void onRedeemCodeClicked();

    void onSavingsActivationCardClicked();

    void onSavingsOverviewEntryPointClicked();

    void onSoftwareUpdateRequiredLaterClicked();

    void onSoftwareUpdateRequiredSettingsClicked();

    void onSupportClicked();

    void onToggleUnsupportedSection();

    void onWarningCardCtaClicked(PackageDetails.DataSection.MessageCard.ActionType type);
}
