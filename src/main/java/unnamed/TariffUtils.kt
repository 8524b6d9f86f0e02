package unnamed

import android.content.Context

object TariffUtils {

    /**
     * Text shown in a smart note's body. The caller has already turned its <b> tags into bold
     * spans; the text is returned with those spans as it is.
     */
    @JvmStatic
    fun styleText(text: CharSequence, context: Context): CharSequence = text
}
