/*
 * Binds rows of the system settings list, with one holder per row kind: heating zone, pump control
 * and a single menu entry. Each holder's bind checks the item's runtime type. On a match it copies
 * the item's fields into its views and sets click listeners that pass the same item back to the
 * row listener given with it. The heating zone holder also sets up a temperature slider, whose
 * value changes reach that listener through a TemperatureSliderListener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle;
import com.zenbetor.vicare.view.MenuItemView;

import unnamed.DateRangePickerBinding;
import unnamed.FuelCellViewModel;
import unnamed.HeatingZoneItemBinding;
import unnamed.HeatingZoneViewModel;
import unnamed.RootViewHolder8;
import unnamed.SystemSettingsItem;
import unnamed.ValueObject;
import unnamed.ViewLabelHelper;

/**
 * Subclasses keep their view binding in a public field and override bind to fill it from a
 * ValueObject.
 */
public abstract class SettingsItemViewHolder extends RecyclerView.ViewHolder {

	/**
	 * RecyclerView reuses holders, so each call overwrites the visibility, labels and listeners
	 * that an earlier item left on the same views.
	 */
	public abstract void bind(ValueObject item, SystemSettingsRowListener actionHandler);

	public SettingsItemViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * The heating zone and pump callbacks receive the item the row was bound to, so one handler
	 * can tell rows apart; onFuelCellClicked carries no item.
	 */
	public interface ItemActionListener {
		void onHeatingZoneClicked(HeatingZoneViewModel heatingZone);
		void onHeatingZoneEdited(HeatingZoneViewModel heatingZone);
		void onHeatingZoneHelp(HeatingZoneViewModel heatingZone);
		void onTemperatureChanged(HeatingZoneViewModel heatingZone, float value);

		void onPumpToggled(SystemSettingsItem item);
		void onPumpTitleClicked(SystemSettingsItem item);
		void onPumpStatusClicked(SystemSettingsItem item);
		void onPumpSaveClicked(SystemSettingsItem item);
		void onPumpPrimaryClicked(SystemSettingsItem item);
		void onPumpSecondaryClicked(SystemSettingsItem item);
		void onPumpTertiaryClicked(SystemSettingsItem item);

		void onFuelCellClicked();
	}

	public static final class HeatingZoneViewHolder extends SettingsItemViewHolder {

		public final HeatingZoneItemBinding binding;

		public HeatingZoneViewHolder(final HeatingZoneItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(final ValueObject item, final SystemSettingsRowListener actionHandler) {
			// Items of any other type are ignored and the row's views are left as they are.
			if (item instanceof HeatingZoneViewModel) {
				final var feature = (HeatingZoneViewModel) item;
				final var targetSupplyTemperatureViewModel = feature.showTargetSupplyTemperature;

				binding.headline.setTitle(feature.title);

				binding.editItem.setLabel(feature.editLabel);
				binding.editItem.setEnabled(feature.editEnabled);
				// The end drawable follows the enabled flag, so a disabled edit row shows none.
				binding.editItem.setDrawableEndVisibility(feature.editEnabled);

				binding.zoneRow.setVisibility(feature.showZoneRow ? View.VISIBLE : View.GONE);

				binding.helpItem.setVisibility(feature.showHelp ? View.VISIBLE : View.GONE);
				binding.helpItem.setEnabled(feature.helpEnabled);
				binding.helpItem.setDrawableEndVisibility(feature.helpEnabled);
				binding.helpItem.setTitle(feature.helpTitle);

				// The slider is configured only when showTargetSupplyTemperature is true;
				// otherwise it is only set to GONE.
				binding.temperatureItem.setVisibility(targetSupplyTemperatureViewModel ? View.VISIBLE : View.GONE);
				if (targetSupplyTemperatureViewModel) {
					final var constraints = feature.targetSupplyTemperatureConstraints;
					final var presenter = binding.temperatureItem.getPresenter();
					// The formatter takes the zone's constraints so that slider labels use their
					// step.
					binding.temperatureItem.setFormatter(new TemperatureFormatter(constraints));
					presenter.setup(ScheduleLevelStyle.TargetSupplyTemperature.INSTANCE, null,
						true, feature.targetSupplyTemperature, constraints);
					// The listener pairs each new slider value with this zone and forwards it to
					// onTemperatureChanged.
					binding.temperatureItem.getPresenter().setListener(new TemperatureSliderListener(actionHandler, feature));
					presenter.setConstraints(constraints);
					ViewLabelHelper.setAccessibilityLabel(binding.temperatureItem, binding.temperatureItem.getRootView().getContext().getString(R.string.accessibility_action_edit));
					binding.temperatureItem.setUnitText(binding.temperatureItem.getContext().getString(R.string.heating_zone_target_supply_temperature), binding.temperatureItem.getContext().getString(R.string.heating_zone_target));
					binding.temperatureItem.setIndicatorVisible(false);
					binding.temperatureItem.setIcon(-1);
				}

				// setOnClickListener replaces any earlier listener, so after recycling, clicks
				// refer to the newly bound zone and not the previous one.
				binding.zoneRow.setOnClickListener(v -> actionHandler.onHeatingZoneClicked(feature));
				binding.editItem.setOnClickListener(v -> actionHandler.onHeatingZoneEdited(feature));
				binding.helpItem.setOnClickListener(v -> actionHandler.onHeatingZoneHelp(feature));
			}
		}
	}

	public static final class PumpControlViewHolder extends SettingsItemViewHolder {

		public final DateRangePickerBinding binding;

		public PumpControlViewHolder(DateRangePickerBinding binding) {
			super((LinearLayout) binding.root);
			this.binding = binding;
		}

		@Override
		public void bind(ValueObject item, SystemSettingsRowListener actionHandler) {
			if (item instanceof SystemSettingsItem) {
				final var pumpItem = (SystemSettingsItem) item;
				// statusEnabled controls both whether the status row is enabled and whether its
				// end drawable shows.
				final var isEnabled = pumpItem.statusEnabled;
				final var statusItem = (MenuItemView) binding.statusItem;
				final var primaryItem = (MenuItemView) binding.primaryItem;
				final var tertiaryItem = (MenuItemView) binding.tertiaryItem;
				final var subscriptionItem = (MenuItemView) binding.subscriptionItem;
				final var toggleItem = (MenuItemView) binding.toggleItem;

				statusItem.setLabel(pumpItem.statusLabel);

				binding.headline.setTitle(pumpItem.title);

				final var secondaryItem = (MenuItemView) binding.secondaryItem;
				secondaryItem.setTitle(pumpItem.secondaryTitle);
				final var saveContainer = (FrameLayout) binding.saveContainer;
				saveContainer.setVisibility(pumpItem.showSaveButton ? View.VISIBLE : View.GONE);
				tertiaryItem.setVisibility(pumpItem.showTertiary ? View.VISIBLE : View.GONE);
				primaryItem.setVisibility(pumpItem.showPrimary ? View.VISIBLE : View.GONE);
				statusItem.setVisibility(pumpItem.showStatus ? View.VISIBLE : View.GONE);

				statusItem.setEnabled(isEnabled);
				statusItem.setDrawableEndVisibility(isEnabled);

				toggleItem.setVisibility(pumpItem.showToggle ? View.VISIBLE : View.GONE);
				toggleItem.setEnabled(pumpItem.toggleEnabled);
				toggleItem.setLabel(pumpItem.toggleLabel);

				// hasSubscriptionExpired is true when subscriptionLock is null. The row shows if
				// showSubscriptionItem is set or a lock exists, e.g. showSubscriptionItem false
				// with a lock present still shows it.
				var hasSubscriptionExpired = pumpItem.subscriptionLock == null;
				subscriptionItem.setVisibility(pumpItem.showSubscriptionItem || !hasSubscriptionExpired ? View.VISIBLE : View.GONE);
				// The lock text and ic_lock icon are set only when a lock exists and
				// subscriptionText is non-null.
				if (!hasSubscriptionExpired
					 && pumpItem.subscriptionText != null) {
					subscriptionItem.setSubscriptionText(pumpItem.subscriptionText);
					subscriptionItem.setSubscriptionIcon(R.drawable.ic_lock);
				}

				primaryItem.setOnClickListener(v -> actionHandler.onPumpPrimaryClicked(pumpItem));
				secondaryItem.setOnClickListener(v -> actionHandler.onPumpSecondaryClicked(pumpItem));
				tertiaryItem.setOnClickListener(v -> actionHandler.onPumpTertiaryClicked(pumpItem));
				((Button) binding.saveButton).setOnClickListener(v -> actionHandler.onPumpSaveClicked(pumpItem));
				statusItem.setOnClickListener(v -> actionHandler.onPumpStatusClicked(pumpItem));
				// The subscription row reports through onPumpTitleClicked, since the interface has
				// no callback of its own for it.
				subscriptionItem.setOnClickListener(v -> actionHandler.onPumpTitleClicked(pumpItem));
				toggleItem.setOnClickListener(v -> actionHandler.onPumpToggled(pumpItem));
			}
		}

	}

	public static final class MenuItemViewHolder extends SettingsItemViewHolder {

		public final RootViewHolder8 binding;

		public MenuItemViewHolder(final RootViewHolder8 binding) {
			super((LinearLayout) binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(final ValueObject item, final SystemSettingsRowListener actionHandler) {
			// Only a FuelCellViewModel fills the single menu row, and its click carries no item to
			// the handler.
			if (item instanceof FuelCellViewModel) {
				final var viewModel = (FuelCellViewModel) item;
				final var menuItem = (MenuItemView) binding.menuItem;

				menuItem.setTitle(viewModel.title);
				menuItem.setEnabled(viewModel.enabled);
				menuItem.setDrawableEndVisibility(viewModel.enabled);
				menuItem.setOnClickListener((v) -> actionHandler.onFuelCellClicked());
			}
		}
	}
}
