package com.zenbetor.platform.api.everest.protocol.values;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;

/**
 * Wire strings differ from the constant names, for example "pc." for PC and "cubicMeter" for
 * CubicMeter. Unmatched strings become Empty when the mapper enables Jackson's unknown-enum
 * default.
 */
@AllArgsConstructor
public enum EverestUnit {

    /**
     * Kilowatt hour.
     */
    @JsonProperty("kWh")
    KilowattHour,

    /**
     * Kilowatt.
     */
    @JsonProperty("kW")
    Kilowatt,

    /**
     * Percentage.
     */
    @JsonProperty("percentage")
    Percentage,

    /**
     * Kilogram.
     */
    @JsonProperty("kg")
    Kilogram,

    /**
     * Kilometer.
     */
    @JsonProperty("km")
    Kilometer,

    /**
     * Piece.
     */
    @JsonProperty("pc.")
    PC,

    /**
     * Liter.
     */
    @JsonProperty("l")
    Liter,

    /**
     * Cubic meter.
     */
    @JsonProperty("cubicMeter")
    CubicMeter,

    /**
     * Celsius.
     */
    @JsonProperty("celsius")
    Celsius,

    /**
     * Units and currencies of the analysis responses whose wire strings the tree does not show:
     * they are read by constant name (unmatched strings become Empty, see above).
     */
    Kelvin,
    Minutes,
    Hour,
    MicrogramsPerCubicMeter,
    EuroPerKilowattHour,
    PlnPerKilowattHour,
    GbpPerKilowattHour,
    Euro,
    ArmenianDram,
    AustralianDolar,
    Manat,
    NewBelarusianRuble,
    BulgarianLev,
    CanadianDollar,
    CzechKoruna,
    DanishKrone,
    HungarianForint,
    KazakhstaniTenge,
    KyrgyzstaniSom,
    NewZealandDollar,
    MacedonianDenar,
    NorwegianKrone,
    PolishZloty,
    RomanianLeu,
    SerbianDinar,
    SwedishKrona,
    SwissFranc,
    TurkishLira,
    UkrainianHryvnia,
    PoundSterling,
    UnitedStatesDollar,
    UzbekistaniSum,

    /**
     * Empty.
     */
    @JsonEnumDefaultValue
    Empty
}
