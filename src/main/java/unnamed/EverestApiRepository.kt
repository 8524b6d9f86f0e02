package unnamed

import com.zenbetor.platform.Environment
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.internal.operators.single.SingleMap

class EverestApiRepository(
    everestModule: EverestApiModule, private val environment: Environment, private val session: EverestSession, apiFactory: PlatformApiFactory
) : UserRepository {

    private val sessionlessUsersApi by lazy { apiFactory.createEverestSessionlessUsersApi(everestModule) }
    private val sessionlessUsersV2Api by lazy { apiFactory.createEverestSessionlessUsersV2Api(everestModule) }
    private val sessionlessLegalApi by lazy { apiFactory.createEverestSessionlessLegalApi(everestModule) }
    private val translationApi by lazy { apiFactory.createEverestTranslationApi() }
    private val statusApi by lazy { apiFactory.createEverestStatusApi(everestModule) }
    private val usersV2Api by lazy { apiFactory.createEverestUsersV2Api(everestModule) }

    override fun getUserByEmail(email: String) =
        a(sessionlessLegalApi.getLegalDocuments(session.clientId(), email)) { EverestUserAdapter.map(it) }

    override fun fetchStatus() =
        a(statusApi.getStatus(session.clientIdFor(environment))) { ResultMapper3(13)(it) }

    override fun addUser(user: AddUser, gatewayId: String) =
        sessionlessUsersV2Api.createUser(
            EverestAddUserRequest(
                Environment.stripEnvironmentSuffix(user.email) ?: user.email,
                user.documents.map { EverestDocumentConsent(it.id, it.isAccepted) },
                session.clientId(),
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
        a(sessionlessLegalApi.getLegalDocuments(session.clientId(), email)) { it.content }

    override fun updateUser(keyTranslation: KeyTranslation) =
        a(translationApi.searchTranslation("%1s__%2s".format("ViCare-Neu", keyTranslation.key), keyTranslation.locale)) {
            it.translation
        }

    override fun getUser(email: String) =
        a(sessionlessLegalApi.getLegalDocuments(session.clientId(), email)) { it.userDTO }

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
