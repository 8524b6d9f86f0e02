/*
 * Saves and restores an identity session in the Android AccountManager under one account type.
 * registerListener writes a persistable session as a JSON blob into the account's user data,
 * creating the account if needed. A null session removes every account of that type.
 * getSessionParameters reads the first account of that type back, accepting either the JSON blob
 * or separate per-key entries, and returns null when nothing usable is stored. Both paths share
 * the companion's key names and the single ObjectMapper.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.auth.storage.SessionParametersModel
import java.io.IOException

class AndroidIamSessionStorage(
    private val accountManager: AccountManager,
    private val accountType: String,
    private val accountName: String
) : SessionProvider {
    /**
     * Errors never escape from here: anything thrown, including the IOException below for an
     * incomplete session, is logged and turned into null.
     */
    override fun getSessionParameters(): SessionParametersModel? {
        LOG.debug("Restoring Acme ID session from Android Account Manager")
        return try {
            val accountByName =
                findStoredAccount()

            if (accountByName != null) {
                val sessionParameters =
                    readSessionParameters(accountByName)

                // GUARDS
                if (sessionParameters.accessToken == null || sessionParameters.tokenType == null || sessionParameters.refreshToken == null || sessionParameters.idToken == null) {
                    // expiresIn, tokenIssuedAt and environment are not checked, so they may be
                    // null in a returned model.
                    throw IOException("Stored session was missing one of required components: accessToken, tokenType, refreshToken, idToken")
                }

                LOG.debug("Session parameters restored")
                sessionParameters
            } else {
                LOG.info("Session wasn't available")
                null
            }
        } catch (t: Throwable) {
            LOG.error("Failed to retrieve a stored session", t)
            null
        }
    }

    /**
     * Persists the given session. A non-null session with any lifespan other than PERSISTABLE
     * throws IllegalArgumentException to the caller, since nothing here catches it.
     */
    override fun registerListener(session: ManagedSession?) {
        if (session != null) {
            LOG.debug("Storing %s Acme ID into Android Account Manager", session.subject)
            val lifespan = session.lifespan
            if (lifespan == persistableLifespan) {
                val result: Boolean
                Analytics.trackEventWithGlobals(AnalyticsEvent.ACCOUNT_SAVE)
                // When the session's account name equals its subject, the constructor's
                // accountName is used instead. For example, name and subject both "u1" saves under
                // this.accountName.
                val accountName =
                    if (session.getAccountName() == session.subject) this.accountName else session.getAccountName()
                LOG.verbose("Saving account: $accountName")
                var account =
                    findAccountByName(accountName)
                // An account already stored under the subject is reused, so it is updated rather
                // than duplicated.
                if (account == null) {
                    account =
                        findAccountByName(session.subject)
                }
                if (account == null) {
                    LOG.verbose("Account wasn't present, new entry will be stored")
                    account = Account(accountName, accountType)
                    val r =
                        accountManager.addAccountExplicitly(account, null, null)
                    // addAccountExplicitly returns false when the account could not be added, for
                    // example if it already exists. The save then ends without writing any data.
                    if (!r) {
                        LOG.warning("Could not save account")
                        LOG.debug("Account details: $accountName")
                        account = null
                    }
                } else {
                    LOG.verbose("Account was present, will be updated")
                }
                if (account != null) {
                    var s: String?
                    val model = synchronized(session) {
                        SessionParametersModel(
                            accessToken = synchronized(session) { session.accessToken },
                            tokenType = synchronized(session) { session.tokenType },
                            expiresIn = synchronized(session) { session.expiresIn }?.toString(),
                            tokenIssuedAt = synchronized(session) { session.issuedAt }?.toString(),
                            refreshToken = synchronized(session) { session.refreshToken },
                            environment = session.environment.environmentName,
                            idToken = synchronized(session) { session.idToken }
                        )
                    }
                    try {
                        s = objectMapper.writeValueAsString(model)
                    } catch (e: JsonProcessingException) {
                        LOG.error("Failed to serialize session parameters, this should never happen!", e)
                        s = null
                    }
                    // Only the JSON blob is written. The per-key entries that
                    // readSessionParameters can fall back on are not updated here.
                    if (s != null) {
                        accountManager.setUserData(account, USER_DATA_KEY, s)
                        Analytics.trackEvents(AnalyticsEvent.ACCOUNT_SAVE)
                        result = true
                    } else {
                        Analytics.endEvents(AnalyticsEvent.ACCOUNT_SAVE)
                        result = false
                    }
                } else {
                    Analytics.endEvents(AnalyticsEvent.ACCOUNT_SAVE)
                    result = false
                }
                LOG.info("Result of Android Account Update: $result")
            } else {
                throw IllegalArgumentException(
                    "Detected session with lifetime: " + lifespan +
                        ", supported session lifetime is: " + persistableLifespan
                )
            }
        } else {
            // A null session removes every account of this type, regardless of its name.
            LOG.info("Destroying all Acme accounts stored inside Android Account Manager")
            for (account in accountManager.getAccountsByType(accountType)) {
                accountManager.removeAccountExplicitly(account)
            }
        }
    }

    /**
     * Takes the first account of the type and ignores names, so with several accounts the choice
     * depends on the order AccountManager returns.
     */
    private fun findStoredAccount(): Account? {
        val accounts = accountManager.getAccountsByType(accountType)
        val result = accounts.firstOrNull()
        if (result != null) {
            LOG.verbose("Found ${accounts.size} Acme accounts, selected ${result} for ${result.name}")
        } else {
            LOG.verbose("Acme accounts aren't present in the system")
        }
        return result
    }

    /**
     * Linear search by exact name among accounts of this type; returns null if none matches.
     */
    private fun findAccountByName(accountName: String?): Account? {
        for (a in accountManager.getAccountsByType(accountType)) {
            if (a.name == accountName) {
                return a
            }
        }
        return null
    }

    /**
     * Tries the JSON blob first. If reading or parsing throws, for instance when the blob is
     * absent, it builds the model from the separate per-key entries, any of which may be null.
     */
    private fun readSessionParameters(account: Account): SessionParametersModel {
        try {
            val value =
                accountManager.getUserData(account, USER_DATA_KEY)
            return objectMapper.readValue(value,
                SessionParametersModel::class.java)
        } catch (e: Exception) {
            // Fall back onto the per-key storage format
        }

        return SessionParametersModel(
            accessToken =  accountManager.getUserData(account, ACCESS_TOKEN_KEY),
            tokenType =    accountManager.getUserData(account, TOKEN_TYPE_KEY),
            expiresIn =    accountManager.getUserData(account, TOKEN_EXPIRES_IN),
            tokenIssuedAt = accountManager.getUserData(account, TOKEN_ISSUED_AT),
            refreshToken = accountManager.getUserData(account, REFRESH_TOKEN_KEY),
            environment =  accountManager.getUserData(account, ENVIRONMENT_KEY),
            idToken =      accountManager.getUserData(account, ID_TOKEN_KEY)
        )
    }

    companion object {
        private val LOG = TaggedLogger("AndroidIamSessionStorage")

        private val persistableLifespan: Session.Lifespan =
            Session.Lifespan.PERSISTABLE

        /**
         * User-data key holding the whole session as JSON. The keys below belong to the per-key
         * format, which is only read, never written.
         */
        private const val USER_DATA_KEY = "account"

        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val TOKEN_TYPE_KEY = "tokenType"
        private const val ENVIRONMENT_KEY = "environment"
        private const val TOKEN_EXPIRES_IN = "expiresIn"
        private const val TOKEN_ISSUED_AT = "tokenIssuedAt"
        private const val ID_TOKEN_KEY = "idToken"
    }

    /**
     * Used both for serialising in registerListener and for parsing in readSessionParameters.
     */
    private val objectMapper = ObjectMapper()
}
