/*
 * Binds one option row from a savings pill model: title, optional subtitle, value text, optional
 * icon, a tinted pill, a divider and click handling. Only SavingsPillItem models are handled; any
 * other item leaves the views as they were. Each optional view is explicitly shown or hidden on
 * every bind, so state from a previously bound item does not linger in the row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetor.vicare.R;

import kotlin.Unit;

public final class OptionItemViewHolder extends OvcViewHolder {
   public final OptionItemBinding binding;

   public OptionItemViewHolder(OptionItemBinding optionItemBinding) {
      super(optionItemBinding.getRoot());
      this.binding = optionItemBinding;
   }

   @Override
   public final void bind(ListItemModel item) {
      if (item instanceof ListItemModel.SavingsPillItem) {
         SavingsPillViewModel model = ((ListItemModel.SavingsPillItem)item).viewModel;
         OptionItemBinding views = this.binding;
         TextView optionTitle = views.optionTitle;
         ImageView optionIcon = views.optionIcon;
         TextView optionValue = views.optionValue;
         ImageView navigateIcon = views.navigateIcon;
         String title = model.title;
         Integer navigateIconDrawableId = model.navigateIconRes;
         Integer iconDrawable = model.iconRes;
         optionTitle.setText(title);
         String subtitle = model.getSubtitle();
         TextView optionSubtitle = views.optionSubtitle;
         // A null subtitle hides the view with GONE, so it takes no layout space.
         if (subtitle != null) {
            optionSubtitle.setText(subtitle);
            optionSubtitle.setVisibility(View.VISIBLE);
         } else {
            optionSubtitle.setVisibility(View.GONE);
         }

         optionValue.setText(model.value);
         View savingsPill = views.savingsPill;
         // A null pill color hides the pill; otherwise the number is resolved to a color and used
         // as the pill's tint.
         Number pillBg = model.getPillColor();
         if (pillBg != null) {
            int colorRes = pillBg.intValue();
            // The drawable supplies the rounded shape, and its color comes from the tint set
            // below.
            savingsPill.setBackground(savingsPill.getContext().getDrawable(R.drawable.background_red_rounded));

            // The value is either a color resource or a theme attribute.
            try {
               // getColor throws NotFoundException when the id is not a color resource, which
               // sends the value on to theme attribute resolution.
               colorRes = savingsPill.getContext().getColor(colorRes);
            } catch (Resources.NotFoundException e) {
               Context context = savingsPill.getContext();
               TypedValue value = FunctionAdapter12.typedValue(context);
               // With resolveRefs set to true, references are followed so value.data holds the
               // final color value.
               context.getTheme().resolveAttribute(colorRes, value, true);
               colorRes = value.data;
            }

            savingsPill.setBackgroundTintList(ColorStateList.valueOf(colorRes));
            savingsPill.setVisibility(View.VISIBLE);
         } else {
            savingsPill.setVisibility(View.GONE);
         }

         if (iconDrawable != null) {
            optionIcon.setVisibility(View.VISIBLE);
            optionIcon.setImageResource(iconDrawable);
         } else {
            optionIcon.setVisibility(View.GONE);
         }

         // Without a click action the navigate icon is hidden even when a drawable id is set, and
         // both listeners are cleared so a reused row stops reacting to taps.
         if (model.clickAction != null) {
            if (navigateIconDrawableId != null) {
               navigateIcon.setVisibility(View.VISIBLE);
               navigateIcon.setImageResource(navigateIconDrawableId);
            } else {
               navigateIcon.setVisibility(View.GONE);
            }

            // The whole row and the navigate icon each get a listener built from the same model.
            views.getRoot().setOnClickListener(new ClickHandler6(model, 22));
            navigateIcon.setOnClickListener(new ClickAction2(model, 16));
         } else {
            navigateIcon.setVisibility(View.GONE);
            views.getRoot().setOnClickListener(null);
            navigateIcon.setOnClickListener(null);
         }

         // GONE rather than INVISIBLE, so a hidden divider takes no space.
         views.divider.setVisibility(model.showDivider ? View.VISIBLE : View.GONE);
         // The value color goes through the same resource or theme attribute fallback as the pill
         // tint.
         Number valueColor = model.getValueColor();
         if (valueColor != null) {
            int textColor = valueColor.intValue();

            try {
               textColor = optionValue.getContext().getColor(textColor);
            } catch (Resources.NotFoundException e) {
               Context context = optionValue.getContext();
               TypedValue value = FunctionAdapter12.typedValue(context);
               context.getTheme().resolveAttribute(textColor, value, true);
               textColor = value.data;
            }

            optionValue.setTextColor(ColorStateList.valueOf(textColor));
         } else {
            // With no value color, the theme's textColorPrimaryVariant is applied, so a color set
            // by an earlier bind is replaced.
            Context context = optionValue.getContext();
            TypedValue value = FunctionAdapter12.typedValue(context);
            context.getTheme().resolveAttribute(R.attr.textColorPrimaryVariant, value, true);
            optionValue.setTextColor(value.data);
            Unit result = Unit.INSTANCE;
         }
      }

   }
}
