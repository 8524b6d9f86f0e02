/*
 * Click listener that dispatches on a fixed variant. Variant 0 sends the rating bar's current
 * rating to the rating dialog's presenter; every other variant reports the bound settings item to
 * the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsAdapter;

public final class ClickHandler8 implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final Object argument;

    public ClickHandler8(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentVariant = this.variant;
        Object clickArgument = this.argument;
        Object clickTarget = this.target;
        // Target and argument are cast per branch, so a mismatched pairing fails with
        // ClassCastException only when the view is clicked.
        switch (currentVariant) {
            case 0:
                PresenterView ratingView = (RatingDialogFragment) clickTarget;
                RatingDialogBinding binding = (RatingDialogBinding) clickArgument;
                int scale = RatingDialogFragment.ratingScale;
                ((RatingPresenter) ratingView.getPresenter()).onRatingSubmitted(binding.ratingBar.getRating());
                return;
            default:
                ((SystemSettingsAdapter.ItemClickListener) clickTarget).onItemClicked((SystemSettingItem) clickArgument);
                return;
        }
    }
}
