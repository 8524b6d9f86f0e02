/*
 * Selectable gateway row that inflates item_gateway_chooser into itself and binds five child
 * views. It keeps text, icon and error both in fields and on those views. Each setter stores its
 * value and updates its view at once, and setActive then restyles the row from the active flag and
 * the stored error. The field defaults are not pushed to the views, so the views show the layout's
 * own content until a setter runs.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

public final class GatewayChooserItem2 extends LinearLayout {
   public final ItemGatewayChooserBinding binding;
   public String error = "";
   public int icon = R.drawable.ic_puzzle;
   public String text = "";

   public GatewayChooserItem2(Context context) {
      super(context, null, 0);
      // The layout is inflated without attaching it and then added explicitly, so the root becomes
      // a child of this row.
      View root = LayoutInflater.from(context).inflate(R.layout.item_gateway_chooser, this, false);
      this.addView(root);
      // missingId always holds the id about to be looked up, so the failure names the first
      // required view that is absent.
      int missingId = R.id.checkmark;
      ImageView checkmark = (ImageView) ViewBindings.findChildViewById(root, R.id.checkmark);
      if (checkmark != null) {
         missingId = R.id.description;
         TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.description);
         if (description != null) {
            missingId = R.id.error;
            TextView errorView = (TextView) ViewBindings.findChildViewById(root, R.id.error);
            if (errorView != null) {
               missingId = R.id.icon;
               ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
               if (iconView != null) {
                  missingId = R.id.selectedInstallationCard;
                  MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.selectedInstallationCard);
                  if (card != null) {
                     this.binding = new ItemGatewayChooserBinding((LinearLayout) root, checkmark, description, errorView, iconView, card);
                     return;
                  }
               }
            }
         }
      }

      CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      throw null;
   }

   public final String getError() {
      return this.error;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final String getText() {
      return this.text;
   }

   public final void setActive(boolean active) {
      ItemGatewayChooserBinding binding = this.binding;
      binding.description.setTextAppearance(active ? R.style.HeadingH4 : R.style.BodyB2);
      View errorView = binding.error;
      String error = this.error;
      // Error visibility follows the stored error, not the visible text: 0 shows the view
      // (VISIBLE) and 8 hides it (GONE). setError alone does not change visibility, so call
      // setActive after it.
      errorView.setVisibility(error != null && error.length() != 0 ? 0 : 8);
      binding.checkmark.setVisibility(active ? 0 : 8);
      MaterialCardView card = binding.selectedInstallationCard;
      Context context = binding.root.getContext();
      context.getClass();
      // The chosen id is resolved against the current theme, and its data is used as the card
      // colour.
      int attribute = active ? R.attr.colorInstallationIndicatorBackground : android.R.color.transparent;
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(attribute, value, true);
      card.setCardBackgroundColor(value.data);
   }

   public final void setError(String error) {
      this.error = error;
      this.binding.error.setText(error);
   }

   public final void setIcon(int icon) {
      this.icon = icon;
      this.binding.icon.setImageResource(icon);
   }

   public final void setListener(View.OnClickListener listener) {
      listener.getClass();
      this.binding.selectedInstallationCard.setOnClickListener(listener);
   }

   public final void setText(String text) {
      this.text = text;
      this.binding.description.setText(text);
   }
}
