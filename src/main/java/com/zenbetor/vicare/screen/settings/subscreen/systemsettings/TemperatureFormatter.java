/*
 * Formats slider values as temperatures by passing the step of the held constraints to the shared
 * temperature formatter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings;

import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

public final class TemperatureFormatter implements ChartValuesScale.ValueFormatter {

	public final FloatConstraints constraints;

	public TemperatureFormatter(FloatConstraints constraints) {
		this.constraints = constraints;
	}

	@Override
	public String format(float temperature) {
		// When constraints is null the step passed is null, so no step is given for rounding the
		// value.
		return com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.formatTemperatureWithStep(temperature, constraints != null ? Float.valueOf(constraints.getStep()) : null);
	}

}
