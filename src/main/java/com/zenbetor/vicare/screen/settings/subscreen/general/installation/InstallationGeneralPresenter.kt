/*
 * Runs the installation general settings screen. onStart loads the user role and the installation
 * title, starts the software-update consent lookup and listens for connection changes, and onStop
 * stops the listening. The async results are written to shared fields (loaded, installationName,
 * legalDocument), and updateViews reads them together with the live connection status to enable
 * the name row and show the unregister section. Unregistering either opens a gateway selection
 * screen or shows a confirm dialog. The fragment reports the confirm back through refreshContent,
 * which runs the unregister request. Subscriptions are handed to disposeOnStop.
 */
package com.zenbetor.vicare.screen.settings.subscreen.general.installation

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Maybe
import unnamed.ActivityContract
import unnamed.EditNameFragment
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository
import unnamed.InstallationTitleResolver
import unnamed.InstallationGeneralView
import unnamed.LegalDocumentRepository
import unnamed.NavigationManager

class InstallationGeneralPresenter(
	private val navigationManager: NavigationManager,
	private val installationRepository: InstallationRepository,
	private val connectionManager: ConnectionManager,
	private val legalDocumentRepository: LegalDocumentRepository,
	private val session: Session,
	private val featureFlagManager: FeatureFlagManager,
	private val installationTitleResolver: InstallationTitleResolver,
	private val resources: Resources,
	view: InstallationGeneralView
) : AbstractScreenPresenter<InstallationGeneralView>(view), ActivityContract, ConnectionManager.StatusListener {
	override fun getScreenId(): String = "installation_general"
	/**
	 * Placeholder shown until the title resolves. It is also the value used when no title is
	 * emitted or the lookup fails.
	 */
	internal var installationName: String = "-"
	/**
	 * Read once at construction, so a later change in the session is not reflected on this screen.
	 */
	private val isReadOnly: Boolean = session.isReadOnly()
	/**
	 * True only when the role lookup returned a role other than Unknown. A failed lookup counts as
	 * Unknown. Both the name row and the unregister section depend on it.
	 */
	private var loaded = false
	/**
	 * Set only by a successful consent lookup. While it is null, onSoftwareUpdateConsentClicked
	 * does nothing.
	 */
	private var legalDocument: LegalDocument? = null
	/**
	 * Set once unregistering completes, so that onUpdate no longer calls navigateBack after
	 * onInstallationRemoved has taken over navigation.
	 */
	private var navigatingAway = false


	override fun onNameClicked() {
		val activityProvider = navigationManager.activityProvider
		// Navigation works only from MainActivity. From any other activity the failure is logged
		// instead.
		if (activityProvider.currentActivity is MainActivity) {
			(activityProvider.currentActivity as MainActivity).replaceFragment(EditNameFragment(), "EditInstallationNameFragment")
			return
		}
		NavigationManager.logNavigationFailure()
	}

	override fun onReleaseNotesClicked() {
		navigationManager.openWebView(
			WebViewData(
				title = resources.getString(R.string.settings_release_notes),
				url = resources.getString(R.string.settings_release_notes_vibooks_url)
			)
		)
	}

	override fun onSoftwareUpdateConsentClicked() {
		legalDocument?.let {
			navigationManager.openSoftwareUpdateConsent(
				it,
				false
			)
		}
	}

	override fun onUnregisterGatewayClicked() {
		AnalyticsTracker.trackUserAction("remove_gateway", UserAction.PressButton, null)

		// Two or more gateways give true, which opens the selection screen. One or zero gateways
		// give false, which shows the confirm dialog. A stream with no emission also defaults to
		// false.
		val canSelectGateway = installationRepository.observeInstallation()
			.map { installation -> installation.gateways.size > 1 }
			.first(false)
		val observer = SafeSingleObserver<Boolean>()
		observer.addDisposableConsumer(::disposeOnStop)
		observer.addSuccessConsumer(::handleRemoveClickedSuccess)
		observer.addErrorConsumer { view.showUnregisterErrorDialog() }
		canSelectGateway.subscribe(observer)
	}

	private fun handleRemoveClickedSuccess(canSelectGateway: Boolean) {
		if (canSelectGateway) {
			val activityProvider = navigationManager.activityProvider
			if (activityProvider.currentActivity is MainActivity) {
				val activity: AppActivity = activityProvider.currentActivity as MainActivity
				activity.replaceFragment(UnregisterSelectionFragment.newFragment(), "UnregisterSelectionFragment")
				return
			}
			NavigationManager.logNavigationFailure()
			return
		}
		view.showUnregisterDialog()
	}

	/**
	 * Navigates back unless an unregister has already completed.
	 */
	override fun onUpdate() {
		if (!navigatingAway) {
			navigationManager.navigateBack()
		}
	}

	fun updateViews() {
		// Example: loaded, not read-only and Online enables the name row. Any other status keeps
		// it visible but disabled.
		val enabled = loaded && !isReadOnly && connectionManager.status == ConnectionManager.Status.Online
		view.setInstallationName(installationName.toString(), enabled)

		// Uses a looser rule than the name row: every status except InternetDisconnected shows the
		// unregister controls.
		view.setUnregisterSectionVisible(loaded && connectionManager.status != ConnectionManager.Status.InternetDisconnected && !isReadOnly)
	}

	override fun onStatusChanged(status: ConnectionManager.Status) = updateViews()

	override fun onStart() {
		super.onStart()
		connectionManager.addStatusListener(this)
		// Both stages replace errors with fallbacks. A failed role lookup becomes Unknown, and a
		// failed or empty title lookup becomes "-". The title comes from the description and the
		// first gateway's serial, which is null when there are no gateways.
		val loadInstallation = installationRepository.getCurrentUser()
			.onErrorReturnItem(UserRole.Unknown)
			.doOnSuccess { role -> loaded = role != UserRole.Unknown }
			.ignoreElement()
			.andThen(
				installationRepository.observeInstallation()
					.map { installation -> installationTitleResolver.resolveTitle(installation.description, installation.gateways.firstOrNull()?.serial) }
					.first("-")
					.onErrorReturnItem("-")
					.doOnSuccess { name -> installationName = name }
					.ignoreElement()
			)
		val observer = SafeCompletableObserver()
		observer.addDisposableConsumer { disposeOnStop(it) }
		observer.addErrorConsumer { updateViews() }
		observer.addCompleteAction { updateViews() }
		loadInstallation.subscribe(observer)
		fetchSoftwareUpdateConsentVisibility()
		// Draws at once from whatever the fields hold, which may be values from an earlier start,
		// and redraws when the chained load finishes.
		updateViews()
	}

	private fun fetchSoftwareUpdateConsentVisibility() {
		val softwareUpdateConsent = installationRepository.observeInstallation()
			.map { installation -> installation.id }
			.flatMap { installationId -> legalDocumentRepository.getSoftwareUpdateConsent(installationId) }
		val userRole = installationRepository.getCurrentUser().toMaybe()
		// Zip emits only if both the consent and the role are present. The filter then drops the
		// pair when the feature flag is off for that role, which leads to the empty action and
		// hides the section.
		val consentWithRole = Maybe.zip(softwareUpdateConsent, userRole, ::Pair)
			.filter { (_, role) -> featureFlagManager.isSoftwareUpdateConsentEnabled(role) }
		val observer = SafeMaybeObserver<Pair<LegalDocument, UserRole>>()
		observer.addDisposableConsumer { disposeOnStop(it) }
		observer.addSuccessConsumer { (document, _) ->
			legalDocument = document
			view.setSoftwareUpdateSectionVisible(true)
		}
		observer.addErrorConsumer { view.setSoftwareUpdateSectionVisible(false) }
		observer.addEmptyAction { view.setSoftwareUpdateSectionVisible(false) }
		consentWithRole.subscribe(observer)
	}

	override fun onStop() {
		// The listener is removed before super.onStop, so status changes stop calling updateViews
		// once the screen stops.
		connectionManager.removeStatusListener(this)
		super.onStop()
	}

	override fun refreshContent() {
		// Runs the actual unregister. The fragment calls this after the "UnregisterDialog" is
		// dismissed.
		AnalyticsTracker.trackUserAction("remove_gateway_confirm", UserAction.PressButton, null)

		val unregister = installationRepository.unregisterInstallation()
			.doOnSubscribe { view.setProgressBarVisible(true) }
			.doFinally { view.setProgressBarVisible(false) }
		val observer = SafeCompletableObserver()
		observer.addDisposableConsumer { disposeOnStop(it) }
		observer.addErrorConsumer { view.showUnregisterErrorDialog() }
		observer.addCompleteAction {
			// The flag is set before onInstallationRemoved, so any onUpdate that arrives during
			// that navigation will not also call navigateBack.
			navigatingAway = true
			navigationManager.onInstallationRemoved()
		}
		unregister.subscribe(observer)
	}
}
