package unnamed

import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import java.util.Locale

/**
 * Loads the release notes text for a translation key (AppUpdateManagerImpl's translationLoader;
 * built where ModuleDependencies' keyboardProvider is set, from the environment repository factory
 * and the IAM auth manager). The notes are read on the login screen before any session exists, so
 * the repository is the one of the environment the IAM backend is set to (the build default, or
 * the environment of the last password sign-in), and the text is asked for in the device's language,
 * as ZenbetorApiFactory's LanguageInterceptor sends it with every request (Locale.getDefault().language).
 * The text found comes back as the ItemTranslation that the release notes dialog shows.
 */
class ReleaseNotesTranslationLoader(
    private val environmentResolver: PresenterFactory8,
    private val authManager: IamAuthManager
) : SingleFactory {

    override fun create(key: String): SingleFlatMap<*, *> {
        val locale = Locale.getDefault().language
        return Single.just(environmentResolver.create(authManager.backend.environment))
            .flatMap { repository ->
                repository.updateUser(KeyTranslation(key, locale)).map { ItemTranslation("ViCare-Neu", key, locale, it as String, null) }
            } as SingleFlatMap<*, *>
    }
}
