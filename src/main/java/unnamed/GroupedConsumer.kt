/*
 * A single RxJava Consumer that dispatches on id and serves as eleven different callbacks. The
 * value is cast to what each case expects, and target is cast to the matching presenter, view
 * model or view. The id and the target type have to agree; a mismatch throws ClassCastException
 * when accept runs. Most cases log errors or push results into a screen's view, navigator or state
 * stream.
 */
package unnamed

import io.reactivex.disposables.Disposable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPagePresenter
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter as AddressFormPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HeatBoxWifiSetupPresenter
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultViewModel
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.firmware.FirmwareImage
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation

class GroupedConsumer(val target: Any, val id: Int) :
    io.reactivex.functions.Consumer<Any> {
    override fun accept(value: Any) {
        // Any id outside 0 to 10 falls through to the final branch. That branch treats target as
        // the address form presenter.
        when (this.id) {
            0 -> {
                // Unpacks the emitted pair into the listener's two arguments.
                val pair = value as Pair<*, *>
                (this.target as ResultListenerLambda).invoke(pair.first, pair.second)
            }

            1 -> (this.target as TileView).setCardVisible((value as Boolean))
            2 -> {
                val it = value as Throwable
                val registrationPresenter =
                    this.target as GatewayRegistrationPresenter
                registrationPresenter.logger.error(
                    "Something went wrong with registering gateway",
                    it
                )
                (registrationPresenter.view as InstallationErrorListener)
                    .onRegistrationError(InstallationRegistrationError.fromThrowable(it))
            }

            3 -> {
                (this.target as EditHeatingZoneNamePresenter).logger.error(value as Throwable)
            }

            4 -> {
                val it = value as FirmwareImage
                val firmwareUpdateViewModel = this.target as FirmwareUpdateViewModel
                // Locking on the view model makes the read of viewState, the copy and the emit a
                // single step with respect to other code that synchronizes on the same object. The
                // new state carries the image, hides the loading overlay and resets updateStep to
                // 0.
                synchronized(firmwareUpdateViewModel) {
                    firmwareUpdateViewModel.stateProcessor.onNext(
                        (firmwareUpdateViewModel.viewState as FirmwareUpdate.ScreenState).copy(
                            firmwareImage = it,
                            showLoadingOverlay = false,
                            updateStep = 0
                        )
                    )
                }
            }

            5 -> {
                val it = value as List<*>
                val heatBoxWifiSetupPresenter = this.target as HeatBoxWifiSetupPresenter
                heatBoxWifiSetupPresenter.view.setTitle(StringResourceLocator(R.string.screen_wifiConfiguration_selection_viewDescription_brand_zenbetor_decolored))
                heatBoxWifiSetupPresenter.showNetworks(it)
            }

            6 -> {
                val it = value as ItemTranslation
                val translationPresenter = this.target as ItemTranslationPresenter
                // A translation is shown only if the locale that was sent matches the one that was
                // found; any other result is dropped.
                if (it.sentLocale == it.foundLocale) {
                    translationPresenter.navigator.delegate.showItemTranslation(it)
                }
            }

            7 -> {
                val it = value as Throwable
                val savingsOverviewRedesignedDetailsPagePresenter =
                    this.target as SavingsOverviewRedesignedDetailsPagePresenter
                val view = savingsOverviewRedesignedDetailsPagePresenter.view
                val savingsOverviewView = view as SavingsOverviewView
                savingsOverviewRedesignedDetailsPagePresenter.logger.error(it)
                savingsOverviewView.onError()
            }

            8 -> {
                val it = value as Disposable
                val scuCommissioningResultViewModel =
                    this.target as ScuCommissioningResultViewModel
                // If stopDisposables refuses the subscription with IllegalStateException, the
                // subscription is disposed at once so it is not left running untracked.
                try {
                    scuCommissioningResultViewModel.stopDisposables.add(it)
                } catch (e: IllegalStateException) {
                    it.dispose()
                    scuCommissioningResultViewModel.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }

            9 -> {
                // The cast only checks the type; the navigation does not depend on the
                // installation's contents.
                value as Installation
                val startPresenter = this.target as StartPresenter
                startPresenter.logger.info("Show active installation")
                startPresenter.navigator.showDashboard()
            }

            10 -> {
                val unregisterSelectionPresenter =
                    this.target as UnregisterSelectionPresenter
                unregisterSelectionPresenter.scheduler.onError(value as Throwable)
            }

            else -> {
                // Resets the country state after a loading error. For example, with
                // selectedPhrases [A, B], supportedCountries ends up as [A, B], and that list is
                // passed to showErrors.
                val addressFormPresenter = this.target as AddressFormPresenter
                val cause = value as Throwable
                val pendingCountries = addressFormPresenter.pendingCountries
                pendingCountries.clear()
                val supportedCountries = addressFormPresenter.supportedCountries
                supportedCountries.clear()
                supportedCountries.addAll(addressFormPresenter.selectedPhrases)
                supportedCountries.removeAll(pendingCountries)
                val view = addressFormPresenter.view as AddressFormView
                view.showErrors(supportedCountries)
                // The form is refilled only when the user has already entered data, so that input
                // is kept on screen after the error.
                if (addressFormPresenter.hasEnteredData()) {
                    addressFormPresenter.populateFields()
                }
                addressFormPresenter.logger.error(cause)
                // The error is logged and also reported under a fixed analytics event name.
                AnalyticsTracker.trackEvent("error_embargo_list_loading")
            }
        }
    }
}
