package unnamed

import com.zenbetor.platform.Environment
import com.zenbetor.platform.iam.IamClientCredentials
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingStatusApi
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.internal.operators.single.SingleMap

class EverestApiRepository(
    everestModule: EverestApiModule, private val environment: Environment, private val session: IamClientCredentials, apiFactory: ZenbetorApiFactory
) : UserRepository {

    private val sessionlessUsersApi by lazy { apiFactory.createApi(environment, everestModule.sessionlessUsersProvider) }
    private val sessionlessUsersV2Api by lazy { apiFactory.createApi(environment, everestModule.sessionlessUsersV2Provider) }
    private val sessionlessLegalApi by lazy { apiFactory.createApi(environment, everestModule.sessionlessLegalProvider) }
    private val translationApi by lazy { apiFactory.createApi(environment, everestModule.translationProvider) }
    private val statusApi by lazy { CachingStatusApi(apiFactory.createApi(environment, everestModule.statusProvider)) }
    private val usersV2Api by lazy { apiFactory.createApi(environment, everestModule.usersV2Provider) }

    override fun getUserByEmail(email: String) =
        a(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { EverestUserAdapter.map(it) }

    override fun fetchStatus() =
        a(statusApi.getStatus(session.getClientId(environment))) { ResultMapper3(13)(it) }

    override fun addUser(user: AddUser, gatewayId: String) =
        sessionlessUsersV2Api.createUser(
            EverestAddUserRequest(
                Environment.stripEnvironmentSuffix(user.email) ?: user.email,
                user.documents.map { EverestDocumentConsent(it.id, it.isAccepted) },
                session.getClientId(environment),
                user.isAdvertisementOptInEnabled,
                gatewayId,
                user.languageCode,
                GenderMapper.map(user.salutation),
                EverestUserName(user.firstname, user.lastname),
                FileUtils.toPostalAddress(user.address),
                EverestContact.Builder().telephone(user.phone).mobile(user.mobilePhone).build()
            ),
            true
        )

    override fun checkIfUserExists(email: String) =
        a(sessionlessUsersApi.checkIfUserExists(Environment.stripEnvironmentSuffix(email)
            ?: "")) { it.exists }

    override fun deleteUser(email: String) =
        sessionlessUsersApi.resetPassword(EverestLoginId(Environment.stripEnvironmentSuffix(email)
            ?: ""))

    override fun resetPassword(email: String) =
        a(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { it.content }

    override fun updateUser(keyTranslation: KeyTranslation) =
        a(translationApi.searchTranslation("%1s__%2s".format("ViCare-Neu", keyTranslation.key), keyTranslation.locale)) {
            it.translation
        }

    override fun getUser(email: String) =
        a(sessionlessLegalApi.getLegalDocuments(session.getClientId(environment), email)) { it.userDTO }

    override fun getEmbargoList() =
        a(usersV2Api.getEmbargoList()) { EverestEmbargoAdapter.map(it) }

    override fun updateAddress(address: Address) =
        a(
            usersV2Api.checkAddress(
                EverestAddressRequest(
                    address.street,
                    address.houseNumber,
                    address.zipCode,
                    address.region,
                    address.countryCode
                )
            ).compose(AddressCheckTransformer())
        ) { AddressUpdateResponse(it) }
}
