/*
 * Backs a feedback and support form: view callbacks store the message and three numeric inputs,
 * and each change re-checks whether sending is allowed. onCancel records an analytics event and
 * then sends the data. App and heating-curve feedback go as an email built by the feedback source;
 * technical support goes as a support request with device details. Both sends pass through
 * applySchedulers and are subscribed with a SafeCompletableObserver whose disposable, completion
 * and error hooks are bound by kind numbers. navigateToSupportComplete opens the completion screen
 * in whichever supported activity is current.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.supportcomplete.SupportCompleteScreen.StartedFrom
import io.reactivex.Completable
import unnamed.CompletableTransformers.applySchedulers

open class SupportRequestPresenter(
    view: FeedbackView,
    val feedbackService: SupportRequestSource,
    val supportRequestManager: SupportRequestService,
    val contactInfo: DeviceInfo2,
    val navigator: NavigationManager,
    val feedbackType: FeedbackType,
) : AbstractScreenPresenter<FeedbackView>(view), ScreenListener2 {
    val feedbackTitle: String = feedbackType.analyticsName

    /**
     * All three start at 0, which already passes the >= 0 checks, so at first only an empty
     * message keeps sending disabled.
     */
    var firstValue: Int = 0
    var secondValue: Int = 0
    var thirdValue: Int = 0
    var message: String = ""

    override fun getTitle(): String {
        return feedbackTitle
    }

    override fun onCancel() {
        // The event is logged before sending, so it is recorded whether the send succeeds or
        // fails; the label is feedback_sent_ followed by the type's name.
        AnalyticsTracker.trackNamed("feedback_action", "feedback_sent_%s".format(feedbackType.name))

        return when(feedbackType) {
            // Feedback is built from the fields as they are at this moment, so later edits do not
            // change a send already started.
            FeedbackType.AppFeedBack, FeedbackType.HeatingCurveDiyFeedback ->
                Completable.wrap(
                    Feedback(
                        message, firstValue, secondValue, thirdValue,
                        feedbackType.source
                    ).run(feedbackService::buildEmailMessage).let { applySchedulers(it) })
                    .run {
                        subscribe(
                        SafeCompletableObserver().apply {
                            addDisposableConsumer(DelegatingConsumer(this@SupportRequestPresenter, 6))
                            addCompleteAction(ActionRunnable10(this@SupportRequestPresenter, 5))
                            // Both branches pass errors to the navigator with kind 6, while the
                            // disposable and completion hooks differ per branch.
                            addErrorConsumer(ConsumerFunctionAdapter(navigator, 6))
                        }
                    ) }
            FeedbackType.TechnicalSupport ->
                Completable.wrap(
                    SupportRequestService.SupportRequestData(message, contactInfo.osVersion, contactInfo.deviceName)
                        .run(supportRequestManager::sendSupportRequest)
                        .let { applySchedulers(it) }
                ).run {
                    subscribe(
                        SafeCompletableObserver().apply {
                            addDisposableConsumer(PresenterConsumer2(this@SupportRequestPresenter, 5))
                            addCompleteAction(ThrowingRunnable(this@SupportRequestPresenter, 7))
                            addErrorConsumer(ConsumerFunctionAdapter(navigator, 6))
                        }
                    )
                }
        }
    }
    /**
     * secondValue comes from this callback, thirdValue from onPositionChanged and firstValue from
     * onValueChanged.
     */
    override fun onIndexChanged(position: Int) {
        secondValue = position
        updateSubmitEnabled()
    }
    override fun onPositionChanged(position: Int) {
        thirdValue = position
        updateSubmitEnabled()
    }

    open fun navigateToSupportComplete() {
        val title = feedbackType.title
        // The activity is read at call time. Both handled activities get the same fragment, title
        // and tag and differ only in startedFrom; any other activity only logs a failure.
        val currentActivity = navigator.activityProvider.currentActivity

        when (currentActivity) {
            is MainActivity -> currentActivity.replaceFragment(
                SupportCompleteFragment().also {
                    it.getOrCreateArguments().putParcelable("arg_title", title)
                    it.getOrCreateArguments().putSerializable("startedFrom", StartedFrom.SETTINGS)
                }, "SupportCompleteFragment")
            is InstallationCommissioningActivity -> currentActivity.replaceFragment(
                SupportCompleteFragment().also {
                    it.getOrCreateArguments().putParcelable("arg_title", title)
                    it.getOrCreateArguments().putSerializable("startedFrom", StartedFrom.INSTALLATION_COMMISSIONING)
                }, "SupportCompleteFragment")
            else -> NavigationManager.logNavigationFailure()
        }
    }

    // Submitting needs a message, plus ratings when the feedback type shows them.
    fun updateSubmitEnabled() {
        // Any non-empty text counts, including whitespace. Example: message "a" with ratings shown
        // and values 0, 2, -1 disables sending because thirdValue is negative, while the same
        // values with ratings hidden enable it.
        val viewMinimumConditionCheck: Boolean = message.isNotEmpty()
        val viewAdditionalConditionCheck: Boolean = if (feedbackType.ratingsVisible)
            firstValue >= 0 && secondValue >= 0 && thirdValue >= 0
        else true

        view.setSendEnabled(viewMinimumConditionCheck && viewAdditionalConditionCheck)
    }
    override fun onNameChanged(name: String) {
        // Despite the parameter name, this callback sets the message body.
        this.message = name
        updateSubmitEnabled()
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        // The feedback type is bound to the view again on every visibility change, after the
        // superclass has handled it.
        view.bindFeedbackType(feedbackType)
    }

    override fun onRetry() {
        view.onAction()
    }

    override fun onValueChanged(progress: Int) {
        firstValue = progress
        updateSubmitEnabled()
    }

}
