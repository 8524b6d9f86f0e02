/*
 * Stores consent data for the Usercentrics SDK in the holder's default and Usercentrics key-value
 * stores, as strings or string sets, with the structured models encoded as text. Settings, TCF and
 * GPP data are also kept in memory. The load methods read a stored entry into that cache, the
 * getters return the cache, and saveServiceConsents and setTcfData update cache and store
 * together. So getters report defaults until a load or save has run. A session-entry buffer is
 * appended by setSessionTimestamp and drained by getSessionEntries, and clear resets stores and
 * cache together.
 */
package unnamed

import com.usercentrics.sdk.core.json.a
import com.usercentrics.sdk.models.settings.SettingsVersion
import com.usercentrics.sdk.services.deviceStorage.StorageKeys
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationNotFoundException
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType
import com.usercentrics.sdk.services.deviceStorage.models.StorageGPP
import com.usercentrics.sdk.services.deviceStorage.models.StorageService
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.tcf.core.IABTCFKeys
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class LocalConsentStorage(
    private val storageHolder: StorageHolder,
    private val logger: UsercentricsErrorListener,
    storageVersion: Int,
    private val migrations: ArrayList<BaseTask>,
    storageOptions: StorageOptions
) : ConsentStorage {
    /**
     * Both casts run at construction, so a holder whose stores are not SettingsStore instances
     * makes the constructor throw ClassCastException.
     */
    private val iabStorage = storageHolder.defaultKeyValueStorage as SettingsStore
    private val usercentricsStorage = storageHolder.usercentricsKeyValueStorage as SettingsStore

    /* Complex storage data used by default */
    private var storedSettings: StorageSettings = StorageSettings(0)
    /**
     * These defaults are what the getters return before any load or save, and clear puts the same
     * values back.
     */
    private var storedTcf: StorageTCF = StorageTCF(0)
    private var storedGpp: StorageGPP = StorageGPP(null)

    override fun getSettingsId(): String {
        val settingsId =
            usercentricsStorage.getString(StorageKeys.ACTUAL_TCF_SETTINGS_ID.a(), "")
        // Reads the id that setTcfData stores through setSessionId; a null result becomes an empty
        // string.
        return settingsId ?: ""
    }

    override fun getTcfData(): StorageTCF {
        return storedTcf
    }

    override fun getLastUpdate(): Long? {
        val timestamp = usercentricsStorage.getString(StorageKeys.SESSION_TIMESTAMP.a(), null)

        // The text comes from setExpiry; a missing or non-numeric value yields null instead of an
        // exception.
        return timestamp?.let {
            try {
                it.toLong()
            } catch (e: Throwable) {
                null
            }
        }
    }

    override fun getLanguageCode(): String = storedSettings.a

    override fun setTcfData(tcfData: StorageTCF) {
        // The cache is replaced first. The cached settings' b value then serves as the suffix of
        // the TCF key, which is the key loadTcfData reads. It is also the id handed to
        // setSessionId, so getSettingsId returns it afterwards.
        storedTcf = tcfData
        val id: String = storedSettings.b
        val settingsKey = StorageKeys.TCF_PATTERN.a() + id
        val encodedData = a.encodeToString(StorageTCF.serializer(), tcfData)

        usercentricsStorage.putString(settingsKey, encodedData)

        setSessionId(id)
    }

    override fun getSettings(): StorageSettings {
        return storedSettings
    }

    override fun loadSettings(settingsId: String) {
        val settingsData =
            usercentricsStorage.getString(StorageKeys.SETTINGS_PATTERN.a() + settingsId, null)
        // Blank text counts as missing. Unlike loadTcfData and loadGpp, this replaces the cache
        // even when nothing usable is stored, so settings loaded for an earlier id do not linger.
        val parsedSettings = if (settingsData != null && settingsData.isNotBlank()) {
            a.a(StorageSettings.serializer(), settingsData, logger)
        } else {
            null
        }

        // Missing or unreadable settings fall back to empty ones
        storedSettings = parsedSettings ?: StorageSettings(0)
    }

    override fun setEnabledServiceIds(enabledServiceIds: Set<String>) {
        // The same set is written under the bare TCF and settings pattern keys, with no id suffix.
        usercentricsStorage.putStringSet(StorageKeys.TCF_PATTERN.a(), enabledServiceIds)
        usercentricsStorage.putStringSet(StorageKeys.SETTINGS_PATTERN.a(), enabledServiceIds)
    }

    override fun getControllerId(): String {
        val controllerId =
            usercentricsStorage.getString(StorageKeys.ACTUAL_GPP_SETTINGS_ID.a(), "")
        return controllerId ?: ""
    }

    override fun saveCustomData(customData: Map<String, Any>) {
        // These entries go to the default store, not the Usercentrics store.
        iabStorage.putAll(customData)
    }

    override fun resetSettings() {
        // Removes every IABTCFKeys key and the eleven numbered publisher-restriction keys, 1
        // through 11, from the default store; the in-memory cache is left as it is.
        for (field in enumValues<IABTCFKeys>()) {
            iabStorage.remove(field.a())
        }

        for (i in 1..11) {
            iabStorage.remove("IABTCF_PublisherRestrictions$i")
        }
    }

    override fun setVersion(version: String) {
        // Writes the ADDITIONAL_CONSENT_MODE key that getCustomerId returns, while getVersion
        // reads the cached settings instead.
        iabStorage.putString(IABTCFKeys.ADDITIONAL_CONSENT_MODE.a(), version)
    }

    override fun getVersion(): String {
        return storedSettings.c
    }

    override fun getConsentsBuffer(): ConsentsBuffer {
        // StorageAccessCheck.verify is called before buffer access here, in loadSessionEntries and
        // in setConsentsBuffer.
        StorageAccessCheck.verify()
        val savedBuffer = usercentricsStorage.getString(StorageKeys.CONSENTS_BUFFER.a(), null)
        // A missing entry is passed on as empty text, and whenever decoding gives null the caller
        // receives an empty buffer rather than null.
        val decodedBuffer = a.a(ConsentsBuffer.serializer(), savedBuffer ?: "", null)

        return decodedBuffer ?: ConsentsBuffer(emptyList())
    }

    override fun getSessionEntries(): List<StorageSessionEntry> {
        // The stored buffer is read and then overwritten with an empty set, so entries are handed
        // out once. A second call with no setSessionTimestamp in between returns an empty list.
        val savedSessionEntries = loadSessionEntries()

        saveSessionEntries(emptySet())

        return savedSessionEntries
    }

    override fun loadGpp(
        controllerId: String
    ): StorageGPP {
        val gppData =
            usercentricsStorage.getString(StorageKeys.GPP_PATTERN.a() + controllerId, null)
                .orEmpty()

        // Blank or undecodable data leaves the previous cache untouched, so the result may belong
        // to an earlier controller id or be the StorageGPP(null) default.
        if (gppData.isNotBlank()) {
            a.a(StorageGPP.serializer(), gppData, logger)?.let {
                storedGpp = it
            }
        }

        return storedGpp
    }

    override fun loadTcfData(
        settingsId: String
    ): StorageTCF {
        val tcfData =
            usercentricsStorage.getString(StorageKeys.TCF_PATTERN.a() + settingsId, null).orEmpty()

        // Same rule as loadGpp: when nothing decodes, the previously cached TCF data is returned,
        // possibly the StorageTCF(0) default.
        if (tcfData.isNotBlank()) {
            a.a(StorageTCF.serializer(), tcfData, logger)?.let {
                storedTcf = it
            }
        }

        return storedTcf
    }

    override fun getCustomerId(): String {
        return iabStorage.getString(IABTCFKeys.ADDITIONAL_CONSENT_MODE.a(), null) ?: ""
    }

    override fun clearSession() {
        // Removing this flag makes hasStoredConsents return false until saveServiceConsents
        // detects a version change again.
        usercentricsStorage.remove(StorageKeys.USER_ACTION_REQUIRED.a())
    }

    override fun getConsentState(): StorageSessionState {
        // Builds a new StorageSessionState over the default store on each call.
        return StorageSessionState(iabStorage)
    }

    override fun removeSession() {
        // Stores an empty set under the bare GPP pattern key and drops the GPP settings id, so
        // getControllerId returns an empty string afterwards.
        usercentricsStorage.putStringSet(StorageKeys.GPP_PATTERN.a(), emptySet())
        usercentricsStorage.remove(StorageKeys.ACTUAL_GPP_SETTINGS_ID.a())
    }

    override fun setSessionId(sessionId: String) {
        usercentricsStorage.putString(StorageKeys.ACTUAL_TCF_SETTINGS_ID.a(), sessionId)
    }

    override fun setExpiry(expiry: Long) {
        usercentricsStorage.putString(StorageKeys.SESSION_TIMESTAMP.a(), expiry.toString())
    }

    override fun getSessionToken(): String {
        // The US privacy string lives in the default store and is removed by clear.
        return iabStorage.getString("IABUSPrivacy_String", null) ?: ""
    }

    override fun clear() {
        // The clearing message is reported through onException with a null exception.
        logger.onException(null, "Clearing local storage")

        usercentricsStorage.removeAll(listOf(StorageKeys.LOCATION_CACHE.a()))

        resetSettings()

        iabStorage.remove("IABUSPrivacy_String")

        removeSession()

        // The caches are reset after the stores, so getters return defaults again until the next
        // load or save.
        storedSettings = StorageSettings(0)
        storedTcf = StorageTCF(0)
        storedGpp = StorageGPP(null)
    }

    override fun getUserAgent(): String? {
        // Shares the AB_TESTING_VARIANT key with setLanguage, so this returns whatever setLanguage
        // last wrote.
        return usercentricsStorage.getString(StorageKeys.AB_TESTING_VARIANT.a(), null)
    }

    override fun setLanguage(language: String) {
        usercentricsStorage.putString(StorageKeys.AB_TESTING_VARIANT.a(), language)
    }

    override fun getLastSyncTime(): Long? {
        // Reads the text setTimestamp writes; the whole read sits inside try, so non-numeric text
        // gives null.
        return try {
            val timestamp = usercentricsStorage.getString(StorageKeys.CCPA_TIMESTAMP.a(), null)

            timestamp?.toLong()
        } catch (e: Throwable) {
            null
        }
    }

    @Throws(MigrationNotFoundException::class)
    fun migrate(initialVersion: Int, toVersion: Int) {
        // Only a single step is supported: a task matches when its priority equals toVersion and
        // is one above initialVersion. Example: migrate(2, 3) runs the tasks with priority 3,
        // while migrate(1, 3) finds none and throws MigrationNotFoundException.
        val migrationProcess =
            migrations.firstOrNull { it.priority - 1 == initialVersion && it.priority == toVersion }
                ?: throw MigrationNotFoundException(initialVersion, toVersion)

        // The lookup above only proves that a match exists. Every matching task then runs in list
        // order, including several with the same priority.
        for (migration in migrations) {
            if (migration.priority - 1 == initialVersion && migration.priority == toVersion) {
                migration.execute()
            }
        }
    }

    override fun hasStoredConsents(): Boolean {
        // String.toBoolean accepts "true" in any letter case; any other text, or a missing entry,
        // gives false.
        return usercentricsStorage.getString(StorageKeys.USER_ACTION_REQUIRED.a(), null)
            ?.toBoolean() ?: false
    }

    override fun getTimestamp(): Long? {
        val settings = storedSettings

        // For each service in d, keeps the history entries whose a is NON_EU_REGION or whose c is
        // not IMPLICIT and takes their largest e. Services with no kept entry are skipped, and the
        // largest value over services is returned, or null. Example: kept e values 5 and 9 in one
        // service and only implicit entries in another give 9.
        return settings.d
            .mapNotNull { service ->
                service.a
                    .filter { history ->
                        history.a == StorageConsentAction.NON_EU_REGION || history.c != StorageConsentType.IMPLICIT
                    }
                    .maxOfOrNull { it.e }
            }.maxOrNull()
    }

    override fun setTimestamp(timestamp: Long) {
        // Written as text under the CCPA timestamp key that getLastSyncTime reads.
        usercentricsStorage.putString(
            StorageKeys.CCPA_TIMESTAMP.a(),
            timestamp.toString()
        )
    }

    override fun setSessionTimestamp(
        sessionId: String,
        timestamp: Long
    ) {
        // Appends to the stored list and saves it as a set, so an entry equal to an existing one
        // is kept once; toSet keeps first-seen order.
        val entries = loadSessionEntries() + StorageSessionEntry(sessionId, timestamp)

        saveSessionEntries(entries.toSet())
    }

    override fun saveServiceConsents(
        settings: LegacyExtendedSettings,
        services: List<LegacyService>
    ) {
        val storedVersionText = storedSettings.e
        // The version check runs only when a stored version exists and the fetched settings name
        // at least one trigger. A detected change sets USER_ACTION_REQUIRED to "true", which
        // hasStoredConsents reads, and nothing here sets it back.
        if (storedVersionText.isNotBlank()) {
            if (settings.versionTriggers.isNotEmpty()) {
                val fetchedVersion = settings.version.split(*charArrayOf())
                val storedVersion = storedVersionText.split(*charArrayOf())

                // Version parts are only compared until the first change is found
                val versionChanged =
                    settings.versionTriggers.contains(SettingsVersion.MAJOR.ordinal) && fetchedVersion[0] != storedVersion[0] ||
                        settings.versionTriggers.contains(SettingsVersion.MINOR.ordinal) && fetchedVersion[1] != storedVersion[1] ||
                        settings.versionTriggers.contains(SettingsVersion.PATCH.ordinal) && fetchedVersion[2] != storedVersion[2]

                if (versionChanged) {
                    usercentricsStorage.putString(StorageKeys.USER_ACTION_REQUIRED.a(), "true")
                }
            }
        }

        // usePrimaryLayer picks which layer's details supply the label. If that layer or its
        // details is null, the !! below throws NullPointerException before anything is stored.
        val consent = if (settings.usePrimaryLayer) {
            settings.primaryLayer?.layer?.details
        } else {
            settings.secondaryLayer?.layer?.details
        }

        val layerLabel = consent!!.label

        // Each service becomes a StorageService with its id, template id, consent status and full
        // history. The action and type pass through StorageConsentAction.Companion.a and
        // StorageConsentType.Companion.a.
        val mappedGroupedConsents =
            services.map { service ->
                StorageService(
                    service.consent.history.map { entry ->
                        StorageConsentHistory(
                            StorageConsentAction.Companion.a(entry.action),
                            entry.status,
                            StorageConsentType.Companion.a(entry.type),
                            entry.language,
                            entry.timestampInMillis
                        )
                    },
                    service.id,
                    service.templateId,
                    service.consent.status
                )
            }

        // The cache is replaced first, then encoded under SETTINGS_PATTERN plus the settings id,
        // the key loadSettings reads, so loadSettings(settings.settingsId) restores it.
        storedSettings = StorageSettings(
            settings.language,
            settings.settingsId,
            layerLabel,
            settings.version,
            mappedGroupedConsents
        )

        val settingsKey = StorageKeys.SETTINGS_PATTERN.a() + settings.settingsId
        val encodedData = a.encodeToString(StorageSettings.serializer(), storedSettings)

        usercentricsStorage.putString(settingsKey, encodedData)
    }

    fun loadSessionEntries(): List<StorageSessionEntry> {
        StorageAccessCheck.verify()
        val savedSessionEntries =
            usercentricsStorage.getString(StorageKeys.SESSION_BUFFER.a(), null)

        // Blank or missing text gives an empty list. A decoding exception on malformed text is not
        // caught here, so it reaches getSessionEntries and setSessionTimestamp.
        return if (savedSessionEntries != null && savedSessionEntries.isNotBlank()) a.decodeFromString<List<StorageSessionEntry>>(savedSessionEntries) else emptyList()
    }

    fun saveSessionEntries(entries: Set<StorageSessionEntry>) {
        // Replaces the whole stored buffer with the given set.
        usercentricsStorage.putString(
            StorageKeys.SESSION_BUFFER.a(),
            a.encodeToString(entries)
        )
    }

    override fun setConsentsBuffer(consentsBuffer: ConsentsBuffer) {
        // The buffer is encoded whole and replaces what getConsentsBuffer reads.
        StorageAccessCheck.verify()
        usercentricsStorage
            .putString(
                StorageKeys.CONSENTS_BUFFER.a(),
                a.encodeToString(ConsentsBuffer.serializer(), consentsBuffer)
            )
    }
}
