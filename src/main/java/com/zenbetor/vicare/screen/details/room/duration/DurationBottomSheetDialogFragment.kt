package com.zenbetor.vicare.screen.details.room.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.zenbetor.viconnect.logic.installation.value.Duration
import unnamed.AppBottomSheet
import unnamed.BaseBottomSheetFragment2
import unnamed.DurationBottomSheet
import unnamed.DurationFormatter
import unnamed.DurationOption
import unnamed.ThemedContent

/**
 * Duration picker whose choice is passed back through the parent fragment manager, keyed by this
 * fragment's tag.
 */
class DurationBottomSheetDialogFragment : BaseBottomSheetFragment2() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DurationScreen(
                    durationSelected = ::durationSelected,
                    close = ::dismiss
                )
            }
        }
    }

    /**
     * The sheet's content, drawn as the compiled generation of this screen draws it (WrappedInvoker kind 3 ->
     * DurationContentLambda -> DurationChoicesLambda): in the app theme, a bottom sheet that [close] dismisses, holding
     * DurationBottomSheet with the title under "arg_title" and one option per duration under "arg_choices"
     * (UiActionCallable case 8 and newInstance put them there), each labelled by DurationFormatter.formatDuration;
     * the chosen option's duration goes to [durationSelected]. A missing title throws, a missing choice list gives no options.
     */
    @Composable
    private fun DurationScreen(durationSelected: (Duration) -> Unit, close: () -> Unit) {
        val title = checkNotNull(requireArguments().getString("arg_title"))
        val choices = requireArguments().getSerializable("arg_choices") as? List<*>
        val options = choices.orEmpty().map { choice ->
            val duration = choice as Duration
            DurationOption(duration, DurationFormatter.formatDuration(duration.value.toFloat(), resources, true))
        }
        ThemedContent {
            AppBottomSheet(visible = true, onDismissRequest = close) {
                DurationBottomSheet.DurationBottomSheet(
                    title, options, { option: DurationOption -> durationSelected(option.duration) }, Modifier, currentComposer, 0,
                )
            }
        }
    }

    private fun durationSelected(duration: Duration) {
        // Sends the duration under "selected_duration" with the tag as key. A null tag makes
        // checkNotNull throw IllegalStateException, so show() needs a tag.
        parentFragmentManager.setFragmentResult(
            checkNotNull(tag) {
                "Fragment was instantiated without tag, check usages of this fragment and make sure tag was passed"
            },
            Bundle().apply { putSerializable("selected_duration", duration) },
        )
        // A target fragment that listens (RoomDetailsFragment sets itself with its request code) is told as well.
        (targetFragment as? DurationListener)?.onDurationSelected(targetRequestCode, duration)
        // Closes only after the result is handed over.
        dismiss()
    }

    /**
     * The target fragment's callback for the chosen duration, with the request code it was set as target with.
     */
    interface DurationListener {
        fun onDurationSelected(requestId: Int, duration: Duration)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A sheet offering the given durations under the given title; they are kept in its arguments under "arg_title" and
         * "arg_choices" (an ArrayList, so the Bundle can hold it), as UiActionCallable case 8 builds the sheet.
         */
        @JvmStatic
        fun newInstance(title: String, choices: List<Duration>): DurationBottomSheetDialogFragment {
            val fragment = DurationBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("arg_title", title)
                putSerializable("arg_choices", ArrayList(choices))
            }
            return fragment
        }
    }
}
