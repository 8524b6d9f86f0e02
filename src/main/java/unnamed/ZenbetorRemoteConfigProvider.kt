/*
 * Fetches remote configuration for an account, writes its feature flags into named
 * SharedPreferences-backed configurations, and exposes which of those configurations flag reads
 * use. Each start of the parent lifecycle triggers subscribeToSession, which resolves an API from
 * the current session, fetches the config, and saves each installation's properties and then the
 * default properties through saveConfigMap. Configuration names are built from
 * REMOTE_CONFIG_SETTING, the local store key and, for installation-scoped data, an installation
 * id. primaryStore follows the active installation, while secondaryStore is always the
 * store-key-level configuration.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class ZenbetorRemoteConfigProvider constructor(
    authManager: AuthManager,
    private val configSource: ComponentSessionResolver,
    private val configurationFactory: FeatureFlagRepository,
    parentLifecycle: PausableLifecycle,
    private val accountId: String,
    private val accountIdSource: InstallationStore,
    appBuildConfiguration: AppBuildConfiguration,
    defaultSource: FeatureFlagStore2,
) : BaseFeatureFlagStore(authManager, defaultSource), RemoteConfigProvider {

    override val secondaryStore: PreferenceStore2?
        get() {
            val key = localStore.key
            // Same name as the default-properties write in saveConfigMap; for example, store key k
            // gives REMOTE_CONFIG_SETTING.k.
            val cfgName = String.format(
                "REMOTE_CONFIG_SETTING" + ".%s",
                key)
            return configurationFactory.getConfiguration(cfgName)
        }

    override val logger: TaggedLogger
        get() = TAG

    init {
        parentLifecycle.addListener(object : BaseManager() {
            override fun onStart() {
                subscribeToSession()
            }
        })
    }

    fun subscribeToSession(): CompletableSubject {
        // The subject is subscribed to the fetch right away, so the work starts here and callers
        // can await completion or see a failure through the returned subject, which completes once
        // every map is saved.
        val subject = CompletableSubject.create()
        val session = localStore.session
        val api =
            configSource.resolve(session)
        api
            .fetchRemoteConfig(accountId)
            .flatMapCompletable { remoteConfig: RemoteConfig ->
                Completable.fromAction {
                    // Each installation's properties are saved under its id (as MapEntryDispatcher
                    // does). The constructor's accountId is used only for fetching.
                    for (installationConfig in remoteConfig.installationsConfigs) {
                        saveConfigMap(installationConfig.installationId, installationConfig.properties)
                    }
                    // The default properties go to the store-key-level configuration because the
                    // id passed is null.
                    saveConfigMap(null, remoteConfig.defaultProperties)
                }
            }
            .subscribe(subject)
        return subject
    }

    /**
     * The parameter shadows the constructor's accountId, and a null value selects the unscoped
     * configuration; for example, store key k with id 42 writes to REMOTE_CONFIG_SETTING.k.42,
     * while null writes to REMOTE_CONFIG_SETTING.k.
     */
    fun saveConfigMap(accountId: String?, configMap: Map<String, Any?>) {
        val key = localStore.key
        val preferences: SharedPrefsConfiguration = if (accountId == null) {
            val cfgName = String.format(
                "REMOTE_CONFIG_SETTING" + ".%s",
                key)
            configurationFactory.getConfiguration(cfgName)
        } else {
            val cfgName = String.format(
                "REMOTE_CONFIG_SETTING" + ".%s" + ".%s",
                key,
                accountId)
            configurationFactory.getConfiguration(cfgName)
        }

        // Every write also goes to a parallel configuration named with demoViAccount in place of
        // the store key and scoped by the same id.
        val demoKey = "demoViAccount"
        val demoPreferences: SharedPrefsConfiguration =
            if (accountId == null) {
                val cfgName = String.format(
                    "REMOTE_CONFIG_SETTING" + ".%s",
                    demoKey)
                configurationFactory.getConfiguration(cfgName)
            } else {
                val cfgName = String.format(
                    "REMOTE_CONFIG_SETTING" + ".%s" + ".%s",
                    demoKey,
                    accountId)
                configurationFactory.getConfiguration(cfgName)
            }
        FeatureFlag.FeatureFlagHolder.ALL_FLAGS.forEach { flag ->
            val value = configMap[flag.key]
            // Only flags listed in ALL_FLAGS are read, so extra keys in the map are ignored; a
            // missing or null value skips writeFlag, which leaves the stored flag untouched, and
            // is logged at debug level.
            if (value != null) {
                writeFlag(flag, preferences, demoPreferences, value)
            } else {
                TAG.debug(
                    "Config map does not have key: %s",
                    flag.key)
            }
        }
    }

    override val primaryStore: PreferenceStore2
        get() {
            val installationId = accountIdSource.getActiveInstallationId()
            val key = localStore.key
            // Without an active installation, reads fall back to the same configuration that
            // secondaryStore returns.
            if (installationId == null) {
                val cfgName = String.format(
                    "REMOTE_CONFIG_SETTING" + ".%s",
                    key)
                return (configurationFactory.getConfiguration(cfgName))
            }
            val cfgName = String.format(
                "REMOTE_CONFIG_SETTING" + ".%s" + ".%s",
                key,
                installationId)

            return configurationFactory.getConfiguration(cfgName)
        }

    companion object {
        val TAG: TaggedLogger =
            TaggedLogger("ZenbetorRemoteConfigProvider")
    }
}
