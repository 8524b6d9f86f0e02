/*
 * Bundles several unrelated two-argument lambdas into one class, with `variant` picking the body
 * on each call. Variant 0 builds a time-frame selection, 3 compares its arguments for equality,
 * and 4 turns a text shadow into a saveable list. Variants 1, 2 and every other value are
 * composable bodies that take (Composer, change flags): a back-arrow icon, an emissions
 * placeholder text, and a scrollable list of four software-update preparation steps. Arguments are
 * cast unchecked, so passing the wrong types for a variant throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import java.util.Optional
import androidx.compose.foundation.layout.fillMaxWidth

// Several two-argument lambdas sharing one class; variant selects the body.
class StatefulLambda(val variant: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val frame = p1 as TimeFrame
                val optional = p2 as Optional<*>
                // The frame and the optional are wrapped together into a single selection value.
                return AnalysisTimeFrames.Selection(frame, optional)
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Composable variants skip only when the low two flag bits equal 2. For example,
                // changed = 2 skips to the group end, while changed = 0 or 3 draws.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the back arrow with its localized description, tinted from the theme's
                    // icon tint.
                    IconComposables.icon(
                        PainterResources.painterResource(R.drawable.ic_arrow_left, composer, 0),
                        ResourceStrings.stringResource(R.string.common_BackButtonTitle, composer),
                        null,
                        (composer.consume(AppThemeKt.localColors) as ThemeColors3).iconTint,
                        composer,
                        8,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the localized placeholder text together with a fixed identifier
                    // string.
                    TariffsDialogsKt.placeholderText(
                        ResourceStrings.stringResource(R.string.green_energy_emissions_placeholder, composer),
                        "TCD_CO2_EMISSIONS_TEXT_PLACEHOLDER",
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain structural equality of the two arguments, returned as a Boolean.
            3 -> return p1 == p2

            4 -> {
                val scope = p1 as StateSaverScope
                val shadow = p2 as TextShadow
                // The list holds the saved color, the saved offset and the raw blur radius, in
                // that order. Color and offset go through the same scope-aware save call, each
                // with its own saver.
                return ListHelpers.listOfAll(
                    arrayOf<Any?>(
                        androidx.compose.ui.text.m.a(BoxedColor(shadow.color), androidx.compose.ui.text.m.p, scope),
                        androidx.compose.ui.text.m.a(BoxedOffset(shadow.offset), androidx.compose.ui.text.m.x, scope),
                        shadow.blurRadius
                    )
                )
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fills the width and takes weight 1 with fill true, so the step list gets the
                    // remaining space in its parent.
                    val weighted = Modifier.fillMaxWidth(1.0f).then(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true))
                    composer.consume(AppThemeKt.localDimens) as ViDimens
                    val scrollable = ScrollModifiers.scrollable(
                        Preconditions5.paddingWithDefaults(weighted, 0.0f, 16.0f, 1),
                        ScrollModifiers.rememberScrollState(composer),
                        true
                    )
                    val colorsLocal = AppThemeKt.localColors
                    // Each step is an HTML string resource drawn in the theme text color, which is
                    // read from the composition local once per step.
                    val steps = arrayOf(
                        HtmlResources.htmlStringResource(
                            R.string.screen_softwareupdate_checkpreparation_step_1, null,
                            (composer.consume(colorsLocal) as ThemeColors3).textColor, composer, 0, 2
                        ),
                        HtmlResources.htmlStringResource(
                            R.string.screen_softwareupdate_checkpreparation_step_2, null,
                            (composer.consume(colorsLocal) as ThemeColors3).textColor, composer, 0, 2
                        ),
                        HtmlResources.htmlStringResource(
                            R.string.screen_softwareupdate_checkpreparation_step_3, null,
                            (composer.consume(colorsLocal) as ThemeColors3).textColor, composer, 0, 2
                        ),
                        HtmlResources.htmlStringResource(
                            R.string.screen_softwareupdate_checkpreparation_step_4, null,
                            (composer.consume(colorsLocal) as ThemeColors3).textColor, composer, 0, 2
                        )
                    )
                    // The four steps are shown in resource order, 1 to 4, inside the scrollable,
                    // padded modifier.
                    StepList.stepList(scrollable, ListHelpers.listOfItems(steps), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
