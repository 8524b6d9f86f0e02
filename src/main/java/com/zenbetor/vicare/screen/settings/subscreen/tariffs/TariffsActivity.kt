package com.zenbetor.vicare.screen.settings.subscreen.tariffs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.zenbetor.vicare.mobile.AppActivity
import kotlinx.parcelize.Parcelize
import unnamed.ActivityComponentSupplier
import unnamed.ServiceLocator3
import unnamed.TariffsComponent
import unnamed.ValueSupplier3

/**
 * Host activity of the tariffs flow (an AppActivity: TariffsNavigator reads its navigation host), started for a result by MainActivity's tariffsLauncher. Only
 * what its callers use: the launch arguments, the result contract and the results MainActivity
 * handles (AppActivityResultHandler). Its layout and the tariffs navigation graph are still
 * missing: it sets no content yet.
 * It supplies its screens' component (TariffsComponent, a ServiceLocator3): the screens find it
 * through findActivityComponent/findComponent (ActivityComponentSupplier) or requireHostOf
 * (ValueSupplier3).
 */
class TariffsActivity : AppActivity(), ActivityComponentSupplier<ServiceLocator3>, ValueSupplier3<ServiceLocator3> {

    /**
     * Set in initDependencies, which runs before super.onCreate restores the screens.
     */
    lateinit var component: TariffsComponent

    override fun getValue(): ServiceLocator3 = component

    /**
     * Builds the flow's component from the application's component, the current installation's
     * component and the app's screen dependencies (taken as ConsumptionForecastFragment takes
     * them), with this activity as its host.
     */
    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)
        component = TariffsComponent(
            ServiceLocator3.ServiceLocatorDefaults(),
            appComponent,
            currentSessionContext,
            appComponent.subcomponent().screenDependencies(),
            this
        )
    }

    /**
     * The flag NavigationManager passes: false from openTariffsStandard, true from
     * openTariffsAlternate.
     */
    @Parcelize
    data class Args(val alternate: Boolean) : Parcelable

    enum class Result {
        NavigateToDynamicAssistantDetails,
        NavigateToNotifications,
        Canceled,
    }

    /**
     * Puts the arguments into the intent; a finished flow hands its Result back by name under
     * EXTRA_RESULT, and anything else counts as Canceled.
     */
    object Contract : ActivityResultContract<Args, Result>() {
        override fun createIntent(context: Context, input: Args): Intent =
            Intent(context, TariffsActivity::class.java).putExtra(EXTRA_ARGS, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Result {
            val name = intent?.getStringExtra(EXTRA_RESULT)
            if (resultCode != Activity.RESULT_OK || name == null) {
                return Result.Canceled
            }
            return Result.entries.firstOrNull { it.name == name } ?: Result.Canceled
        }
    }

    companion object {
        const val EXTRA_ARGS = "extra_tariffs_args"
        const val EXTRA_RESULT = "extra_tariffs_result"
    }
}
