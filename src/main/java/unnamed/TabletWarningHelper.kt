/*
 * Implements several unrelated callback interfaces in one class: the kind number chooses which
 * behaviour applies, and target holds the object that behaviour casts and uses. The secondary
 * constructors fix the kind. No argument gives kind 6, the not-null property delegate served by
 * getValue, setValue and toString. A Context gives kind 7, a DeviceErrorDescriptor gives kind 1
 * for buildText, and a holder gives kind 2, whose target loadConsentDisclosure casts. Each method
 * casts target to the type it expects, so calling one that does not match the object's target type
 * fails at that cast. onValueChanged and accept branch on kind themselves.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.text.inSpans
import com.usercentrics.sdk.core.json.JsonParserKt
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import java.lang.reflect.Method
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter

// One callback object whose behaviour is chosen by kind; target holds the kind-specific state.
class TabletWarningHelper(
    var target: Any?,
    val kind: Int,
) : InsetsListener, TextProvider, BundleHandler, ViewEventListener, ReadWriteProperty<Any?, Any?>,
    RemoteBiConsumer {

    constructor() : this(null, 6)

    constructor(context: Context) : this(context, 7)

    constructor(errorDescriptor: DeviceErrorDescriptor) : this(errorDescriptor, 1)

    constructor(holder: ProtobufFactoryHolder?, dependency: DisclosureDependency) : this(holder, 2)

    private fun onUpdate(owner: ScreenCallbacks3) {}

    override fun onReset() = Unit

    override fun onOwnerChanged(owner: ScreenCallbacks3?) = Unit

    private fun onRemove(owner: ScreenCallbacks3) {}

    /**
     * Stores the new value as target; together with getValue this lets the object act as a
     * delegated property.
     */
    override fun setValue(o: Any?, property: KProperty<*>, value: Any?) {
        target = value
    }

    /**
     * Builds the service information text: a heading with the HeadingH5 appearance and a theme
     * colour, then name, serial number, optional room name and optional last-maintenance date,
     * separated by blank lines.
     */
    override fun buildText(context: Context): SpannableStringBuilder = SpannableStringBuilder().apply {
        val errorDescriptor = target as DeviceErrorDescriptor

        // resolveAttribute fills the TypedValue with the resolved attribute, and its data field
        // holds the colour int applied below as the heading's foreground colour.
        val backgroundColor = TypedValue().apply {
            context.theme.resolveAttribute(
                R.attr.colorDeviceErrorInformationForServiceHeading,
                this,
                true,
            )
        }.data

        inSpans(
            TextAppearanceSpan(context, R.style.HeadingH5),
            ForegroundColorSpan(backgroundColor),
        ) {
            append(context.getString(R.string.screen_warning_boilerError_InformationForTheService))
        }
        append("\n\n")
        append(errorDescriptor.name)
        append("\n\n")
        append(
            context.getStringSafely(
                R.string.screen_product_data_serial_number,
                errorDescriptor.serial,
            )
        )
        append("\n\n")

        // The room name is appended only when present, with its own trailing blank line; the
        // last-maintenance part gets no separator after it, so the text ends with it when it is
        // set.
        errorDescriptor.roomName?.let { roomName ->
            append(
                 context.getStringSafely(
                    R.string.screen_product_data_room_name,
                    roomName,
                )
            )

            append("\n\n")
        }

        // The formatted string is parsed as HTML, so markup in the resource is rendered as spans
        // and not shown as literal tags.
        errorDescriptor.lastMaintenance?.let { date ->
            append(
                Html.fromHtml(
                    context.getStringSafely(
                        R.string.screen_warning_boilerError_LastUpdate,
                        date,
                    ),
                    Html.FROM_HTML_MODE_LEGACY,
                )
            )
        }
    }

    private fun reset() {}

    /**
     * Kind 4 passes the value to the DHW saving calculator presenter; every other kind expects
     * target to be a CalculatorFragment.
     */
    override fun onValueChanged(value: Float) {
        when (kind) {
            4 -> ((target as DhwSavingCalculatorFragment).getPresenter() as DhwSavingCalculatorPresenter).setSavingsAmount(value)
            else -> ((target as CalculatorFragment).getPresenter() as CalculatorPresenter).setAmount(value)
        }
    }

    @Throws(RemoteException::class)
    override fun accept(o: Any?, o1: Any?) {

        // o1 is the task to complete; kind 8 completes it directly, while the other branch hands
        // it to a callback stub.
        val taskResult = o1 as TaskResult<Any?>
        when (kind) {
            // Kind 8 writes the interface token, an int 1 and then target's parcel data, and sends
            // them with transaction code 1 and flag 1, which is IBinder.FLAG_ONEWAY, so no reply
            // parcel is passed.
            8 -> {

                val client = o as ClientNotificationService
                val api = ClientNotificationClient.API
                val service = client.getService() as ServiceBinderProxy
                val data = target as com.google.android.gms.common.internal.zab
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                val flags: Int = ParcelUtils.flags
                parcel.writeInt(1)
                data.writeToParcel(parcel, 0)
                try {
                    service.binder.transact(1, parcel, null, 1)
                } finally {
                    // Recycling in finally returns the parcel to the pool even if transact throws;
                    // in that case the task result below is never set.
                    parcel.recycle()
                }
                taskResult.setResult(null)
            }
            else -> {

                val client = o as PhenotypeClient
                val version: Int = PhenotypeApi.VERSION
                // The stub wraps taskResult so the remote side completes the task through the
                // callback, not through this method.
                val callback = PhenotypeCallbackStub(taskResult)
                val service = client.getService() as BinderServiceClient
                val text = target as String
                val parcel = service.obtainParcel()
                ParcelHelper.writeBinder(parcel, callback)
                // Parcel contents are read by position, so the order here (target, then an empty
                // string, then null) has to match what the receiving side expects.
                parcel.writeString(text)
                parcel.writeString("")
                parcel.writeString(null)
                service.transact(11, parcel)
            }
        }
    }

    /**
     * Returns target once it is set; a null target throws IllegalStateException naming the
     * property, so setting null cannot be told apart from never setting a value.
     */
    override fun getValue(o: Any?, property: KProperty<*>): Any? {
        if (target != null) {
            return target
        }
        error("Property ${property.name} should be initialized before get.")
    }

    /**
     * Logs the bundle through the AnalyticsLogger held in target, passing the fixed strings clx
     * and _ae.
     */
    override fun handle(bundle: Bundle?) {
        (target as AnalyticsLogger).logEvent("clx", "_ae", bundle)
    }

    /**
     * Calls createSession with s on the holder's value, then decodes the response body with the
     * shared JSON instance and the serializer looked up for ConsentDisclosureObject; decoding
     * errors propagate to the caller.
     */
    fun loadConsentDisclosure(s: String): ConsentDisclosureObject {
        val source = (target as ProtobufFactoryHolder).value
        val body = (source as JsBridge).createSession(s, null).body
        val json = JsonParserKt.a
        return json.decodeFromString(
            SerializerLookup.serializer(json.serializersModule, Reflection.b(ConsentDisclosureObject::class.java)),
            body,
        ) as ConsentDisclosureObject
    }

    /**
     * The month is turned into a zero-based index for getMonthName, so day 5 in month 3 passes
     * index 2 and yields text of the form "5 <name> <year>", with digits formatted in the default
     * locale.
     */
    fun formatDate(date: Date, timeZone: TimeZone): String {
        val localDate: LocalDate = CommonUtils3.dateToLocalDate(date, timeZone)
        val month: Int = localDate.month.value
        val monthName: String = DateFormats.getMonthName(target as Context?, month - 1)
        return String.format(
            Locale.getDefault(),
            "%d %s %d",
            localDate.dayOfMonth,
            monthName,
            localDate.year,
        )
    }

    /**
     * Both ends are converted with the range's own time zone, and the result joins them as "start
     * - end".
     */
    fun formatRange(rangeTimeFrame: RangeTimeFrame): String {
        val timeZone = rangeTimeFrame.timeZone
        return String.format("%s - %s", formatDate(rangeTimeFrame.start, timeZone), formatDate(rangeTimeFrame.end, timeZone))
    }

    private fun release() {}

    /**
     * Adjusts insets for the action mode bar. When the bar is shown, its side margins take up the
     * part of the system insets that the sub-decor did not consume. The top inset passed on is set
     * to zero unless action mode overlays the content.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets2): WindowInsets2 {
        var insets = windowInsets
        val d = windowInsets.insetTop()
        val d2 = target as AppCompatDelegateHost
        var d3 = windowInsets.insetTop()
        val actionModeView = d2.actionModeView
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val view2 = d2.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            var b = false
            if (d2.actionModeView.isShown) {

                // The two rects are created on the first pass and reused on later ones.
                if (d2.tempRect1 == null) {
                    d2.tempRect1 = Rect()
                    d2.tempRect2 = Rect()
                }
                val rect = d2.tempRect1!!
                val rect2 = d2.tempRect2!!
                rect.set(windowInsets.insetLeft(), windowInsets.insetTop(), windowInsets.insetRight(), windowInsets.insetBottom())
                val systemInsets = insets.impl.getInsets(2)
                val g: ViewGroup = d2.subDecor
                // On API 29 and up a helper writes the insets the sub-decor consumes into rect2;
                // older versions call View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    InsetsHelper2.ViewInsetsCompat.computeInsets(g, rect, rect2)
                } else {
                    // The lookup runs only once: sCanCompute is set before the attempt, so a
                    // missing method is not searched for again and sComputeMethod stays null.
                    if (!InsetsHelper2.sCanCompute) {
                        InsetsHelper2.sCanCompute = true
                        try {
                            InsetsHelper2.sComputeMethod =
                                View::class.java.getDeclaredMethod(
                                    "computeFitSystemWindows",
                                    Rect::class.java,
                                    Rect::class.java,
                                )
                            if (!InsetsHelper2.sComputeMethod.isAccessible) {
                                InsetsHelper2.sComputeMethod.isAccessible = true
                            }
                        } catch (_: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = InsetsHelper2.sComputeMethod
                    if (method != null) {
                        try {
                            method.invoke(g, rect, rect2)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val i = rect2.left
                val i2 = rect2.top
                val i3 = rect2.right
                val i4 = rect2.bottom
                // Each side keeps only the system inset not already consumed, never less than
                // zero; for example, a left system inset of 48 with 16 consumed leaves a margin of
                // 32.
                val max = Math.max(0, systemInsets.left - i)
                val max2 = Math.max(0, systemInsets.top - i2)
                val max3 = Math.max(0, systemInsets.right - i3)
                val max4 = Math.max(0, systemInsets.bottom - i4)
                val adjusted = EdgeInsets.of(max, max2, max3, max4)
                val i5 = adjusted.right
                val i6 = adjusted.left
                // Margins are written only when they differ, so an unchanged pass does not reapply
                // the layout params.
                if (view2.leftMargin != i6 || view2.rightMargin != i5) {
                    view2.leftMargin = i6
                    view2.rightMargin = i5
                    b = true
                }
                val actionBarContextView: ActionBarContextView = d2.actionModeView
                // The padding handed to the action mode view is the window inset minus the margin
                // now set on that side, so margin plus padding equals the window inset.
                val i7 = rect.left - i6
                val i8 = rect.top
                val i9 = rect.right - i5
                actionBarContextView.Q = i7
                com.zenbetor.vicare.R = i8
                actionBarContextView.S = i9
                actionBarContextView.i()
                // Without overlay, a shown bar that already receives a top inset consumes it, so
                // the content below it gets a top inset of 0.
                if (!d2.overlayActionMode && rect.top > 0) {
                    d3 = 0
                }

            }
            if (b) {
                d2.actionModeView.setLayoutParams(view2)
            }
        }

        // A new insets object is built only when the top value changed; otherwise the original
        // insets are passed on unchanged.
        if (d != d3) {
            insets = windowInsets.replaceInsets(windowInsets.insetLeft(), d3, windowInsets.insetRight(), windowInsets.insetBottom())
        }

        return ViewInsetsUtil.onApplyWindowInsets(view, insets)
    }

    override fun toString(): String {
        // Only kind 6 gets the property description, such as "NotNullProperty(value=42)" or
        // "NotNullProperty(value not initialized yet)"; other kinds use the default object text.
        if (kind != 6) return super.toString()
        return buildString {
            append("NotNullProperty(")
            if (target != null) append("value=$target") else append("value not initialized yet")
            append(')')
        }
    }
}
