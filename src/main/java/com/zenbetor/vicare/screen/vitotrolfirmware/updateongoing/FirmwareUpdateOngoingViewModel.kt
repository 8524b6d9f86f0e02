/*
 * Drives an update of the vt300 firmware and shows its progress. onStart first subscribes to the
 * manager's shared update-state subject and then runs one chain: connect to the access point,
 * reset, upload the stored image, flash, then poll the device state and push each result into that
 * subject. handleState consumes the subject: it shows each state's name, moves to the error screen
 * on Error, and on Success stops the chain, deletes the image, disconnects and reveals Next.
 * next() moves to the success screen, and onStop restores the main screen state and disposes both
 * subscriptions.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.vitotrolfirmware.updateerror.FirmwareUpdateErrorFragment
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing.ScreenState
import com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess.FirmwareUpdateSuccessFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.CurrentActivityProvider
import unnamed.ContextHolder
import unnamed.Diagnostics
import unnamed.FirmwareUpdateManager
import unnamed.FirmwareUpdatePresenter
import unnamed.MainScreen
import unnamed.NavigationManager

internal class FirmwareUpdateOngoingViewModel(
  initialState: ScreenState,
  private val navigationManager: NavigationManager,
  private val updatePresenter: FirmwareUpdatePresenter,
  private val firmwareUpdateManager: FirmwareUpdateManager,
  val context: ContextHolder,
  private val mainScreen: MainScreen,
) : StateViewModel<ScreenState>(
    initialState,
    ViewIntent.NoopIntent.INSTANCE,
), FirmwareUpdateOngoing.Actions {
  /**
   * Read from navigationManager on every access; showErrorScreen and next use it to find the
   * activity to navigate in.
   */
  private val activityProvider: CurrentActivityProvider
    get() = navigationManager.activityProvider

  /**
   * Holds the subscription of the whole connect-to-poll chain; it is disposed and nulled on
   * Success, on Error and in onStop.
   */
  private var updateDisposable: Disposable? = null

  /**
   * Subscription to updateStateSubject, disposed only in onStop.
   */
  private var stateDisposable: Disposable? = null

  /**
   * Read once when the view model is built; onStop passes it back to mainScreen.setState to undo
   * the setState call made in onStart.
   */
  private val wakeLockState = mainScreen.isReady

  override fun onStart() {
    super.onStart()

    mainScreen.setState(false, false)

    // Observe the update state reported for the vt300
    val stateObserver = SafeObservableObserver<Vt300UpdateState>()
    stateObserver.addCompleteAction {
      log.debug("Vt300 channel state update is disposed")
    }
    stateObserver.addErrorConsumer { throwable ->
      log.error("Vt300 channel state update obtain failed", throwable)
    }
    stateObserver.addNextConsumer(::handleState)
    stateObserver.addDisposableConsumer { stateDisposable = it }
    // distinctUntilChanged means repeated polls with the same result reach handleState once, e.g.
    // five polls returning the same state update the text only once.
    firmwareUpdateManager.updateStateSubject
        .hide()
        .distinctUntilChanged()
        .subscribe(stateObserver)

    // Extract SSID and password and start updating
    val configurationProvider = updatePresenter.firmwareUpdateManager.configurationProvider
    val newSsid = configurationProvider.get().getString("ssidKey", "")
    // An empty SSID is reported and onStart returns: no update runs, only the state subscription
    // stays active, and the screen keeps its current text.
    if (newSsid.isEmpty()) {
      Diagnostics.reportThrowable("SSID is not set")
      return
    }
    val newPassword = configurationProvider.get().getString("passwordKey", "")
    // Same early return as for the SSID, reached only when the SSID is set.
    if (newPassword.isEmpty()) {
      Diagnostics.reportThrowable("Password is not set")
      return
    }

    val credentials = AccessPointCredentials(newPassword, newSsid)
    val zigbeeFirmwareApi = updatePresenter.zigbeeFirmwareApi

    // Connect, reset, upload and flash the firmware one after another
    val updateCompletable = updatePresenter.downloadClient.connect(credentials)
        .doOnSubscribe { log.debug("Connecting to the access point") }
        .doOnError { throwable -> log.error("Connecting to the access point failed", throwable) }
        .andThen(zigbeeFirmwareApi.resetState())
        .andThen(
            zigbeeFirmwareApi
                .uploadFirmware(
                    File(updatePresenter.directoryProvider.baseDirectory(), VT300E_LATEST_FIRMWARE_FILE_NAME)
                )
                .delay(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe { log.debug("Firmware upload started") }
                .doOnError { throwable -> log.error("Firmware upload failed", throwable) }
        )
        .andThen(
            zigbeeFirmwareApi.flashFirmware()
                .doOnSubscribe { log.debug("Firmware flashing started") }
                .doOnError { throwable -> log.error("Firmware flashing failed", throwable) }
        )

    // Poll the update state every 5 seconds and publish it
    val stateUpdates: Observable<Vt300UpdateState> =
        Observable.interval(5000L, TimeUnit.MILLISECONDS)
            .startWith(Observable.just(0L))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle { updatePresenter.zigbeeFirmwareApi.updateState() }
            .onErrorReturn { Vt300UpdateState.Error }
            .doOnNext { updateState ->
              updatePresenter.firmwareUpdateManager.updateStateSubject.onNext(updateState)
            }

    // Polling starts only after flashing completes. ignoreElements turns the chain into a
    // Completable that completes only when polling ends after an Error; on Success, handleState
    // stops it by disposing updateDisposable.
    val update = updateCompletable.andThen(stateUpdates).ignoreElements()
    val observer = SafeCompletableObserver()
    observer.addCompleteAction {
      log.debug("New WifiCredentials set completed")
    }
    // Errors from connect, reset, upload or flash end here; publishing Error routes them through
    // handleState to the error screen.
    observer.addErrorConsumer { throwable ->
      log.error("New WifiCredentials set failed", throwable)
      updatePresenter.firmwareUpdateManager.updateStateSubject.onNext(Vt300UpdateState.Error)
    }
    observer.addDisposableConsumer { updateDisposable = it }
    update.subscribe(observer)
  }

  override fun onStop() {
    mainScreen.setState(wakeLockState, false)
    stateDisposable?.dispose()
    stateDisposable = null
    updateDisposable?.dispose()
    updateDisposable = null
    super.onStop()
  }

  /**
   * Called only with values that differ from the previous one; the text always shows the state's
   * name before the Error or Success branch runs.
   */
  private fun handleState(updateState: Vt300UpdateState) {
    updateViewState { it.copy(stateText = updateState.name) }

    if (updateState === Vt300UpdateState.Error) {
      showErrorScreen()
    } else if (updateState === Vt300UpdateState.Success) {
      // Disposing stops polling, so no further states are published after Success.
      if (updateDisposable != null && !updateDisposable!!.isDisposed) {
        updateDisposable?.dispose()
        updateDisposable = null
      }

      // Remove the downloaded file
      val file = File(updatePresenter.directoryProvider.baseDirectory(), VT300E_LATEST_FIRMWARE_FILE_NAME)
      if (file.exists()) {
        file.delete()
      }

      // The image is deleted and the access point disconnected only on Success.
      updatePresenter.downloadClient.disconnect()

      AnalyticsTracker.trackNamed(
          VT300E_FIRMWARE_UPDATE_STATE_CHANGE_ACTION,
          VT300E_FIRMWARE_ACTION_RESULT_SUCCESS
      )

      // Show next button only on update is successful
      updateViewState { it.copy(nextButtonVisible = true) }
    }
  }

  /**
   * Stops the chain if it is still running, records the error result, and replaces the fragment
   * only when the current activity is a MainActivity; otherwise it only logs the navigation
   * failure.
   */
  private fun showErrorScreen() {
    if (updateDisposable != null && !updateDisposable!!.isDisposed) {
      updateDisposable?.dispose()
      updateDisposable = null
    }

    AnalyticsTracker.trackNamed(
        VT300E_FIRMWARE_UPDATE_STATE_CHANGE_ACTION,
        VT300E_FIRMWARE_ACTION_RESULT_ERROR
    )

    val activity = activityProvider.getCurrentActivity()
    if (activity is MainActivity) {
      activity.replaceFragment(
          FirmwareUpdateErrorFragment.create(),
          "FirmwareUpdateErrorFragment"
      )
    } else {
      NavigationManager.logNavigationFailure()
    }
  }

  /**
   * Reachable from the screen only after Success has made the button visible; navigation follows
   * the same MainActivity check as showErrorScreen.
   */
  override fun next() {
    AnalyticsTracker.trackNamed(VT300E_FIRMWARE_UPDATE_STATE_CHANGE_ACTION, "next_clicked")

    val activity = activityProvider.getCurrentActivity()
    if (activity is MainActivity) {
      activity.replaceFragment(
          FirmwareUpdateSuccessFragment.create(),
          "FirmwareUpdateSuccessFragment"
      )
    } else {
      NavigationManager.logNavigationFailure()
    }
  }

  /**
   * All three analytics events share one action name and differ in result; the image path is
   * relative to directoryProvider.baseDirectory() and is used both for the upload and for the
   * deletion on Success.
   */
  private companion object {
    private const val VT300E_FIRMWARE_UPDATE_STATE_CHANGE_ACTION =
        "software_update_vt300e_ongoing_action"

    private const val VT300E_FIRMWARE_ACTION_RESULT_ERROR = "state_error"
    private const val VT300E_FIRMWARE_ACTION_RESULT_SUCCESS = "state_success"
    private const val VT300E_LATEST_FIRMWARE_FILE_NAME =
        "vt300Files/vt300e_fw_latest.img"
  }
}
