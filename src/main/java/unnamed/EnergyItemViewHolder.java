/*
 * Binds energy-screen list rows in one of two layouts, chosen by the variant given at
 * construction. Variant 1 lazily binds a SectionHeaderBinding, and bind fills it from a
 * SectionHeaderItem2. Variant 0 lazily binds an ExceptionStatusBinding, and bind fills its
 * HeroValueWidget from a HeroValueItem. The Lazy delegate delays the binding lookup on itemView
 * until the first bind. A recycled holder then reuses that same binding object on every later
 * bind.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.screen.energy.base.items.Position;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnergyItemViewHolder extends BaseViewHolder {
    public final int variant;
    public final Lazy lazyBinding$delegate;

    public EnergyItemViewHolder(View view, int i) {
        super(view);
        // The null check on view runs for every variant except 1; variant 1 hands view to super
        // unchecked.
        if (i != 1) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        this.variant = i;
        // The binding type must match what bind casts to for the same variant, since the delegate
        // is only resolved inside bind.
        switch (i) {
            case 1:
                this.lazyBinding$delegate = LazyKt.lazy(() -> SectionHeaderBinding.bind(this.itemView));
                break;
            default:
                this.lazyBinding$delegate = LazyKt.lazy(() -> ExceptionStatusBinding.bind(this.itemView));
                break;
        }
    }

    @Override
    public final void bind(Matchable2 matchable) {
        // Variant 0 takes the hero path; every other variant is treated as a section header and
        // cast to SectionHeaderItem2.
        switch (this.variant) {
            case 0:
                bindHeroItem((HeroValueItem) matchable);
                return;
            default:
                SectionHeaderItem2 sectionHeaderItem2 = (SectionHeaderItem2) matchable;
                SectionHeaderBinding binding = (SectionHeaderBinding) this.lazyBinding$delegate.getValue();
                binding.labelView.setText(sectionHeaderItem2.label);
                MaterialCardView card = binding.card;
                Position position = sectionHeaderItem2.position;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The card shape is rebuilt from the item's Position on each bind, so a recycled
                // holder does not keep the shape of its previous item.
                card.setShapeAppearanceModel(CardShapeFactory.createCardShape(position, context));
                return;
        }
    }

    public void bindHeroItem(HeroValueItem item) {
        // A resource id of 0 means the raw status string is used without resource formatting.
        int i = item.getStatusFormatStringRes();
        ExceptionStatusBinding exceptionStatusBinding = (ExceptionStatusBinding) this.lazyBinding$delegate.getValue();
        exceptionStatusBinding.hero.setValueText(item.getHeroValue());
        HeroValueWidget heroValueWidget = exceptionStatusBinding.hero;
        WidgetBinding widgetBinding = heroValueWidget.getBinding();
        heroValueWidget.setStatusIcon(item.getStatusDrawable());
        String str = item.getHeroUnit();
        // With no unit, the widget's title view is set to visibility 8, which is View.GONE.
        if (str != null) {
            heroValueWidget.setUnitText(str);
        } else {
            ((AppCompatTextView) widgetBinding.title).setVisibility(8);
        }
        String status = item.getHeroStatus();
        CharSequence statusText = status;
        // When a resource is given, the status becomes the string ResourceUtils.getStringSafely
        // builds from resource i, with the raw status passed as its third argument.
        if (i != 0) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            status = ResourceUtils.getStringSafely(context, i, statusText);
            statusText = status;
        }
        // The HTML flag is applied after resource formatting, so a formatted resource string is
        // parsed as HTML too.
        if (item.isStatusHtml()) {
            statusText = Html.fromHtml(status);
        }
        // A null status hides the subtitle view instead of setting empty text.
        if (statusText != null) {
            heroValueWidget.setStatusText(statusText);
        } else {
            ((AppCompatTextView) widgetBinding.subtitle).setVisibility(8);
        }
        String str2 = item.getContentDescription();
        // Without a description, whatever content description the widget already had is left in
        // place.
        if (str2 != null) {
            heroValueWidget.setContentDescription(str2);
        }
    }
}
