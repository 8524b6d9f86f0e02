/*
 * Maps the unit strings found in EV-type JSON to the app's Unit values: Jackson matches the string
 * named in each JsonProperty, and callers read the model field. A string with no match becomes
 * Unknown, which carries Unit.Empty, provided the mapper has
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.values

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.installation.value.Unit

/**
 * Enumerates all possible Units for EV-Types
 *
 * @property model The matching [Unit]
 */
enum class EvUnit(val model: Unit) {
  @JsonProperty("kilowattHour")
  KilowattHour(Unit.KilowattHour),

  @JsonProperty("wattHour")
  WattHour(Unit.WattHour),

  @JsonProperty("cubicMeter")
  CubicMeter(Unit.CubicMeter),

  @JsonProperty("watt")
  Watt(Unit.Watt),

  @JsonProperty("kilowatt")
  Kilowatt(Unit.Kilowatt),

  @JsonProperty("kilowattpeak")
  KilowattPeak(Unit.KilowattPeak),

  @JsonProperty("ampere")
  Ampere(Unit.Ampere),

  @JsonProperty("ampereHour")
  AmpereHour(Unit.AmpereHour),

  @JsonProperty("volt")
  Volt(Unit.Volt),

  @JsonProperty("decibar")
  Decibar(Unit.Decibar),

  @JsonProperty("bar")
  Bar(Unit.Bar),

  @JsonProperty("kilogram")
  Kilogram(Unit.Kilogram),

  /**
   * The wire name is "percent" while the constant is Percentage, so serializing writes "percent"
   * back.
   */
  @JsonProperty("percent")
  Percentage(Unit.Percentage),

  @JsonProperty("days")
  Days(Unit.Days),

  @JsonProperty("hour")
  Hour(Unit.Hour),

  @JsonProperty("liter/minute")
  LiquidFlowMinute(Unit.LiterPerMinute),

  @JsonProperty("liter/hour")
  LiquidFlowHour(Unit.LiterPerHour),

  @JsonProperty("liter")
  LiquidVolume(Unit.Liter),

  @JsonProperty("partsPerMillion")
  PartsPerMillion(Unit.PartsPerMillion),

  @JsonProperty("celsius")
  Celsius(Unit.Celsius),

  @JsonProperty("microgrammsPerCubicMeter")
  MicrogrammsPerCubicMeter(Unit.MicrogramsPerCubicMeter),

  @JsonProperty("cubicMeter/hour")
  CubicMeterPerHour(Unit.CubicMeterPerHour),

  @JsonProperty("rotationPerMinute")
  RotationPerMinute(Unit.RotationPerMinute),

  /**
   * Fallback for unmatched strings; its Unit.Empty lets callers detect an unknown unit without
   * handling a null.
   */
  @JsonEnumDefaultValue
  Unknown(Unit.Empty)
}
