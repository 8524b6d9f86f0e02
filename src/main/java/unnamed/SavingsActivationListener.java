package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;

/**
 * The user actions of the savings activation screen, as its view model handles them: the FAQ,
 * feedback and fifth action links, confirming, going back, retrying, and the info bottom sheet
 * (opening one, its call to action, dismissing it).
 */
public interface SavingsActivationListener {
    void onFaqClick();

    void onConfirm();

    void onFeedbackClick();

    void onActionFiveClick();

    void onBottomSheetSelected(SavingsActivation.BottomSheetType selectedSheet);

    void onBack();

    void onBottomSheetCtaClick(SavingsActivation.BottomSheetType selectedSheet);

    void onBottomSheetDismissed(SavingsActivation.BottomSheetType selectedSheet);

    void onRetry();
}
