/*
 * Routes deeplink URLs to FlowSource handlers keyed by URL host. isSupported rewrites the URL
 * through DeeplinkAndMetadataUtils.mapDeeplink and only checks that a handler exists for the
 * resulting host. handleDeeplink resolves the URL as given, requires the scheme "vicare", runs the
 * handler's Completable and reports any failure through callback.onNotHandled(). All subscriptions
 * collect in one CompositeDisposable, which clear() empties.
 */
package unnamed

import android.net.Uri
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import io.reactivex.Completable

internal class DeeplinkManager(
    private val handlers: Map<String, @JvmSuppressWildcards FlowSource>,
    private val uriValidator: SharedHelpers2,
    private val context: AppBuildConfiguration
) : DeeplinkCallback {
    /**
     * Holds each handleDeeplink subscription until clear(); CompositeDisposable.clear() disposes
     * them but leaves the container usable for later deeplinks.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun isSupported(url: String): Boolean {
        // A null mapping, a missing host or an unknown host all give false; the scheme is not
        // checked here.
        return DeeplinkAndMetadataUtils.mapDeeplink(Uri.parse(url), context)
            ?.let { Uri.parse(it) }?.host?.let { handlers[it] } != null
    }

    override fun handleDeeplink(url: String?, callback: DeeplinkCallback.Callback) {
        // Failures surface two ways: resolveHandler throws IllegalArgumentException synchronously
        // and the catch below handles it, while a wrong scheme or a failing handler flow reaches
        // the error consumer; success calls nothing on callback.
        try {
            val completable = resolveHandler(url)
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(disposables::add)
            observer.addErrorConsumer { error: Throwable ->
                logger.error("Deeplink { $url } was not handled", error)
                callback.onNotHandled()
            }
            completable.subscribe(observer)
        } catch (e: IllegalArgumentException) {
            val message = "Deeplink { $url } was not handled"
            logger.error(message, e)
            callback.onNotHandled()
        }
    }

    // Throws IllegalArgumentException when the url cannot be parsed or no handler matches its host
    private fun resolveHandler(url: String?): Completable {
        return url
            ?.let {
                // runCatching turns a parse failure or a missing scheme or host into null, so the
                // final elvis throws.
                runCatching {
                    val parsedUrl = Uri.parse(it)
                    val scheme = parsedUrl.scheme
                        ?: throw IllegalArgumentException("Required value was null.")
                    val host =
                        parsedUrl.host ?: throw
                        IllegalArgumentException("Required value was null.")
                    UrlComponents(scheme, host)
                }.getOrNull()
            }
            ?.let {
                if (it.scheme == "vicare") {
                    requireNotNull(handlers[it.host]).flow()
                } else {
                    Completable.error(
                        IllegalArgumentException("Deeplink { $url } has invalid schema")
                    )
                }
            }
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun clear() {
        disposables.clear()
    }

    companion object {
        private val logger: TaggedLogger = TaggedLogger("DeeplinkManagerImpl")
    }
}
