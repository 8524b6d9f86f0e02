package com.zenbetor.vicare.screen.details.room.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenbetor.viconnect.logic.installation.value.Duration
import unnamed.BaseBottomSheetFragment2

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

    private fun durationSelected(duration: Duration) {
        // Sends the duration under "selected_duration" with the tag as key. A null tag makes
        // checkNotNull throw IllegalStateException, so show() needs a tag.
        parentFragmentManager.setFragmentResult(
            checkNotNull(tag) {
                "Fragment was instantiated without tag, check usages of this fragment and make sure tag was passed"
            },
            Bundle().apply { putSerializable("selected_duration", duration) },
        )
        // Closes only after the result is handed over.
        dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
