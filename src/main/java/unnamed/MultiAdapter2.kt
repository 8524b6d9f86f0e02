/*
 * Adapts one untyped target object to many unrelated callback interfaces. Each method casts target
 * to the type it needs, so which methods work depends on what was stored. An instance is built
 * with a TariffsView2, an arbitrary object or nothing, and onResult can later swap target for a
 * breadcrumb logger that handleBundle then uses. The methods cover date formatting, Firebase
 * Crashlytics breadcrumbs from analytics events, running a Callable as a listenable future, tariff
 * loading state, HTTP metric attributes and commit, DHW savings help text, and completing a
 * location task source. A target of the wrong type fails with ClassCastException at the cast.
 */
package unnamed

import android.location.Location
import android.os.Bundle
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.TrustedListenableFutureTask
import com.google.common.util.concurrent.i
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.HelpParams
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation

class MultiAdapter2 : BundleStateHandler, Callback4, TripleFunction, TimePeriodFormatter2,
    HelpParamsProvider,
    Continuation, FutureCallable {
    /**
     * A public mutable field for Java callers. onResult replaces it, so the object's role can
     * change after construction.
     */
    @JvmField
    var target: Any? = null

    constructor(view: TariffsView2) {
        target = view
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor()

    /**
     * The timePeriod argument is not used; only the date is formatted, by the SimpleDateFormat
     * held in target.
     */
    override fun formatPeriod(timePeriod: TimePeriod, date: Date): String {
        return (target as SimpleDateFormat).format(date)
    }

    /**
     * Stores the receiver as target so later handleBundle calls log through it. The debug message
     * is written only when the Crashlytics tag is loggable at DEBUG.
     */
    override fun onResult(receiver: BreadcrumbLogger?) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * If no logger has been registered (target is null), the event is dropped silently. If the
     * bundle cannot be turned into JSON, a warning is logged and no breadcrumb is written.
     * Otherwise the breadcrumb is a fixed prefix followed by the JSON text.
     */
    override fun handleBundle(bundle: Bundle?, s: String?) {
        val logger = target as BreadcrumbLogger?
        if (logger != null) {
            try {
                logger.logBreadcrumb("\$A\$:" + bundleToJson(bundle, s))
            } catch (ex: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Wraps the target Callable in a TrustedListenableFutureTask, hands it to the executor
     * returned by i.a(), and returns the task at once. The caller gets the result or failure
     * through the returned future.
     */
    override fun call(): ListenableFuture<*> {
        val callable = target as Callable<Any?>?
        val executor: Executor = i.a()
        val task = TrustedListenableFutureTask<Any?>(callable)

        executor.execute(task)

        return task
    }

    override fun invokeTriple(first: Any, second: Any, third: Any): Any? {
        return (target as TripleHandler).handle(first, second, third)
    }

    /**
     * Shows loading when there is no previous amount, when the amounts differ according to
     * isDecimalNotEqual, or when the period changed; otherwise it shows content. For example, a
     * null oldAmount always shows loading, and so does a period change from 12 to 1.
     */
    fun notifyIfChanged(oldAmount: BigDecimal?, amount: BigDecimal, oldPeriod: Int?, period: Int?) {
        target.run {
            val view = this as TariffsView2

            if (oldAmount == null || isDecimalNotEqual(oldAmount, amount) || oldPeriod != period) {
                view.showLoading6()
            } else {
                view.showContent()
            }
        }
    }

    companion object {
        /**
         * The bundle must not be null. Output has the shape {"name": eventName, "parameters":
         * {key: value...}}. A JSONException thrown by put propagates to handleBundle, which
         * catches it.
         */
        fun bundleToJson(bundle: Bundle?, eventName: String?): String {
            val json = JSONObject()
            val params = JSONObject()

            for (key in bundle!!.keySet()) {
                params.put(key, bundle.get(key))
            }

            json.put("name", eventName)
            json.put("parameters", params)

            return json.toString()
        }
    }

    /**
     * Both strings are trimmed of leading and trailing characters up to and including space. The
     * attribute is then rejected if the metric was already committed (disabledByFeature), if a new
     * key would go beyond five attributes, or if AttributeValidator fails. Any exception,
     * including a null argument, is logged and leaves the map unchanged. With five keys stored,
     * adding a sixth new key fails, but overwriting one of the five succeeds.
     */
    fun setAttribute(attribute: String?, value: String?) {
        target.run {
            val httpMetric = this as HttpMetricWrapper
            val attributesMap = httpMetric.attributes
            val logger = HttpMetricWrapper.LOGGER

            var attribute = attribute
            var value = value
            var canSetAttribute = true

            try {
                attribute = attribute!!.trim { it <= ' ' }
                value = value!!.trim { it <= ' ' }

                if (httpMetric.disabledByFeature) {
                    throw IllegalArgumentException("HttpMetric has been logged already so unable to modify attributes")
                }

                if (!attributesMap.containsKey(attribute) && attributesMap.size >= 5) {
                    throw IllegalArgumentException(
                        String.format(Locale.ENGLISH, "Exceeds max limit of number of attributes - %d", 5)
                    )
                } else {
                    AttributeValidator.validate(attribute, value)
                    logger.logDebugFormatted(
                        "Setting attribute '%s' to %s on network request '%s'",
                        attribute,
                        value,
                        (httpMetric.builder.protoBuilder.d_3 as NetworkRequestMetric).W()
                    )
                }
            } catch (e: Exception) {
                canSetAttribute = false
                logger.logError("Cannot set attribute '%s' with value '%s' (%s)", attribute, value, e.message)
            }

            // Only put the attribute in if everything passed validation.
            if (canSetAttribute) {
                attributesMap.put(attribute, value)
            }
        }
    }

    /**
     * Does nothing when disabled is set. Otherwise it records the elapsed time, replaces the
     * proto's attribute map with the collected attributes, commits, and then sets
     * disabledByFeature so that later setAttribute calls are rejected.
     */
    fun commitMetric() {
        target.run {
            val httpMetric = this as HttpMetricWrapper

            if (httpMetric.disabled) {
                return
            }

            httpMetric.builder.setDurationMicros(httpMetric.startTimer.elapsed())
            val attributesMap = httpMetric.attributes
            httpMetric.builder.protoBuilder.o()
            NetworkRequestMetric.H(httpMetric.builder.protoBuilder.d_3 as NetworkRequestMetric)
                .clear()
            httpMetric.builder.protoBuilder.o()
            NetworkRequestMetric.H(httpMetric.builder.protoBuilder.d_3 as NetworkRequestMetric)
                .putAll(attributesMap)

            httpMetric.builder.commit()
            httpMetric.disabledByFeature = true
        }
    }

    /**
     * Picks the help text for DHW savings. A heat pump with a time program gets the heat-pump
     * text. Any other device with a time program gets the other-devices text. A gateway without a
     * time program gets the no-time-program text. No gateway at all gets the fallback. A time
     * program needs a scheduleModel, and an extraModel that is either absent or not empty.
     */
    override fun invoke(): HelpParams {
        target.run {
            val installationModelManager = this as InstallationModelManager
            val gateway = installationModelManager.getGatewayModel()
            val installationGatewayModel = gateway as InstallationGatewayModel?

            val thermalDevice = installationGatewayModel?.thermalPrimary
            val dhwModel = thermalDevice?.energyMonitor
            val hasHeatPump = thermalDevice?.device?.getDeviceGroup() == DeviceGroup.HeatPump
            val hasTimeProgram =
                (dhwModel?.scheduleModel != null) && (dhwModel?.extraModel?.isEmpty() != true)

            val descriptionVariant = if (hasHeatPump && hasTimeProgram) R.string.savings_overview_dhw_details_help_heatpumps
            else if (hasTimeProgram) R.string.savings_overview_dhw_details_help_other_devices
            else if (gateway != null) R.string.savings_overview_dhw_details_help_devices_without_dhw_time_program
            else R.string.dhw_savings_details_help_description_other_no_schedule

            return HelpParams(
                "savings_overview_dhw_details_help",
                R.string.heating_savings_details_dhw_help_title,
                descriptionVariant,
                R.drawable.ic_vi_care_plus_dhw_savings,
            )
        }
    }

    /**
     * Completes the target source with the task's Location on success, or with its exception on
     * failure. A failed task without an exception throws NullPointerException at requireNonNull.
     * The method always returns null.
     */
    override fun then(task: Task): Any? {
        val api = GmsApiHolder.api
        val source = target as TaskResultSource<Location?>
        if (task.isSuccessful) {
            source.trySetResult(task.result as Location?)
        } else {
            val taskException = task.exception
            Objects.requireNonNull(taskException)
            source.trySetException(taskException)
        }
        return null
    }
}
