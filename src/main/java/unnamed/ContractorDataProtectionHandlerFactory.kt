package unnamed

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationPresenter
import javax.inject.Provider

/**
 * Builds the data protection handler of the contractor overview (ContractorSettingsFragment hands
 * it on to HeatingContractorPresenter as its DataProtectionPresenter). Its callers pass the view and
 * three providers in the order of ContractorDataProtectionDeclarationPresenter's only constructor,
 * and kind 0; each get() makes a new presenter from their current values (the caller scopes it with
 * DoubleCheck).
 */
class ContractorDataProtectionHandlerFactory(
    private val viewProvider: Provider<*>,
    private val installationRepositoryProvider: Provider<*>,
    private val legalDocumentRepositoryProvider: Provider<*>,
    private val sessionProvider: Provider<*>,
    private val kind: Int,
) : Provider<DataProtectionPresenter> {

    override fun get(): DataProtectionPresenter {
        when (kind) {
            0 -> return ContractorDataProtectionDeclarationPresenter(
                viewProvider.get() as PresenterView2,
                installationRepositoryProvider.get() as InstallationRepository,
                legalDocumentRepositoryProvider.get() as LegalDocumentRepository,
                sessionProvider.get() as Session,
            )
            else -> throw AssertionError(kind)
        }
    }
}
