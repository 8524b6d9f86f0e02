/*
 * Each constant pairs a remote key with a boolean default. The FeatureFlag accessors expose only
 * that boolean: hasDefaultBoolValue is always true. The string, string-array and integer getters
 * return an empty string, an empty array or 0, and their has-methods return false. The key can
 * differ from the constant name, so OpenWindowDetection answers "showOpenWindowDetection".
 */
package com.zenbetor.viconnect.logic.featureflag.value;

import androidx.annotation.NonNull;

import unnamed.FeatureFlag;

/**
 * App's monetization-related feature flags.
 */
public enum MonetizationFeatureFlag implements FeatureFlag {

    /**
     * Every constant here defaults to false, so a flag stays off until a remote value says
     * otherwise.
     */
    HeatingCurveDIY("HeatingCurveDIY", false),
    SevenDayEnergyComparison("sevenDayEnergyComparison", false),
    OpenWindowDetection("showOpenWindowDetection", false),
    AdvancedReports("advancedReports", false),
    FamilyAndFriends("familyAndFriends", false),
    Geofencing("geofencing", false);

    @NonNull
    private final String key;
    private final boolean defaultValue;

    MonetizationFeatureFlag(@NonNull String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String[] getDefaultStringArrayValue() {
        return new String[0];
    }

    public boolean hasDefaultStringArrayValue() {
        return false;
    }

    public boolean hasDefaultStringValue() {
        return false;
    }

    public boolean getDefaultBoolValue() {
        return defaultValue;
    }

    @NonNull
    public String getDefaultStringValue() {
        return "";
    }

    /**
     * Always true because every constant carries a boolean default, so a caller that checks the
     * has-methods takes the boolean path for each flag.
     */
    public boolean hasDefaultBoolValue() {
        return true;
    }

    public int getDefaultIntegerValue() {
        return 0;
    }

    public boolean hasDefaultIntegerValue() {
        return false;
    }
}
