/*
 * Base presenter for tariff screens. It shares the repository and offer fetcher, runs loads and
 * saves behind withProgressBar, and adds every subscription to disposables. Failures reach onError
 * through the curried errorHandler, which picks how the view reacts by exception type. The
 * connection, save, cancel, confirm and close-mode handlers are final, while onCloseClicked,
 * getTariffId, canSaveDraft, errorHandler and onError can be overridden.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import com.zenbetor.platform.api.everest.tarrifs.GatewayNotFoundException
import com.zenbetor.platform.api.everest.tarrifs.HemsTypeNotSupportedException
import com.zenbetor.platform.api.everest.tarrifs.HemsUnsupportedCountryException
import com.zenbetor.platform.api.everest.tarrifs.TariffTypeNotAllowedException
import com.zenbetor.platform.api.everest.tarrifs.WiringSchemeNotSupportedException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration.CloseButtonMode
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import unnamed.OfferFetcher
import unnamed.TariffDataSource
import unnamed.TariffRepository
import unnamed.TariffsView2

abstract class TariffBasePresenter<V : TariffsView2>(
    view: V,
    connectionManager: ConnectionManager,
    internal val tariffRepository: TariffRepository,
    internal val offerFetcher: OfferFetcher,
    private val tariffId: String?
) : ConnectionAwarePresenter<V>(view, connectionManager), TariffsScreenActions {

    /**
     * For screens created without an id, this constructor takes the id from TariffId(null).id.
     */
    constructor(
        view: V,
        connectionManager: ConnectionManager,
        tariffRepository: TariffRepository,
        offerFetcher: OfferFetcher
    ) : this(view, connectionManager, tariffRepository, offerFetcher, TariffId(null).id)

    /**
     * Curried: errorHandler("msg") returns a Throwable handler suitable as subscribeCompletable's
     * onError. By default it forwards both values to onError, so overriding onError changes every
     * such caller.
     */
    open val errorHandler: (String) -> (Throwable) -> Unit = { message -> { cause -> onError(message, cause) } }

    /**
     * onSaveDraftClicked reads tariff data through this id, so an override changes which tariff
     * gets saved.
     */
    open fun getTariffId(): String? = tariffId
    /**
     * When this is false, onSaveDraftClicked shows the required-fields error instead of saving.
     */
    open val canSaveDraft get() = true

    fun hasPendingTariff() = tariffRepository.getPendingTariff() != null

    /**
     * The message is always shown first. Then the exception picks the view: wiring-scheme, gateway
     * and type-not-allowed errors show the empty state, an unsupported country only hides loading,
     * and any other error hides content.
     */
    open fun onError(message: String, cause: Throwable) {
        view.showMessage(message)

        when (cause) {
            is WiringSchemeNotSupportedException,
            is GatewayNotFoundException,
            is TariffTypeNotAllowedException -> view.showEmptyState()
            is HemsTypeNotSupportedException -> view.hideContent()
            is HemsUnsupportedCountryException -> view.hideLoading()
            else -> view.hideContent()
        }
    }

    /**
     * Passes tariffType to loadTariff even when it is null, shows the progress bar while loading,
     * and hands the result to onSuccess.
     */
    fun withTimeConstraints(
        tariffDataSource: TariffDataSource,
        tariffType: TariffType?,
        onSuccess: (TariffDataSource.Result) -> Unit
    ) {
        tariffDataSource
            .loadTariff(tariffType)
            .compose(::withProgressBar)
            .subscribeBy(
                onError = { view.showMessage(javaClass.simpleName) },
                onSuccess = { onSuccess(it) }
            )
            .addTo(disposables)
    }

    /**
     * Runs the action with the progress bar shown; on completion onComplete runs, a failure goes
     * to onError. The subscription is added to disposables.
     */
    fun subscribeCompletable(
        completable: Completable,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withProgressBar(completable)
            .subscribeBy(
                onError = onError,
                onComplete = onComplete
            )
            .addTo(disposables)
    }

    /**
     * This is final, so every subclass keeps feeding each status into statusRelay before the
     * switch is updated.
     */
    final override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        statusRelay.accept(status)

        view.setSwitchEnabled(status == ConnectionManager.Status.InternetDisconnected)
    }

    /**
     * While the repository is active, the retry view is shown instead of navigating back.
     */
    override fun onCloseClicked() {
        if (tariffRepository.isActive) {
            view.showRetry()
        } else {
            view.navigateBack()
        }
    }

    /**
     * Marks the tariff as a draft, notifies the data's listener, then saves it through
     * offerFetcher. It navigates back only after the save completes; failures go to errorHandler.
     */
    final override fun onSaveDraftClicked() {
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "save_draft_clicked")

        val data = tariffRepository.getTariffData(getTariffId())
        if (canSaveDraft) {
            // copy keeps all other fields, and writing it back to data.tariff lets both the
            // listener and the save see the draft flag.
            data.tariff = data.tariff.copy(isDraft = true)

            data.listener.onTariffChanged(data.tariff)
            subscribeCompletable(
                offerFetcher.saveTariff(data.tariff),
                { view.navigateBack() },
                errorHandler("Couldn't save draft tariff")
            )
        } else {
            // Nothing is saved; the content is shown again along with the required-fields error.
            view.showContent()
            view.showErrorCode(R.string.tariffs_required_fields_not_filled_correctly_toast_title)
        }
    }

    /**
     * Only records the analytics event; the view is left unchanged.
     */
    final override fun onCancelClicked() {
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "cancel_clicked")
    }

    final override fun onConfirmClicked() {
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "confirm_clicked")

        // Refreshes first, so isActive is read after the refresh: if still active, retry is shown;
        // otherwise the fields are cleared.
        tariffRepository.refresh()

        if (tariffRepository.isActive) {
            view.showRetry()
        } else {
            view.clearFields()
        }
    }

    final override fun setCloseButtonMode(mode: CloseButtonMode) {
        AnalyticsTracker.trackEvent("tariff_close_clicked")

        // DRAFT navigates back and CLOSE hides the save button. NONE throws IllegalStateException
        // via error(), so callers must not pass it.
        when (mode) {
            CloseButtonMode.DRAFT -> {
                view.navigateBack()
            }
            CloseButtonMode.CLOSE -> {
                view.hideSaveButton()
            }
            CloseButtonMode.NONE -> {
                error("onCloseClicked should not be called when Mode is NONE")
            }
        }
    }

}
