/*
 * Presents the user test registration screen: it validates the phone number, submits the
 * registration and reacts to connection status changes. Registration zips the stored account, the
 * fetched registration and the heating-curve check, maps the combined result and turns it into a
 * registration request carrying pin, phone number and details. Status listening is bound to
 * onStart and onStop. Each status change reloads status and then the user, delivering the result
 * to handler objects built with this presenter.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveLoader

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import unnamed.RxFunctionAdapter as ResultMapperAdapter
import unnamed.ConsumerDispatcher2 as CompletableErrorHandler

class UserTestRegistrationPresenter2(
    userTestRegistrationView: UserTestRegistrationView,
    @JvmField val navigator: NavigationManager,
    @JvmField val repository: HeatingCurveDependencies,
    @JvmField val connectionManager: ConnectionManager,
    @JvmField val userSource: UserRepository2,
    @JvmField val settings: StatusBase
) : AbstractScreenPresenter<UserTestRegistrationView>(userTestRegistrationView), DeviceView, ConnectionManager.StatusListener {

    @JvmField
    val screenName: String = "user_test_registration"

    /**
     * Marks a phone error when the given text fails PhoneNumberValidator.isEmptyOrValid.
     */
    override fun showError(message: String?) {
        view.setPhoneError(!PhoneNumberValidator.isEmptyOrValid(message))
    }

    override fun getScreenName(): String = screenName

    /**
     * Only a MainActivity can host the info fragment; with any other current activity the
     * navigation failure is logged instead.
     */
    override fun showProgress() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            val currentActivity = activityProvider.getCurrentActivity()
            (currentActivity as MainActivity).replaceFragment(UserTestRegistrationInfoFragment(), "UserTestRegistrationInfoFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun onStart() {
        super.onStart()
        connectionManager.addStatusListener(this)
    }

    override fun onStop() {
        // The listener is removed before the base stop, so status callbacks arrive only between
        // onStart and onStop.
        connectionManager.removeStatusListener(this)
        super.onStop()
    }

    override fun showMessage(phoneNumber: String?, details: String?) {
        val isEmptyOrValid = PhoneNumberValidator.isEmptyOrValid(phoneNumber)
        view.setPhoneError(!isEmptyOrValid)
        // Nothing is sent while the number is invalid; the error flag on the view is updated
        // either way.
        if (isEmptyOrValid) {
            val pin = settings.pin
            val dependencies = repository
            val accountSingle = Single.fromSource(dependencies.accountStore.load())
            val registration = dependencies.registrationStore.fetch()
            val dependenciesFunction = DependenciesFunction(dependencies, 2)
            val dependenciesAdapter = DependenciesFunctionAdapter(dependenciesFunction, 5)
            val registrationSingle = io.reactivex.internal.operators.single.SingleMap(registration, dependenciesAdapter)
            val heatingCurveSource = dependencies.heatingCurveSource
            val curves = heatingCurveSource.curveStore.observeCurves()
            val loader = HeatingCurveLoader(heatingCurveSource)
            val loaderAdapter = LoaderFunctionAdapter(loader, 7)
            // A failure while observing or loading heating curves becomes false, so it cannot fail
            // the zip on its own.
            val curveSingle = SingleFlatMap(curves, loaderAdapter).onErrorReturnItem(false)
            val combiner = ZipCombiner(0)
            val zipped = Single.zip(accountSingle, registrationSingle, curveSingle, ZipFunctionAdapter(combiner, 8))
            val resultMapper = ResultMapper(2)
            val resultAdapter = ResultMapperAdapter(resultMapper, 6)
            val mapped = io.reactivex.internal.operators.single.SingleMap(zipped, resultAdapter)
            val request = RegistrationRequest(dependencies, details, pin, phoneNumber, 0)
            val registrationCompletable = Completable.wrap(scheduleCompletable(mapped.mapToCompletable(RegistrationRequestAdapter(request, 6))))
            val observer = SafeCompletableObserver()
            // The subscription is handed to disposeOnStop, tying its lifetime to the presenter's
            // stop.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction(CompleteHandler(this, 12))
            observer.addErrorConsumer(CompletableErrorHandler(this, 23))
            registrationCompletable.subscribe(observer)
        }
    }

    override fun onStatusChanged(status: ConnectionManager.Status) {
        val statusCompletable = repository.store.loadStatus().flatMapCompletable(PresenterFunction(this, 11))
        val resumeFunction = PresenterResumeFunction(this, 8)
        // Status errors first go to the resume function; anything still failing is swallowed by
        // CompletableOnErrorComplete with alwaysTrue, so the user is fetched even when status
        // loading fails.
        val resumed = statusCompletable.onErrorResumeNext(ResumeFunctionAdapter(resumeFunction, 20))
        val completable = io.reactivex.internal.operators.completable.CompletableOnErrorComplete(resumed, Functions.alwaysTrue()).andThen(userSource.getUser())
        val userMapper = PresenterUserMapper(this, 21)
        val userMapperAdapter = UserMapperAdapter(userMapper, 14)
        // The mapped user is scheduled before the observer subscribes, and results or errors reach
        // the success and error handlers.
        val single = scheduleSingle(SingleMap(completable, userMapperAdapter))
        val observer = SafeSingleObserver<Any>()
        observer.addSuccessConsumer(SuccessHandler(this, 9))
        observer.addErrorConsumer(ErrorHandler(this, 23))
        single.subscribe(observer)
    }

}
