/*
 * Packs a dozen unrelated zero-argument callbacks into one function object: kind picks the branch,
 * and target and argument are cast to whatever types that branch needs, so a kind paired with the
 * wrong objects fails with a ClassCastException only when invoked. Most branches return Unit. Kind
 * 5 returns a list of titles, and the fallback branch returns the Disposable from an RxJava
 * subscription, or null when it has nothing to run. The secondary constructor always builds kind
 * 7, which keeps only the state and the fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.util.Log
import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView
import com.zenbetor.vicare.screen.energy.efficiency.EfficiencyHistoryPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinPresenter
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.Completable
import kotlin.jvm.internal.Ref

/** Runs one of several small callbacks, chosen by [kind], on [target] with [argument]. */
internal class DispatchingAction(
  val kind: Int,
  val target: Any?,
  val argument: Any?,
) : () -> Any? {

  /**
   * Drops entry and navigator; state becomes target and fragment becomes argument, the pair that
   * branch 7 casts back.
   */
  constructor(entry: mi9, state: ri9.a, navigator: FragmentNavigator, fragment: Fragment) : this(7, state, fragment)

  override fun invoke(): Any? {
    // Every kind outside 0 to 11 falls to the else branch, so 12 or any other value reaches the
    // temperature handler.
    when (kind) {
      0 -> {
        val presenter = target as AdvancedReportsComparisonPresenter
        val configuration = argument as ComparisonConfiguration
        presenter.referencePeriod.update(configuration.period.value())
        return Unit
      }
      1 -> {
        val tile = target as PurchaseTile
        val presenter = argument as DiscoveryChannelPresenter
        val plan: MonetizationPlan? = tile.currentPlan()
        val navigator = presenter.navigator
        // A current plan selects the discovery channel item; no plan navigates back instead.
        if (plan != null) {
          navigator.selectNavigationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
        } else {
          navigator.navigateBack()
        }
        return Unit
      }
      2 -> {
        val value = target as wjd
        val state = argument as oh9<wjd>
        // Writes the state only when lld.c returns false for the b fields or the c fields differ,
        // so an equal value causes no write.
        if (!lld.c(value.b, state.value.b) || value.c != state.value.c) {
          state.value = value
        }
        return Unit
      }
      3 -> {
        (target as DhwHysteresisActions).showDhwHysteresisMonetization((argument as ScreenState).monetization.plan)
        return Unit
      }
      4 -> {
        (target as DynamicAssistantInsightsView).showDetailedAnalysis(argument as DynamicAssistantInsights.DetailedAnalysis)
        return Unit
      }
      5 -> {
        val strings = target as ResourceStrings2
        val presenter = argument as EfficiencyHistoryPresenter
        val efficiencyTitle = strings.getString(R.string.screen_fuelCellAnalysis_fuelCellEfficiency)
        val peakLoadBoilerTitle = strings.getString(R.string.screen_fuelCellAnalysis_peakLoadBoiler)
        // listOfNotNull drops a null title, and the boiler title is also dropped when there is no
        // peak load boiler; with a boiler and both strings found, the list has two entries,
        // efficiency first.
        return listOfNotNull(efficiencyTitle, if (presenter.hasPeakLoadBoiler()) peakLoadBoilerTitle else null)
      }
      6 -> {
        (target as Ref.ObjectRef<Any?>).element = l82.a(argument as FocusableNode, LocalPinnableContainer)
        return Unit
      }
      7 -> {
        val state = target as ri9.a
        val fragment = argument as Fragment
        // Passes every entry of the state's current list to state.b, logging each one first when
        // FragmentNavigator.n() is true.
        for (entry in state.f.c.value as Iterable<mi9>) {
          if (FragmentNavigator.n()) {
            Log.v(
              "FragmentNavigator",
              "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                " viewmodel being cleared"
            )
          }
          state.b(entry)
        }
        return Unit
      }
      8 -> {
        val screenViewMode = target as ScreenCallbacks12
        val cancelShouldHide = argument as oh9<Boolean>
        // The flag is cleared before the callback runs, so the callback already sees false.
        cancelShouldHide.value = false
        screenViewMode.onControllerStateChanged()
        return Unit
      }
      9 -> {
        val host = target as HeatingDeviceSettingsPresenter
        val text = argument as String
        host.materials.submit(text)
        return Unit
      }
      10 -> {
        val onPurchase = target as Function3<Any?, Any?, Any?, Any?>
        val basePlan = argument as PurchasePackage.BasePlan
        // The product id, offer id and offer token go to the callback as its three arguments, in
        // that order.
        onPurchase.invoke(basePlan.productId, basePlan.offerId, basePlan.offerToken)
        return Unit
      }
      11 -> {
        val host = target as TariffsView
        val presenter = argument as TariffsFeedinPresenter
        host.setLoading(false)
        host.hideProgressDialog()
        // Loading and the progress dialog are cleared in every case; the view closes only when the
        // presenter has an inverter id.
        if (presenter.inverterId != null) {
          host.close()
        }
        return Unit
      }
      else -> {
        val host = target as TemperatureChooserPresenter
        val value = argument as Float
        // Returns null without subscribing when no status model has arrived yet or no feature is
        // found in it.
        val model = host.statusReceived.getValue()
        if (model != null) {
          val found = host.findFeature(model)
          if (found != null) {
            val floatFeature = found as ObservableFloatFeatureValue
            val status = CommandStatus.IsExecutable
            // Shows the new value right away when the command can run.
            val observable = floatFeature.observable
            // Needs a non-null feature that is executable under IsExecutable; otherwise the local
            // value is left unchanged, yet the set command below still runs.
            if (observable.feature != null && (observable.feature as FloatValueFeature).isExecutable(status)) {
              floatFeature.localValue = value
              floatFeature.dispatch()
            }
            // Reads observable again after dispatch; a null feature becomes a Completable that
            // fails with a FeatureException carrying the descriptor name.
            val current = floatFeature.observable
            val completable = if (current.feature != null) {
              val source = current.feature
              Completable.wrap(ggb.a((source as FloatValueFeature).setValue(value).k(FeatureUpdateAction(current, source))))
            } else {
              Completable.error(FeatureException("Feature was null, name: " + current.descriptor.name))
            }
            // Subscribes at once and returns the Disposable; the handlers given to doOnSubscribe,
            // doFinally and subscribe are each built around host.
            return completable
              .doOnSubscribe(IndexedConsumer(IndexedCallback(host, 9), 19))
              .doFinally(IndexedAction(host, 16))
              .subscribe(IndexedActionAdapter(IndexedFunction(host, 18), 19), IndexedErrorConsumer(host, 8))
          }
        }
        return null
      }
    }
  }
}
