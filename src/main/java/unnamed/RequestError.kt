package unnamed

import com.zenbetor.vicare.R

/**
 * Turns a failed request into the text shown under the form.
 */
object RequestError {
    @JvmStatic
    fun asErrorString(holder: ResourcesHolder2, error: Throwable): String {
        return holder.resources.getString(R.string.common_generic_error)
    }
}
