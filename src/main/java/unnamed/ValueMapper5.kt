/*
 * A single Function1 whose conversion is chosen by kind when it is constructed. The options are
 * style overrides from a four-slot list, a ButtonPosition, combined lists, a formatted
 * installation address, a temperature unit, the first translation wrapped in a Single, or by
 * default an AnimationValue. Each branch casts its input with as, so an input of the wrong type
 * throws ClassCastException.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import io.reactivex.Single

class ValueMapper5(
    private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {

        when (kind) {
            0 -> {
                // The list needs at least four elements, or indexing throws
                // IndexOutOfBoundsException; any extra elements are ignored.
                val values = value as List<*>
                val rawFirst = values[0]
                val rawSecond = values[1]
                val rawThird = values[2]
                val rawFourth = values[3]

                @Suppress("UNCHECKED_CAST")
                val styleFunct = androidx.compose.ui.text.m.h.d as Function1<Any?, Any?>


                // A slot that is false or null becomes null; any other value goes through
                // styleFunct and must come back as a SpanStyle, or the cast throws.
                val first = if (rawFirst == false || rawFirst == null) null else styleFunct(rawFirst) as androidx.compose.ui.text.SpanStyle
                val second = if (rawSecond == false || rawSecond == null) null else styleFunct(rawSecond) as androidx.compose.ui.text.SpanStyle
                val third = if (rawThird == false || rawThird == null) null else styleFunct(rawThird) as androidx.compose.ui.text.SpanStyle
                val fourth = if (rawFourth == false || rawFourth == null) null else styleFunct(rawFourth) as androidx.compose.ui.text.SpanStyle

                return TextStyleOverrides(
                    style = first,
                    drawStyle = second,
                    spanStyle = third,
                    paragraphStyle = fourth,
                )
            }

            1->{
                return ButtonPosition(value as Int)
            }

            2->{
                // Array elements that are not lists are dropped silently before the lists are
                // combined.
                val lists = (value as Array<*>).filterIsInstance<List<*>>()
                return ListUtils.combine(lists)
            }

            3->{
                val installation: Installation = value as Installation

                val address = installation.address

                val addressString = address.formatted()

                return addressString

            }
            4->{
                val installation: FeedInInstallation = value as FeedInInstallation

                val unittemp = installation.temperatureUnit()

                return unittemp
            }

            5->{
                val translations = value as List<*>
                // An empty list produces a Single.error carrying ArrayIndexOutOfBoundsException,
                // so the failure reaches the subscriber instead of being thrown here.
                val opt = translations.firstOrNull() as ItemTranslation?
                if (opt != null) {
                    return Single.just(opt)
                } else {
                    return Single.error<ItemTranslation>(ArrayIndexOutOfBoundsException())
                }
            }


            else -> {
                // Any kind other than 0 to 5 lands here.
                return AnimationValue(value as Int)
            }
        }

   }
}
