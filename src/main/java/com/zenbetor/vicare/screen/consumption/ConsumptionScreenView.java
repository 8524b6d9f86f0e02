/*
 * Consumption screen view: settings toggles plus calls to show no data, a percentage result, or
 * data not ready.
 */
package com.zenbetor.vicare.screen.consumption;

import unnamed.SettingsToggleView;

public interface ConsumptionScreenView extends SettingsToggleView {

  void showNoData();

  void showConsumption(
      ConsumptionScreen.Arguments.WithPercentage arguments);

  void showDataNotReady();
}
