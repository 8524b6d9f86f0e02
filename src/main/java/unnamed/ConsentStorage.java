/*
 * Contract for a persistent store of consent state. It holds controller, customer, settings and
 * session identifiers, language, timestamps, version, stored settings, TCF data and a consents
 * buffer. It offers reads, writes, session handling and several clearing operations, and it loads
 * GPP and TCF data for a given controller id.
 */
package unnamed;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.StorageGPP;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConsentStorage {
    String getControllerId();

    ConsentsBuffer getConsentsBuffer();

    String getCustomerId();

    String getLanguageCode();

    /**
     * Time values are boxed Long, so the type allows null where nothing is stored.
     */
    Long getLastSyncTime();

    Long getLastUpdate();

    String getSessionToken();

    List<StorageSessionEntry> getSessionEntries();

    StorageSettings getSettings();

    String getSettingsId();

    StorageTCF getTcfData();

    Long getTimestamp();

    String getUserAgent();

    String getVersion();

    ResourceEncoderFactory getConsentState();

    boolean hasStoredConsents();

    void clearSession();

    void removeSession();

    void clear();

    void resetSettings();

    void saveCustomData(Map<String, ? extends Object> map);

    void saveServiceConsents(LegacyExtendedSettings legacyExtendedSettings, List<LegacyService> list);

    void setConsentsBuffer(ConsentsBuffer consentsBuffer);

    void setEnabledServiceIds(Set<String> set);

    /**
     * The long parameters of setExpiry, setTimestamp and setSessionTimestamp carry no unit in this
     * contract, so callers must use the one the implementation expects.
     */
    void setExpiry(long j);

    void setLanguage(String code);

    void setSessionId(String sessionId);

    void setSessionTimestamp(String sessionId, long j);

    void setSettingsId(String settingsId);

    void setTcfData(StorageTCF tcfData);

    void setTimestamp(long j);

    void setVersion(String version);

    StorageGPP loadGpp(String controllerId);

    StorageTCF loadTcfData(String controllerId);
}
