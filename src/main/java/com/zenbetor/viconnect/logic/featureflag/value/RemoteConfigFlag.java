/*
 * Each constant holds its key and one typed default, set by whichever of the four constructors it
 * is declared with, while the other three default fields stay null. The has-methods report which
 * field is non-null. The getters fall back to false, "", an empty array or 0 when their field is
 * null, so a caller should check the matching has-method before trusting a getter.
 */
package com.zenbetor.viconnect.logic.featureflag.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.FeatureFlag;

/**
 * App remote config flags.
 */
public enum RemoteConfigFlag implements FeatureFlag {

    /**
     * The literal's type selects the constructor: false picks the boolean one, "" or "production"
     * the String one, new String[]{} the array one and Integer.MAX_VALUE the int one.
     */
    HeatingContractor("heatingContractor", false),
    ForceAppUpdate("forceAppUpdate", false),
    RequiredAppVersion("requiredAppVersion", ""),
    WebviewLogin("webviewLogin", false),
    SingleRoomControl("src", false),
    /**
     * An empty array still counts as a default: the field is non-null, so
     * hasDefaultStringArrayValue returns true.
     */
    ForceCommissioningTo_E3_touchScreens("forceCommissioningTo_E3_touchScreens", new String[]{}),
    DefaultEnvironment("defaultEnvironment", "production"),
    MultiInstallation("multiInstallation", false),
    SupportFunction("supportFunction", false),
    FeedbackFunction("feedbackFunction", false),
    UserBetaTesting("userBetaTesting", false),
    MaxInstallationsNumber("maxInstallationsNumber", Integer.MAX_VALUE),
    DemoCTA("demoCTA", new String[]{}),
    JuneEnergyCTA("showJuneEnergy", false),
    ViShareCTA("showViShare", false),
    ViShareFuelCellCTA("showViShareFuelCell", false),
    RatingModal("rating", true),
    MultiGateways("multiGateways", false),
    MaxGatewaysNumber("maxGatewaysNumber", Integer.MAX_VALUE),
    VitosetAquaCommissioning("vitosetaquaWifiCommissioning", false),
    MpkCommissioning("MPKWifiCommissioning", false),
    ViStore("showViStoreMarketRelease", false),
    Usercentrics("userCentrics", false)
    ;

    /**
     * VALUE_PRODUCTION equals the string default given to DefaultEnvironment.
     */
    public static final String VALUE_PRODUCTION = "production";
    public static final String VALUE_INTEGRATION = "development";

    @NonNull
    private final String key;

    /**
     * Null here means this constant has no boolean default; the has-methods test exactly this.
     */
    @Nullable
    private Boolean defaultBoolValue = null;

    @Nullable
    private String defaultStringValue = null;

    @Nullable
    private String[] defaultStringArrayValue = null;

    @Nullable
    private Integer defaultIntegerValue = null;


    /**
     * The boolean is autoboxed into a non-null Boolean, so hasDefaultBoolValue is true even when
     * the default is false.
     */
    RemoteConfigFlag(@NonNull String key, boolean defaultValue) {
        this.key = key;
        this.defaultBoolValue = defaultValue;
    }

    RemoteConfigFlag(@NonNull String key, @NonNull String defaultValue) {
        this.key = key;
        this.defaultStringValue = defaultValue;
    }

    RemoteConfigFlag(@NonNull String key, @NonNull String[] defaultValue) {
        this.key = key;
        this.defaultStringArrayValue = defaultValue;
    }

    RemoteConfigFlag(@NonNull String key, int defaultValue) {
        this.key = key;
        this.defaultIntegerValue = defaultValue;
    }

    @NonNull
    public String[] getDefaultStringArrayValue() {
        return (null != defaultStringArrayValue) ? defaultStringArrayValue : new String[0];
    }

    public boolean hasDefaultStringArrayValue() {
        return null != defaultStringArrayValue;
    }

    public boolean hasDefaultStringValue() {
        return null != defaultStringValue;
    }

    public boolean getDefaultBoolValue() {
        // A null field falls back to false, so a string flag such as RequiredAppVersion also
        // reports false here; only hasDefaultBoolValue tells the two apart.
        return null != defaultBoolValue ? defaultBoolValue : false;
    }

    @NonNull
    public String getDefaultStringValue() {
        return (null != defaultStringValue) ? defaultStringValue : "";
    }

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    public boolean hasDefaultBoolValue() {
        return null != defaultBoolValue;
    }

    public int getDefaultIntegerValue() {
        // For example, MaxInstallationsNumber returns Integer.MAX_VALUE, while every non-integer
        // flag returns 0.
        return null != defaultIntegerValue ? defaultIntegerValue : 0;
    }

    public boolean hasDefaultIntegerValue() {
        return null != defaultIntegerValue;
    }
}
