/*
 * Binds one zone device to a checkable row view. It keeps the checked flag, pushes that flag and a
 * label into the view when bound, and flips the flag when onStop runs with a view attached. The
 * label depends on session and scope state read at bind time. onStart drops the view reference, so
 * later onStop calls leave the flag unchanged until bindView runs again.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class CheckableItemBinder implements SettingsState {
   public final ToggleController sessionScope;
   public final Session session;
   public final ClimateZoneDevice item;
   public final CircuitNameSource labelFormatter;
   public boolean checked;
   public CheckableItem checkedView;

   public CheckableItemBinder(ToggleController sessionScope, Session session, ClimateZoneDevice item, CircuitNameSource labelFormatter, boolean checked) {
      this.sessionScope = sessionScope;
      this.session = session;
      this.item = item;
      this.labelFormatter = labelFormatter;
      this.checked = checked;
   }

   @Override
   public final ClimateZoneDevice getSettings() {
      return this.item;
   }

   @Override
   public final boolean isEnabled() {
      return this.checked;
   }

   @Override
   public final HasPresenter getView() {
      return (HasPresenter)this.checkedView;
   }

   @Override
   public final void onStart() {
      this.checkedView = null;
   }

   @Override
   public final void onStop() {
      CheckableItem view = this.checkedView;
      if (view != null) {
         // XOR with true negates the flag; example: checked true becomes false and the view gets
         // false too, so model and view stay in step.
         boolean toggled = this.checked ^ true;
         this.checked = toggled;
         view.setChecked(toggled);
      }

   }

   @Override
   public final void bindView(HasPresenter presenter) {
      CheckableItem view = (CheckableItem)presenter;
      this.checkedView = view;
      view.setChecked(this.checked);
      CheckableItem current = this.checkedView;
      if (current != null) {
         // With an active session and a visible scope the row shows the index-based default name;
         // otherwise the stored circuit name is formatted together with the index.
         if (this.session.isActive() && this.sessionScope.isVisible()) {
            current.setName(this.labelFormatter.getDefaultName(this.item.getIndex()));
         } else {
            String name = this.item.getCircuitSettings().name;
            current.setName(this.labelFormatter.getCircuitName(this.item.getIndex(), name));
         }
      }

   }
}
