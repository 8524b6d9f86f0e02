/*
 * Describes how a consumption analysis screen is set up for one energy type: its tracking name,
 * data-not-ready variant, and the icon and texts chosen from a change percentage. createArguments
 * combines these into screen arguments. The two singleton implementations below follow the same
 * sign rules and differ only in their resources.
 */
package com.zenbetor.vicare.screen.consumption;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen;

public interface ConsumptionScreenDescriptor {

  ConsumptionScreen.ConsumptionType getType();

  String getTrackingName();

  DataNotReadyScreen.ScreenType getDataNotReadyType();

  int getTrendIcon(float percentage);

  int getTitleRes(float percentage);

  int getDescriptionRes(float percentage);

  /**
   * A null percentage means there is no figure, so MissingData carries only tracking and type;
   * otherwise the value is unboxed and passed to each resource getter, alongside the fixed
   * past-seven-days title resource. For electricity, -4.5 gives the decrease icon, the general
   * title and the decreased description, while 0 gives the constant icon and the equal title and
   * description.
   */
  default ConsumptionScreen.Arguments createArguments(Float percentage) {
    if (percentage == null) {
      return new ConsumptionScreen.Arguments.MissingData(
          new ConsumptionScreen.Tracking(getTrackingName()),
          getType());
    } else {
      return new ConsumptionScreen.Arguments.WithPercentage(
          percentage,
          getTrendIcon(percentage),
          R.string.past_seven_days_analysis_title_2,
          getTitleRes(percentage),
          getDescriptionRes(percentage),
          new ConsumptionScreen.Tracking(getTrackingName()),
          getType());
    }
  }

  final class ElectricityConsumptionDescriptor implements ConsumptionScreenDescriptor {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ElectricityConsumptionDescriptor instance =
        new ElectricityConsumptionDescriptor();

    public static final ConsumptionScreen.ConsumptionType type = ConsumptionScreen.ConsumptionType.Electricity;

    @Override
    public ConsumptionScreen.ConsumptionType getType() {
      return type;
    }

    @Override
    public String getTrackingName() {
      return "consumption_analysis_electric";
    }

    @Override
    public DataNotReadyScreen.ScreenType getDataNotReadyType() {
      return DataNotReadyScreen.ScreenType.ENERGY_PAST_7_DAYS;
    }

    /**
     * The sign picks the icon: positive grows, negative decreases, and 0 or -0.0 falls through to
     * constant because neither comparison holds.
     */
    @Override
    public int getTrendIcon(float percentage) {
      if (percentage > 0.f) {
        return R.drawable.ic_power_statistics_data_analysis_grow;
      } else if (percentage < 0.f) {
        return R.drawable.ic_power_statistics_data_analysis_decrease;
      } else {
        return R.drawable.ic_power_statistics_data_analysis_constant;
      }
    }

    @Override
    public int getTitleRes(float percentage) {
      // Only an exact zero, -0.0 included, gets the equal title; any non-zero value, even 0.001,
      // uses the general title.
      if (percentage == 0) {
        return R.string.equal_electricity_consumption_title;
      } else {
        return R.string.electricity_consumption_title;
      }
    }

    @Override
    public int getDescriptionRes(float percentage) {
      if (percentage > 0.f) {
        return R.string.increased_electricity_consumption_description;
      } else if (percentage < 0.f) {
        return R.string.decreased_electricity_consumption_description;
      } else {
        return R.string.equal_electricity_consumption_description;
      }
    }
  }

  final class GasConsumptionDescriptor implements ConsumptionScreenDescriptor {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final GasConsumptionDescriptor instance =
        new GasConsumptionDescriptor();

    public static final ConsumptionScreen.ConsumptionType type = ConsumptionScreen.ConsumptionType.Gas;

    @Override
    public ConsumptionScreen.ConsumptionType getType() {
      return type;
    }

    @Override
    public String getTrackingName() {
      return "consumption_analysis_gas";
    }

    @Override
    public DataNotReadyScreen.ScreenType getDataNotReadyType() {
      return DataNotReadyScreen.ScreenType.GAS_PAST_7_DAYS;
    }

    /**
     * Uses the same sign rules as the electricity descriptor, with gas drawables.
     */
    @Override
    public int getTrendIcon(float percentage) {
      if (percentage > 0.f) {
        return R.drawable.ic_gas_statistics_data_analysis_grow;
      } else if (percentage < 0.f) {
        return R.drawable.ic_gas_statistics_data_analysis_decrease;
      } else {
        return R.drawable.ic_gas_statistics_data_analysis_constant;
      }
    }

    @Override
    public int getTitleRes(float percentage) {
      // Only an exact zero gets the equal gas title; 0.001 already uses the general one.
      if (percentage == 0) {
        return R.string.equal_gas_consumption_title;
      } else {
        return R.string.gas_consumption_title;
      }
    }

    @Override
    public int getDescriptionRes(float percentage) {
      if (percentage > 0.f) {
        return R.string.increased_gas_consumption_description;
      } else if (percentage < 0.f) {
        return R.string.decreased_gas_consumption_description;
      } else {
        return R.string.equal_gas_consumption_description;
      }
    }
  }
}
