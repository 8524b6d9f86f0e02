/*
 * Serves the user repository calls through remote APIs that the factory builds for the given
 * environment from the module's providers. Each API is created on first use and then reused. Eight
 * of the ten operations wrap the request Single in a SingleMap that turns the response into domain
 * values, while addUser and deleteUser return the API result as it is. Many calls also send the
 * client id, which the session derives from the environment, and emails have their environment
 * suffix stripped before the user-creation, existence and login-id calls.
 */
package unnamed

import com.zenbetor.platform.Environment
import com.zenbetor.platform.iam.IamClientCredentials
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingStatusApi
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import io.reactivex.internal.operators.single.SingleMap

internal class EverestApiRepository(
    everestModule: EverestApiModule, private val environment: Environment, private val session: IamClientCredentials, apiFactory: ZenbetorApiFactory
) : UserRepository {

    /**
     * Because these are lazy, constructing the repository makes no factory calls. Kotlin's default
     * lazy mode also synchronizes the first creation, so concurrent first callers share one
     * instance.
     */
    private val sessionlessUsersApi by lazy { apiFactory.createApi(environment, everestModule.sessionlessUsersProvider) }
    private val sessionlessUsersV2Api by lazy { apiFactory.createApi(environment, everestModule.sessionlessUsersV2Provider) }
    private val sessionlessLegalApi by lazy { apiFactory.createApi(environment, everestModule.sessionlessLegalProvider) }
    private val translationApi by lazy { apiFactory.createApi(environment, everestModule.translationProvider) }
    /**
     * The raw status API is wrapped in CachingStatusApi, so every fetchStatus call goes through
     * that wrapper.
     */
    private val statusApi by lazy { CachingStatusApi(apiFactory.createApi(environment, everestModule.statusProvider)) }
    private val usersV2Api by lazy { apiFactory.createApi(environment, everestModule.usersV2Provider) }

    /**
     * Only the optional documents are mapped here, while getUser maps both lists and resetPassword
     * maps only it.documents.
     */
    override fun getUserByEmail(email: String) =
        SingleMap(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { EverestUserAdapter.map(it.optionalDocuments) }

    override fun fetchStatus() =
        SingleMap(statusApi.getStatus(session.getClientId(environment))) { backendStatus ->
            val status = CurrentBackendStatus.values().firstOrNull {
                it.tag.equals(backendStatus.status, ignoreCase = true)
            } ?: CurrentBackendStatus.Unknown
            // A null nextMaintenance gives a StatusUpdate with a null maintenance.
            val maintenance = backendStatus.nextMaintenance
            StatusUpdate(
                status,
                if (maintenance != null) UpcomingBackendMaintenance(
                    maintenance.startDate,
                    maintenance.endDate,
                    maintenance.remindFromDate
                ) else null
            )
        }

    /**
     * If stripping the suffix returns null, the unchanged email is sent. Documents are copied into
     * a new ArrayList of id/accepted pairs.
     */
    override fun addUser(user: AddUser, gatewayId: String) =
        sessionlessUsersV2Api.createUser(
            UserAddRequest(
                Environment.stripEnvironmentSuffix(user.email) ?: user.email,
                user.documents.mapTo(ArrayList()) { EverestDocument(it.id, it.isAccepted) },
                session.getClientId(environment),
                user.advertisementOptInEnabled,
                gatewayId,
                user.languageCode,
                EverestGenderMapper.toEverestGender(user.salutation),
                EverestName(user.firstname, user.lastname),
                EverestAddressMapper.toEverestAddress(user.address),
                EverestContact.EverestContactBuilder().telephone(user.phone).mobile(user.mobilePhone).build()
            ),
            true
        )

    /**
     * Unlike addUser, a null strip result here becomes an empty string, not the original email.
     */
    override fun checkIfUserExists(email: String) =
        SingleMap(sessionlessUsersApi.checkIfUserExists(Environment.stripEnvironmentSuffix(email)
            ?: "")) { it.isUserAlreadyExists }

    override fun deleteUser(email: String) =
        sessionlessUsersApi.resetPassword(EverestLoginId(Environment.stripEnvironmentSuffix(email)
            ?: ""))

    override fun resetPassword(email: String) =
        SingleMap(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { EverestUserAdapter.map(it.documents) }

    /**
     * The key is joined to a fixed prefix with two underscores. first() throws
     * NoSuchElementException on an empty result, and SingleMap delivers that throw as an error.
     */
    override fun updateUser(keyTranslation: KeyTranslation) =
        SingleMap(translationApi.searchTranslation("%1s__%2s".format("ViCare-Neu", keyTranslation.key), keyTranslation.locale)) {
            it.first().translation
        }

    override fun getUser(email: String) =
        SingleMap(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { EverestUserAdapter.map(it.documents + it.optionalDocuments) }

    override fun getEmbargoList() =
        SingleMap(usersV2Api.getEmbargoList()) { EverestEmbargoAdapter.map(it) }

    /**
     * The check response passes through AddressCheckTransformer before it is wrapped in
     * AddressUpdateResponse.
     */
    override fun updateAddress(address: Address) =
        SingleMap(
            usersV2Api.checkAddress(
                EverestAddressRequest(
                    address.street,
                    address.houseNumber,
                    address.zipCode,
                    address.city,
                    address.countryCode
                )
            ).compose(AddressCheckTransformer())
        ) { AddressUpdateResponse(it) }
}
