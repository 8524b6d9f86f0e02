/*
 * Packs many small callbacks into one Function0 class. The ids 0 to 28 each select their own case
 * in invoke; any other id, negative ones included, falls to a WorkDatabase_Impl case. Each case
 * casts target to the type it expects, so a mismatched id and target throw ClassCastException when
 * invoked. Cases return what the caller needs, such as a dialog, string, size, Boolean or state
 * holder, while side-effect-only cases return Unit or true. The file-level suppression lets the
 * file reach Compose and other library members that are internal or otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase_Impl
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.info.softwareupdate.notedetails.NoteDetailsFragment
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation
import com.zenbetor.vicare.screen.settings.Settings
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiPresenter
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget
import com.zenbetor.vicare.view.savings.tip.SavingsTipItem
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import unnamed.FragmentUtils as FragmentStrings

/**
 * Runs one of several small actions on [target], picked by [id].
 */
class SwitchFunction02(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Function0<Any?> {

    /**
     * The unchecked casts to AtomicReference<Any?> and Function1<Any?, Any?> in cases 16 and 18
     * need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (id) {
        // Returns true after the call, as case 2 does.
        0 -> {
            (target as AbstractClickableNode).S.invoke()
            true
        }
        1 -> {
            val fragment: Fragment = target as MarketingInfoFragment
            // The title embeds the brand name and the message embeds the local and holding company
            // names; the built dialog is returned to the caller.
            val title = FragmentStrings.getString(
                fragment,
                R.string.screen_accountLogin_label_marketing_brand_any,
                AppUtils2.brandName(fragment.resources)
            )
            val message = FragmentStrings.getString(
                fragment,
                R.string.commissioning_userprofile_marketing_description_brand_any,
                fragment.resources.getString(R.string.company_name_local),
                fragment.resources.getString(R.string.company_name_holding)
            )
            val close = fragment.getString(R.string.common_close)
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, close))
        }
        // If h0 is null nothing runs, but true is still returned.
        2 -> {
            (target as CombinedClickableNode).h0?.invoke()
            true
        }
        3 -> {
            (target as CloseableHandle).close()
            Unit
        }
        // The presenter cast throws if it is not an ActionInfoPresenter; cases 12, 14, 21 and 28
        // follow the same pattern for their screens.
        4 -> {
            ((target as ActionInfoFragment).presenter as ActionInfoPresenter).onButtonClicked()
            Unit
        }
        // Returns the tile size in pixels as an Int.
        5 -> (target as TileDimensions).resources.getDimensionPixelSize(R.dimen.fractal_generic_tile_size)
        6 -> (target as WeatherForecastTexts).resources.getString(R.string.energy_management_weather_forecast_disclaimer)
        7 -> {
            val source = target as DisplayNameSource
            val name = source.readName()
            // A null name is replaced by "unknown" before the label is created.
            source.createLabel(name ?: "unknown")
        }
        8 -> {
            val fragment: AppFragment = target as GeofencingAssistantCircuitListFragment
            GeofencingAssistantCircuitListFragmentArgs.fromBundle(fragment.requireArgs())
        }
        // The result of fle.b is wrapped in a Compose MutableState.
        9 -> androidx.compose.runtime.mutableStateOf(fle.b(target as e0f))
        10 -> {
            // The cast throws if the held value is not a one-argument function.
            val value = (target as oh9).getValue() as Function1<*, *>
            lg8(value)
        }
        11 -> {
            val node = target as LazyLayoutSemanticsModifierNode
            (node.L.e() - node.L.a()).toFloat()
        }
        12 -> {
            ((target as MonthlyPdfReportsFragment).presenter as MonthlyPdfReportsPresenter).onConfirmClicked()
            Unit
        }
        13 -> {
            val state = target as ri9
            lj9(state.a_4, state.b.r)
        }
        14 -> {
            ((target as NoticeFragment).presenter as NoticePresenter).onButtonClicked()
            Unit
        }
        15 -> {
            // Stays null when the descriptor has no generated serializer or that serializer
            // reports no type parameter serializers; in both cases xf2.q receives null.
            var descriptors: ArrayList<SerialDescriptor>? = null
            val generatedSerializer = (target as PluginGeneratedSerialDescriptor).b_3
            if (generatedSerializer != null) {
                val serializers = generatedSerializer.typeParametersSerializers()
                if (serializers != null) {
                    // Sized to the serializer count, and descriptors keep the serializers' order,
                    // so two type parameters give a list of two.
                    descriptors = ArrayList(serializers.size)
                    for (serializer in serializers) {
                        descriptors.add(serializer.descriptor)
                    }
                }
            }
            xf2.q(descriptors)
        }
        16 -> {
            // getAndSet swaps in EmptyDisposable atomically, so only one caller receives the
            // previous disposable and disposes it; a null previous value is ignored.
            val previous = (target as AtomicReference<Any?>).getAndSet(EmptyDisposable.INSTANCE) as Disposable?
            previous?.dispose()
            Unit
        }
        17 -> {
            val loader = (target as lib).a
            // loadClass and getMethod throw if the extension classes or the method are absent, and
            // nothing here catches that.
            val componentClass = loader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent")
            val method = componentClass.getMethod("getSupportedWindowFeatures")
            // The result is true only when the method is public and returns exactly
            // SupportedWindowFeatures.
            var supported = false
            if (Modifier.isPublic(method.modifiers)) {
                val featuresClass = loader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                if (method.returnType == featuresClass) {
                    supported = true
                }
            }
            supported
        }
        18 -> {
            (target as Function1<Any?, Any?>).invoke(SavingsActivation.BottomSheetType.Two)
            Unit
        }
        19 -> {
            val item = target as SavingsTipItem
            val dialog: BaseDialogFragment<*> = SavingsTipDialogFragment()
            // The tip item goes into the dialog's arguments under "TIP_ITEM", and the configured
            // dialog is returned.
            dialog.getOrCreateArguments().putParcelable("TIP_ITEM", item)
            dialog
        }
        20 -> {
            (target as SettingsFilterListener).applyFilter(Settings.SettingsFilter.DEVICE)
            Unit
        }
        21 -> {
            ((target as NoteDetailsFragment).presenter as NoteDetailsPresenter).onButtonClicked()
            Unit
        }
        22 -> {
            val fragment = target as TariffsFeedinDetailsFragment
            // All three strings come from the resources held by the fragment's alert dialog params
            // factory.
            val resources = fragment.alertDialogParamsFactory.resources
            val title = resources.getString(R.string.dialog_feedin_tariff_missing_data_title)
            val message = resources.getString(R.string.dialog_feedin_tariff_missing_data_message)
            val ok = resources.getString(R.string.common_ok)
            AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, ok))
        }
        23 -> {
            val presenter = target as EditablePresenter
            presenter.discardChanges()
            presenter.setEditing(false)
            Unit
        }
        24 -> {
            (target as TariffsFeedinSummaryMultiPresenter).view.showDetails()
            Unit
        }
        25 -> {
            val node = target as TextFieldDecoratorModifierNode
            // The looked-up value must be an oye, or the cast throws.
            node.M = l82.a(node, androidx.compose.ui.platform.LocalWindowInfo) as oye
            Unit
        }
        // If g is null nothing runs; Unit is returned either way.
        26 -> {
            (target as TextFieldSelectionManager).g?.invoke()
            Unit
        }
        27 -> {
            // toList copies the transition views into a new List, so later changes to the widget's
            // collection do not alter the result.
            val binding = (target as TileContent.HeroValue).binding
            ((binding.heroValue as HeroValueWidget).transitionViews as Iterable<*>).toList()
        }
        28 -> {
            ((target as WifiSetupFragment).presenter as WifiSetupPresenter).onButtonClicked()
            Unit
        }
        else -> n1f(target as WorkDatabase_Impl)
    }
}
