/*
 * Binds an InfoEntryItem to a card row. It shapes the card and sets its vertical padding from the
 * item's position, and fills the title, value and description. The icon is shown only for a
 * non-zero resource, and the card is tinted when the item names a color attribute.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.base.items.Position;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EnergyItemViewHolder2 extends BaseViewHolder {

    /**
     * Built lazily by a LambdaDispatcher5 on first use, then kept for the holder's lifetime.
     */
    public final Lazy<EnergyItemBinding> binding$delegate;

    public EnergyItemViewHolder2(final View view) {
        super(view);
        this.binding$delegate = LazyKt.lazy(new LambdaDispatcher5(
                this, 13));
    }

    @Override
    public final void bind(final Matchable2 matchable) {
        final InfoEntryItem item = (InfoEntryItem) matchable;
        int iconResource = item.getIconResource();
        EnergyItemBinding binding = this.binding$delegate.getValue();
        MaterialCardView card = binding.card;
        ImageView icon = binding.icon;
        Position position = item.getPosition();
        int topPadding;
        Context context = this.itemView.getContext();
        card.setShapeAppearanceModel(CardShapeFactory.createCardShape(position, context));
        binding.titleView.setText(item.getLabelId());
        binding.valueView.setText(item.getValue());
        View content = binding.content;
        int paddingLeft = content.getPaddingLeft();
        int[] positionMapping = WhenMappings.$EnumSwitchMapping$0;
        int bottomPaddingRes = R.dimen.margin_1_5x;
        // Top padding is margin_2x for the Top and Detached positions, which the mapping turns
        // into cases 1 and 2, and margin_1_5x for any other position.
        switch(positionMapping[position.ordinal()]) {
        case 1:
        case 2:
            topPadding = R.dimen.margin_2x;
            break;
        default:
            topPadding = R.dimen.margin_1_5x;
        }

        topPadding = (int)this.itemView.getContext().getResources().getDimension(topPadding);
        int paddingRight = content.getPaddingRight();
        // Bottom padding grows to margin_2x for Detached and Bottom, so a Detached item gets the
        // larger margin on both sides.
        switch(positionMapping[position.ordinal()]) {
        case 2:
        case 3:
            bottomPaddingRes = R.dimen.margin_2x;
            break;
        default:
            break;
        }

        content.setPadding(paddingLeft, topPadding, paddingRight, (int)this.itemView.getContext().getResources().getDimension(bottomPaddingRes));
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so a zero icon resource removes the icon from
        // the layout.
        if (iconResource != 0) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        icon.setVisibility(visibility);
        icon.setImageResource(iconResource);
        content.setContentDescription(item.getContentDescription());
        Number backgroundColorAttr = item.getBackgroundColorAttr();
        // With no color attribute, the card keeps whatever background it already has, including
        // one set by an earlier bind of this recycled holder.
        if (backgroundColorAttr != null) {
            int colorAttr = backgroundColorAttr.intValue();
            binding.card.setCardBackgroundColor(AppUtilsKt.resolveThemeColor(this.itemView, colorAttr));
        }

    }

    /**
     * Maps each Position ordinal to the case numbers used above. Positions not listed stay 0 and
     * reach the default branches, and a constant missing at run time is skipped through
     * NoSuchFieldError.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[Position.values().length];
            try {
                mapping[Position.Top.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Position.Detached.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Position.Bottom.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
