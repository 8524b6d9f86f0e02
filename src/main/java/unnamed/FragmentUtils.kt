package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import java.util.MissingFormatArgumentException
import java.util.UnknownFormatConversionException

/**
 * One transition instance, created on first use, is shared by every replaceFragment call.
 */
private val transition by lazy { FragmentTransition() }

/**
 * Return the [Fragment] string resource safely, i.e. without throwing exceptions when
 * the resource is not valid regarding the given format arguments.
 *
 * In case of an invalid string resource, the unformatted string is returned, or an empty
 * string if that fails as well.
 *
 * @param resId A string resource ID to retrieve the actual string.
 * @param formatArgs [Fragment.getString] format arguments if applicable.
 */
fun Fragment.getStringSafely(resId: Int, vararg formatArgs: Any?): String {
    return runCatching {
        // Without arguments the plain lookup is used, so a literal '%' in the resource never
        // reaches the formatter.
        if (formatArgs.isEmpty()) {
            getString(resId)
        } else {
            getString(resId, *formatArgs)
        }
    }
        .onFailure { throwable ->
            val stringResourceName = runCatching { resources.getResourceEntryName(resId) }.getOrNull() ?: "N/A"
            when (throwable) {
                is MissingFormatArgumentException -> Logger.logError(
                    "UnsafeFormattedStringUsage",
                    "Invalid number of parameters for string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable,
                )

                is UnknownFormatConversionException -> Logger.logError(
                    "UnsafeFormattedStringUsage",
                    "Unknown format conversion for string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable,
                )

                else -> Logger.logError(
                    "UnsafeFormattedStringUsage",
                    "Error formatting string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable,
                )
            }
        }
        .getOrElse {
            // After logging, the resource is retried without arguments; if that also fails, for
            // example for an unknown id, the result is an empty string.
            runCatching { getString(resId) }.getOrDefault("")
        }
}

/**
 * Shows the dialog only when no fragment with this tag is in the parent manager, so repeated calls
 * never stack duplicates. Any exception is logged and not rethrown.
 */
fun Fragment.showDialogIfAbsent(tag: String?, cancellable: Boolean = true, checkIsResumed: Boolean = false, createDialog: () -> DialogFragment) {
    try {
        if (parentFragmentManager.findFragmentByTag(tag) == null) {
            // With checkIsResumed false the dialog is still shown after the state was saved; only
            // the combination of both skips it.
            if (isStateSaved && checkIsResumed) {
                Logger.log(Logger.LogType.Warning, "FragmentExt", "Calling showDialogIfAbsent after save state of ${javaClass.simpleName}")
                return
            }
            createDialog().apply {
                isCancelable = cancellable
                show(this@showDialogIfAbsent.parentFragmentManager, tag)
            }
        }
    } catch (t: Exception) {
        Logger.logError("FragmentExt", "Error when showing dialog from ${javaClass.simpleName} with tag $tag", t)
    }
}

/**
 * showDialogIfAbsent with checkIsResumed at its default: the short form the screens call.
 * [createDialog] is any factory whose result is the DialogFragment (a lambda, or one of the first
 * commit's dispatcher classes, which return Object); a result of another type fails the cast.
 */
fun Fragment.showDialogIfAbsentWithDefaults(tag: String?, cancellable: Boolean = true, createDialog: Function0<*>) =
    showDialogIfAbsent(tag, cancellable, createDialog = { createDialog() as DialogFragment })

/**
 * The defaults form with the mask: see [FragmentUtils.showDialogIfAbsentWithDefaults].
 */
fun Fragment.showDialogIfAbsentWithDefaults(tag: String?, cancellable: Boolean, createDialog: Function0<*>, mask: Int) =
    FragmentUtils.showDialogIfAbsentWithDefaults(this, tag, cancellable, createDialog, mask)

/**
 * Registers [listener] for the fragment results under [requestKey]: the extension form of
 * [FragmentUtils.registerResultListener] that the screens call (WifiSetupFragment hands the first
 * commit's merged Function2 dispatchers here, so the listener's result is dropped).
 */
fun Fragment.registerResultListener(requestKey: String, listener: Function2<String, Bundle, *>) =
    FragmentUtils.registerResultListener(this, requestKey) { key, bundle -> listener(key, bundle) }

/**
 * Shows [fragment] in the fragment container under [tag]: every other child fragment is hidden,
 * the target is added once and shown, and all steps are committed together.
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    tag: String,
) {
    val transaction = childFragmentManager.beginTransaction()
    fragment.apply {
        enterTransition = transition
        exitTransition = transition
    }
    // Every child fragment whose tag differs from the target's is passed to the transaction, and
    // all steps are committed together.
    childFragmentManager.fragments
        .filter { it.tag != tag }
        .forEach {
            transaction.hide(it)
        }
    if (!fragment.isAdded) {
        transaction.add(R.id.fragmentContainer, fragment, tag)
    }
    transaction.show(fragment)

    transaction.commit()
}

/**
 * The helpers above in the static form that Java and the screens call: FragmentUtils.x(fragment, ...).
 */
object FragmentUtils {
    @JvmStatic
    fun getStringSafely(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String =
        fragment.getStringSafely(resId, *formatArgs)

    @JvmStatic
    fun getString(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String =
        fragment.getString(resId, *formatArgs)

    @JvmStatic
    fun getFormattedString(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String =
        fragment.getString(resId, *formatArgs)

    @JvmStatic
    fun formatString(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String =
        fragment.getString(resId, *formatArgs)

    @JvmStatic
    fun showDialogIfAbsentWithDefaults(fragment: Fragment, tag: String?, createDialog: () -> DialogFragment) =
        fragment.showDialogIfAbsent(tag, createDialog = createDialog)

    @JvmStatic
    fun showDialogIfAbsentWithDefaults(fragment: Fragment, tag: String?, cancellable: Boolean, createDialog: () -> DialogFragment) =
        fragment.showDialogIfAbsent(tag, cancellable, createDialog = createDialog)

    /**
     * The same with one of the dispatcher classes as the factory (a raw Function0
     * whose result is the DialogFragment, as DhwDetailsFragment's efficiency and gauge description
     * dialogs pass it); a result of another type fails the cast.
     */
    @JvmStatic
    @JvmName("showDialogIfAbsentWithFactory")
    fun showDialogIfAbsentWithDefaults(fragment: Fragment, tag: String?, cancellable: Boolean, createDialog: Function0<*>) =
        fragment.showDialogIfAbsentWithDefaults(tag, cancellable, createDialog)

    /**
     * The defaults form: bit 2 of [mask] set means [cancellable] was not given (then true);
     * checkIsResumed is always left at its default. [createDialog] is any factory whose result is
     * the DialogFragment (the dispatcher classes return Object); a result of another type fails
     * inside showDialogIfAbsent and is logged there.
     */
    @JvmStatic
    fun showDialogIfAbsentWithDefaults(fragment: Fragment, tag: String?, cancellable: Boolean, createDialog: Function0<*>, mask: Int) =
        fragment.showDialogIfAbsent(tag, if (mask and 2 != 0) true else cancellable) { createDialog.invoke() as DialogFragment }

    @JvmStatic
    fun showDialogIfAbsent(fragment: Fragment, tag: String?, cancellable: Boolean, createDialog: Function0<*>, mask: Int) =
        showDialogIfAbsentWithDefaults(fragment, tag, cancellable, createDialog, mask)

    @JvmStatic
    fun showDialog(fragment: Fragment, tag: String?, createDialog: () -> DialogFragment) =
        showDialogIfAbsentWithDefaults(fragment, tag, createDialog)

    @JvmStatic
    fun showDialog(fragment: Fragment, tag: String?, cancellable: Boolean, createDialog: Function0<*>, mask: Int) =
        showDialogIfAbsentWithDefaults(fragment, tag, cancellable, createDialog, mask)

    @JvmStatic
    fun showChildFragment(fragment: Fragment, child: Fragment, tag: String) =
        fragment.replaceFragment(child, tag)

    @JvmStatic
    fun cameraUpdateForBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdateFactory.newLatLngBounds(bounds, padding)

    /** Delivers [result] to the listener registered for [requestKey] in the fragment's parent manager. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    /** Registers [listener] for [requestKey] in the parent manager, bound to the fragment's lifecycle. */
    @JvmStatic
    fun registerResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
}
