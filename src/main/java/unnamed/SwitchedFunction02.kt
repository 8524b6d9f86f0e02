/*
 * Packs one untyped argument and a case number into a no-argument function. Each invoke casts the
 * argument to the type that the chosen case expects, runs that case's action and returns its
 * result. A mismatched argument type makes the cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import unnamed.CompositeAdapter.getResourceString
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext

class SwitchedFunction02(
    private val parameter: Any,
    private val switching: Int
) : () -> Any? {

    /**
     * Every number other than 0 to 3, negatives included, falls through to dispatching the
     * argument as a ScreenEvent.
     */
    override fun invoke(): Any? = when (switching) {
        // The details title is used twice: once as the sheet title and once as the format argument
        // of the subtitle resource.
        0 -> (parameter as TariffsEntryContext).run {
            val title = context.getString(R.string.common_details)
            TariffsEntry.TariffUndefinedBottomSheetData(
                title = title,
                subtitle = getResourceString(R.string.tariffs_feedin_undefined_tariff_alert_title_v2, context, title),
                description = context.getString(R.string.tariffs_feedin_undefined_tariff_bs_message)!!,
            )
        }

        1 -> (parameter as TechnicalDocumentation.TechnicalDocumentationActions).onToggleAllDevices()

        // Case 2 returns whether the current layout text equals the scope's text. A missing layout or text
        // gives false.
        2 -> (parameter as TextLinkScope).run { text == textLayoutResult?.layoutInput?.text }

        // Passes the inverse of the current state, so checked true calls onCheckedChange(false).
        3 -> (parameter as ToggleState3).run { onCheckedChange(!checked) }

        else -> ScreenEventDispatcher.dispatch(parameter as ScreenEvent)
    }
}
