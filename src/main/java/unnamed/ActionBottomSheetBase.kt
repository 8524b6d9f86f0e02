/*
 * Abstract base for detail fragments that also implement ExceptionStateListener. Subclasses supply
 * only a title and an action label. The final overrides here drive the exception-state UI inside
 * the shared FragmentDetailsBaseBinding. An exception state opens a bottom sheet that ActionRunner
 * builds from the params and this fragment. Error messages set the status text and the
 * call-to-action in exceptionStatusBinding.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams

abstract class ActionBottomSheetBase<P> : DetailsBaseFragment<P>(),
    ExceptionStateListener {
    abstract fun getTitle(): String
    abstract fun getActionLabel(): String

    final override fun showExceptionState(exceptionStateParams: ExceptionStateBottomSheetParams) {
        showDialogIfAbsentWithDefaults(
            "ExceptionStateBottomSheet",
            false,
            // ActionRunner kind 1 builds the sheet from the params and this sheet's action label
            // and title (the tracking params).
            ActionRunner(1, exceptionStateParams, this),
            6
        )
    }

    final override fun attachListener(action: HeroValueItem) {
        val exceptionStatusBinding = (binding as FragmentDetailsBaseBinding).exceptionStatusBinding
        super.attachListener(action)
        // Clearing after the super call removes any listener that super attached, so the hero
        // stays unclickable in every subclass.
        exceptionStatusBinding.hero.setOnClickListener(null)
        exceptionStatusBinding.hero.isClickable = false
    }

    final override fun showErrorMessage(messageId: Int?, message: String?, hasExceptionStates: Boolean) {
        val exceptionStatusBinding = (binding as FragmentDetailsBaseBinding).exceptionStatusBinding
        val exceptionStatus = exceptionStatusBinding.exceptionStatus
        val exceptionStatusCta = exceptionStatusBinding.exceptionStatusCta
        exceptionStatus.visibility = if (hasExceptionStates) View.VISIBLE else View.GONE
        // A null messageId leaves the text from an earlier call in place; only the visibility is
        // updated.
        if (messageId != null) {
            exceptionStatus.setText(messageId)
        }
        exceptionStatusCta.visibility = if (message != null) View.VISIBLE else View.GONE
        exceptionStatusCta.text = message
        // With no message the listener is cleared, so the hidden CTA keeps no handler from an
        // earlier call.
        exceptionStatusCta.setOnClickListener(
            if (message != null) {
                ActionClickListener(this, 1)
            } else {
                null
            }
        )
    }

    companion object {
        const val NONE = 0
    }
}
