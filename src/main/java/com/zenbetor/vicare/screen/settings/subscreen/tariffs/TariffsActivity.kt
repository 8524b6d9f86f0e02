package com.zenbetor.vicare.screen.settings.subscreen.tariffs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.zenbetor.vicare.mobile.AppActivity
import kotlinx.parcelize.Parcelize

/**
 * Host activity of the tariffs flow (an AppActivity: TariffsNavigator reads its navigation host), started for a result by MainActivity's tariffsLauncher. Only
 * what its callers use: the launch arguments, the result contract and the results MainActivity
 * handles (AppActivityResultHandler). Its layout and the tariffs navigation graph are still
 * missing: it sets no content yet.
 */
class TariffsActivity : AppActivity() {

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
