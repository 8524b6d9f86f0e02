package com.zenbetor.vicare.screen.settings.subscreen.systemsettings;

import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureValueFormat;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

import unnamed.TemperatureTextFormatter;

public final class TemperatureFormatter implements TemperatureTextFormatter {

	public final FloatConstraints constraints;

	public TemperatureFormatter(FloatConstraints constraints) {
		this.constraints = constraints;
	}

	@Override
	public String format(Float temperature) {
		// Formats using the step from the constraints. Without constraints, a null step is passed
		// to the formatter.
		return TemperatureValueFormat.formatTemperatureWithStep(temperature, constraints != null ? Float.valueOf(constraints.getStep()) : null);
	}

}
