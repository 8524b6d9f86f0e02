/*
 * List item that shows one recommendation in a long-text-with-illustration layout. It creates the
 * view binding and copies the recommendation's texts into it. It shows the priority tag only when
 * flagged, picks an illustration by recommendation type and wires the call-to-action button.
 */
package unnamed;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.items.RecommendationItemType;

import kotlin.jvm.functions.Function0;

public final class RecommendationItemBinder extends BindableItem<ViewLongTextWithIllustrationBinding> {

    public final Recommendation item;
    public final Function0 listener;

    public RecommendationItemBinder(Recommendation recommendation, Function0 listener) {
        this.item = recommendation;
        this.listener = listener;
    }

    @Override
    public final ViewLongTextWithIllustrationBinding initializeViewBinding(View view) {
        return ViewLongTextWithIllustrationBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.view_long_text_with_illustration;
    }

    @Override
    public final void bind(ViewLongTextWithIllustrationBinding binding, int position) {
        ViewLongTextWithIllustrationBinding large = (ViewLongTextWithIllustrationBinding) binding;

        // Tags the root with the item type, so the kind of item can be read from the view alone.
        large.root.setTag(RecommendationItemType.Recommendation);

        large.descriptionText.setText(this.item.content.description);
        large.titleText.setText(this.item.content.title);
        large.longDescriptionText.setText(this.item.content.longDescription);
        large.ctaButton.setText(this.item.content.cta);

        // GONE rather than INVISIBLE frees the tag's space when the flag is false.
        large.priorityTagView.setVisibility(this.item.priorityTag ? View.VISIBLE : View.GONE);
        large.priorityTagView.setContent(SharedHelpers2.composableLambda2);
        large.illustrationImage.setImageResource(RecommendationIconMapper.getIconRes(this.item.type));

        // The listener is set again on every bind, replacing any listener left from a recycled
        // view.
        large.ctaButton.setOnClickListener(new ClickHandler13(this, 20));
    }
}
