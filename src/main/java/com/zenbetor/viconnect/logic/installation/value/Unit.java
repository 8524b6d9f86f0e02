/*
 * Units of measure and currencies, each with a display label returned by toString, a Multiplier
 * and an optional PhysicalProperty. Only the three-argument constructor sets the property, so
 * prices, currencies and Empty have none. isEnergy, isPower, showsExactValue and showsRoundedValue
 * decide formatting from that property, and orDefault picks a fallback unit.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier;

import java.util.Objects;

import lombok.Getter;

public enum Unit {

    /**
     * The energy units share one property and differ only by multiplier and label, so isEnergy is
     * true for all five, from TerawattHour to WattHour.
     */
    TerawattHour("TWh", Multiplier.Tera, PhysicalProperty.Energy),
    GigawattHour("GWh", Multiplier.Giga, PhysicalProperty.Energy),
    MegawattHour("MWh", Multiplier.Mega, PhysicalProperty.Energy),
    KilowattHour("kWh", Multiplier.Kilo, PhysicalProperty.Energy),
    WattHour("Wh", Multiplier.None, PhysicalProperty.Energy),

    /**
     * PeakPower rather than Power, so isPower is false for kWp while showsExactValue is true.
     */
    KilowattPeak("kWp", Multiplier.Kilo, PhysicalProperty.PeakPower),

    Terawatt("TW", Multiplier.Tera, PhysicalProperty.Power),
    Gigawatt("GW", Multiplier.Giga, PhysicalProperty.Power),
    Megawatt("MW", Multiplier.Mega, PhysicalProperty.Power),
    Kilowatt("kW", Multiplier.Kilo, PhysicalProperty.Power),
    Watt("W", Multiplier.None, PhysicalProperty.Power),
    Ampere("A", Multiplier.None, PhysicalProperty.ElectricityCurrent),
    AmpereHour("Ah", Multiplier.None, PhysicalProperty.ElectricityCharge),
    Volt("V", Multiplier.None, PhysicalProperty.ElectricityVoltage),

    dBm("dBm", Multiplier.None, PhysicalProperty.SignalStrength),

    Decibar("decibar", Multiplier.None, PhysicalProperty.Pressure),
    Bar("bar", Multiplier.None, PhysicalProperty.Pressure),

    Kilometer("km", Multiplier.Kilo, PhysicalProperty.Distance),
    Kilogram("kg", Multiplier.Kilo, PhysicalProperty.Weight),

    /**
     * CubicMeter is a Volume, but showsRoundedValue excludes it by identity, so Liter and Gallon
     * round and it does not.
     */
    CubicMeter("m\u00b3", Multiplier.None, PhysicalProperty.Volume),
    Liter("L", Multiplier.None, PhysicalProperty.Volume),
    Gallon("gal", Multiplier.None, PhysicalProperty.Volume),
    CubicFoot("ft\u00b3", Multiplier.None, PhysicalProperty.Volume),

    CubicMeterPerHour("m\u00b3/h", Multiplier.None, PhysicalProperty.Flow),
    LiterPerMinute("l/min", Multiplier.None, PhysicalProperty.Flow),
    LiterPerHour("l/h", Multiplier.None, PhysicalProperty.Flow),
    GallonPerMinute("gal/min", Multiplier.None, PhysicalProperty.Flow),
    GallonPerHour("gal/h", Multiplier.None, PhysicalProperty.Flow),
    CubicFootPerMinute("ft\u00b3/min", Multiplier.None, PhysicalProperty.Flow),

    /**
     * Every temperature unit rounds in showsRoundedValue, including Kelvin, declared further down.
     */
    Celsius("C", Multiplier.None, PhysicalProperty.Temperature),
    Fahrenheit("F", Multiplier.None, PhysicalProperty.Temperature),

    Percentage("%", Multiplier.None, PhysicalProperty.Relation),

    /**
     * Speed is not in the rounding switch, so showsRoundedValue is false for all three speed units
     * despite the Kilo multiplier on km/h.
     */
    KilometersPerHour("km/h", Multiplier.Kilo, PhysicalProperty.Speed),
    MilesPerHour("mph", Multiplier.None, PhysicalProperty.Speed),
    RotationPerMinute("rpm", Multiplier.None, PhysicalProperty.Speed),

    Millimeters("mm", Multiplier.None, PhysicalProperty.Height),
    Inches("in", Multiplier.None, PhysicalProperty.Height),

    KilogramsPerHour("kg/h", Multiplier.Kilo, PhysicalProperty.FuelConsumption),

    Hour("h", Multiplier.None, PhysicalProperty.Time),
    Days("days", Multiplier.None, PhysicalProperty.Time),

    PartsPerMillion("ppm", Multiplier.None, PhysicalProperty.Quantity),
    MicrogramsPerCubicMeter("\u00b5g/m\u00b3", Multiplier.None, PhysicalProperty.Quantity),

    Kelvin("K", Multiplier.None, PhysicalProperty.Temperature),
    Minutes("min", Multiplier.None, PhysicalProperty.Time),

    /**
     * Prices and currencies (ISO 4217 codes, as the tariff labels show them: "EUR/kWh") have no
     * physical property, so isEnergy and isPower are false for them.
     */
    EuroPerKilowattHour("EUR/kWh", Multiplier.None),
    PlnPerKilowattHour("PLN/kWh", Multiplier.None),
    GbpPerKilowattHour("GBP/kWh", Multiplier.None),
    Euro("EUR", Multiplier.None),
    ArmenianDram("AMD", Multiplier.None),
    AustralianDolar("AUD", Multiplier.None),
    Manat("AZN", Multiplier.None),
    NewBelarusianRuble("BYN", Multiplier.None),
    BulgarianLev("BGN", Multiplier.None),
    CanadianDollar("CAD", Multiplier.None),
    CzechKoruna("CZK", Multiplier.None),
    DanishKrone("DKK", Multiplier.None),
    HungarianForint("HUF", Multiplier.None),
    KazakhstaniTenge("KZT", Multiplier.None),
    KyrgyzstaniSom("KGS", Multiplier.None),
    NewZealandDollar("NZD", Multiplier.None),
    MacedonianDenar("MKD", Multiplier.None),
    NorwegianKrone("NOK", Multiplier.None),
    PolishZloty("PLN", Multiplier.None),
    RomanianLeu("RON", Multiplier.None),
    SerbianDinar("RSD", Multiplier.None),
    SwedishKrona("SEK", Multiplier.None),
    SwissFranc("CHF", Multiplier.None),
    TurkishLira("TRY", Multiplier.None),
    UkrainianHryvnia("UAH", Multiplier.None),
    PoundSterling("GBP", Multiplier.None),
    UnitedStatesDollar("USD", Multiplier.None),
    UzbekistaniSum("UZS", Multiplier.None),

    /**
     * Empty has no property yet is excluded from showsExactValue, so it neither shows an exact nor
     * a rounded value.
     */
    Empty("", Multiplier.None);

    /**
     * Set once in the constructor and returned by toString, so name() gives the constant name
     * while toString gives the label, for example kW for Kilowatt.
     */
    @NonNull private String string;
    @NonNull private Multiplier multiplier;
    /**
     * Stays null unless the three-argument constructor ran; the generated getter returns it as is.
     */
    @Nullable @Getter private PhysicalProperty physicalProperty = null;


    Unit(@NonNull String string, @NonNull Multiplier multiplier) {
        // A null argument would throw while the enum's constants are being created; every constant
        // passes literals.
        Objects.requireNonNull(string, "string is marked non-null but is null");
        Objects.requireNonNull(multiplier, "multiplier is marked non-null but is null");
        this.string = string;
        this.multiplier = multiplier;
    }

    Unit(@NonNull String string, @NonNull Multiplier multiplier, @Nullable PhysicalProperty physicalProperty) {
        Objects.requireNonNull(string, "string is marked non-null but is null");
        Objects.requireNonNull(multiplier, "multiplier is marked non-null but is null");
        this.string = string;
        this.multiplier = multiplier;
        this.physicalProperty = physicalProperty;
    }

    public boolean isEnergy() {
        return physicalProperty == PhysicalProperty.Energy;
    }

    public boolean isPower() {
        return physicalProperty == PhysicalProperty.Power;
    }

    /**
     * Assumption (from the unit's physical quantity; the tree does not give the list):
     * Prices and currencies (no physical property, except Empty) and installed peak power are shown
     * with the value as it came, without rounding.
     */
    public boolean showsExactValue() {
        // Euro, EuroPerKilowattHour and KilowattPeak give true; Empty and Kilowatt give false.
        return (physicalProperty == null && this != Empty) || physicalProperty == PhysicalProperty.PeakPower;
    }

    /**
     * Assumption (from the unit's physical quantity; the tree does not give the list):
     * Readings shown as a whole number: volumes other than m\u00b3 (which has its own format), flows,
     * weights, distances, fuel consumption and temperatures.
     */
    public boolean showsRoundedValue() {
        // A null property covers currencies, prices and Empty, so none of them rounds, and the
        // check also keeps the switch from throwing on a null enum; the identity check must come
        // first, because the switch would otherwise send CubicMeter to the Volume case.
        if (physicalProperty == null || this == CubicMeter) {
            return false;
        }
        switch (physicalProperty) {
            case Volume:
            case Flow:
            case Weight:
            case Distance:
            case FuelConsumption:
            case Temperature:
                return true;
            default:
                return false;
        }
    }

    public @NonNull Multiplier getMultiplier() {
        return multiplier;
    }

    @NonNull
    public Unit orDefault(@Nullable Unit unit) {
        if (unit == null) {
            return this;
        }
        return unit;
    }

    @NonNull
    @Override
    public String toString() {
        return string;
    }

    /**
     * Groups units by measured quantity; the formatting checks compare against these constants, so
     * a property added here does not round until it is listed in the showsRoundedValue switch.
     */
    public enum PhysicalProperty {

        Power, Energy, PeakPower,

        ElectricityCurrent,

        ElectricityVoltage,

        ElectricityCharge,

        Volume,

        Temperature,

        SignalStrength,

        Pressure,

        Distance,

        Weight,

        Flow,

        Relation,

        Speed,

        Height,

        FuelConsumption,

        Time,

        Quantity
    }

}
