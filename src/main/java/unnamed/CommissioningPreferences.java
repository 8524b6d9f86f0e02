package unnamed;

import com.zenbetor.viconnect.logic.comissionning.CommissioningType;

import java.util.HashMap;

/**
 * What the commissioning flow keeps between its screens: the user's name and email, the flow's
 * type and stage, whether Wi-Fi setup is skipped, and the ownership flag of each installation.
 */
public interface CommissioningPreferences {
    String getName();

    void setName(String value);

    String getEmail();

    void setEmail(String value);

    CommissioningType getCommissioningType();

    void setCommissioningType(CommissioningType value);

    int getStage();

    void setStage(int value);

    boolean isSkipWifi();

    void setSkipWifi(boolean value);

    Boolean getOwnerFlag(String key);

    void setOwnerFlag(String key, boolean value);

    HashMap getOwnerMap();

    void clearOwners();
}
