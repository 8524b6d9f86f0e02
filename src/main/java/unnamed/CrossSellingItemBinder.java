/*
 * A Groupie list item that shows one recommendation as a cross-selling card. The binding is
 * created from the card layout's root view, and bind then fills it. The root is tagged with the
 * Recommendation item type and its margins are set to zero. The title and subtitle come from the
 * recommendation content. The button gets a background colour resolved from the theme, the explore
 * label, a shortcut icon and a click listener built from this item.
 */
package unnamed;

import com.xwray.groupie.viewbinding.BindableItem;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.items.RecommendationItemType;

import java.util.Objects;

public final class CrossSellingItemBinder extends BindableItem<ViewBinding> {
    public final Recommendation data;
    public final ActionLambda2 clickListener;

    /**
     * data is required, while a null clickListener is accepted here.
     */
    public CrossSellingItemBinder(final Recommendation data, final ActionLambda2 clickListener) {
        super();
        Objects.requireNonNull(data);
        this.data = data;
        this.clickListener = clickListener;
    }

    @Override
    public final void bind(final ViewBinding viewBinding, final int i) {
        final CrossSellingCardBinding crossSellingCardBinding = (CrossSellingCardBinding) viewBinding;
        Objects.requireNonNull(crossSellingCardBinding);
        final View rootView = crossSellingCardBinding.rootView;
        rootView.setTag(RecommendationItemType.Recommendation);
        final ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        Objects.requireNonNull(layoutParams);
        // The cast assumes the parent supplies margin-aware layout params; any other params fail
        // with ClassCastException.
        final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        layoutParams2.setMargins(0, 0, 0, 0);
        // Setting the params again makes the view apply the cleared margins on its next layout.
        rootView.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
        crossSellingCardBinding.illustration.setImageResource(R.drawable.ic_add_component_src);
        crossSellingCardBinding.title.setText(this.data.content.title);
        crossSellingCardBinding.subtitle.setText(this.data.content.description);
        final MaterialButton button = crossSellingCardBinding.button;
        final Context context = NodeUtils.getContext2(crossSellingCardBinding);
        final TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed, so typedValue.data holds the
        // value the attribute finally points to rather than a reference id.
        context.getTheme().resolveAttribute(R.attr.textBrandHighlight, typedValue, true);
        button.setBackgroundColor(typedValue.data);
        button.setText(R.string.vicare_plus_banner_explore);
        button.setIconResource(R.drawable.ic_shortcut);
        button.setOnClickListener((View.OnClickListener) new ClickListener4(this, 16));
    }

    @Override
    public final int getLayout() {
        return R.layout.view_cross_selling_card;
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Objects.requireNonNull(view);
        return (ViewBinding) CrossSellingCardBinding.bind(view);
    }
}
