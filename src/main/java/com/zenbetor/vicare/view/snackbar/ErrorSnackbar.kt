/*
 * Sends every show and dismiss call through a relay, debounced on the computation scheduler, so
 * only the last request in a 50 ms window reaches the base snackbar. A true request runs the base
 * show through showBase, and a false one calls dispatchDismiss(3). Errors in the stream are
 * logged.
 */
package com.zenbetor.vicare.view.snackbar

import android.view.ViewGroup
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.PublishRelay
import unnamed.SnackbarErrorBinding
import unnamed.TaggedLogger
import io.reactivex.schedulers.Schedulers

/**
 * Snackbar to display an error message.
 */
class ErrorSnackbar(viewGroup: ViewGroup, val binding: SnackbarErrorBinding) : BaseSnackbar<ErrorSnackbar>(
        binding.root, viewGroup
) {
    companion object {
        private val LOG = TaggedLogger(ErrorSnackbar::class.java)

        /**
         * Applies one debounced request. It calls showBase rather than show, because the
         * overridden show only queues another request into the relay.
         */
        internal fun onVisibilityRequest(snackbar: ErrorSnackbar, isVisible: Boolean) {
            if (isVisible) {
                snackbar.showBase()
            } else {
                snackbar.dispatchDismiss(3)
            }
        }
    }

    // show and hide requests are debounced, only the last one within 50 ms is applied
    private val visibilityRequests = PublishRelay.create<Boolean>()

    /**
     * The subscription is made at construction; for example, show followed 20 ms later by dismiss
     * applies only the dismiss.
     */
    private val showSubscription = visibilityRequests
            .debounce(50L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onTerminateDetach()
            .subscribeBy(onError = { LOG.error(it) }) {
                onVisibilityRequest(this, it)
            }

    override fun show() {
        visibilityRequests.accept(true)
    }

    override fun dismiss() {
        visibilityRequests.accept(false)
    }

    private fun showBase() {
        super.show()
    }
}
