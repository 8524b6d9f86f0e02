package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
fun Fragment.getStringSafely(resId: Int, vararg formatArgs: Any): String {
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
                is MissingFormatArgumentException -> Logger.d(
                    tag = "UnsafeFormattedStringUsage",
                    message = "Invalid number of parameters for string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable = throwable,
                )

                is UnknownFormatConversionException -> Logger.d(
                    tag = "UnsafeFormattedStringUsage",
                    message = "Unknown format conversion for string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable = throwable,
                )

                else -> Logger.d(
                    tag = "UnsafeFormattedStringUsage",
                    message = "Error formatting string resource: @$stringResourceName (id=$resId), args=${formatArgs.contentToString()}",
                    throwable = throwable,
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
                dG(cancellable)
                show(this@showDialogIfAbsent.parentFragmentManager, tag)
            }
        }
    } catch (t: Exception) {
        Logger.d("FragmentExt", "Error when showing dialog from ${javaClass.simpleName} with tag $tag", t)
    }
}

fun GpDiscoverTabCategoryPageFragment.replaceFragment(
    fragment: Fragment,
    tag: String,
) {
    val transaction = androidx.fragment.app.a(childFragmentManager)
    fragment.apply {
        enterTransition = transition
        exitTransition = transition
    }
    // Every child fragment whose tag differs from the target's is passed to the transaction, and
    // all steps are committed together.
    childFragmentManager.c.f()
        .filter { it.tag != tag }
        .forEach {
            transaction.l(it)
        }
    if (!fragment.isAdded) {
        transaction.e(R.id.fragmentContainer, fragment, tag, 1)
    }
    transaction.p(fragment)

    transaction.i()
}
