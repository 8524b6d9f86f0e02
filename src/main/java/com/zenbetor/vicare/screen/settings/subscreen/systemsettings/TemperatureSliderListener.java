/*
 * Adapts the temperature view's change callbacks to the settings row listener, forwarding only
 * value changes together with the heating zone it was built for.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings;

import unnamed.HeatingZoneViewModel;
import unnamed.ScreenCallbacks3;
import com.zenbetor.vicare.view.TemperatureView.TemperatureChangeListener;

public final class TemperatureSliderListener implements TemperatureChangeListener {

	public final SettingsItemViewHolder.ItemActionListener listener;
	public final HeatingZoneViewModel item;

	public TemperatureSliderListener(SettingsItemViewHolder.ItemActionListener listener, HeatingZoneViewModel item) {
		this.listener = listener;
		this.item = item;
	}

	@Override
	public void onEditStarted() {

	}

	@Override
	public void onValueChanged(float value) {
		listener.onTemperatureChanged(item, value);
	}

	@Override
	public void onModeChanged(ScreenCallbacks3 mode) {

	}

}
