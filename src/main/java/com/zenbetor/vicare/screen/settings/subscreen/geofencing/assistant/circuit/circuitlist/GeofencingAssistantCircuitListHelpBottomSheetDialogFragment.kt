/*
 * Bottom sheet that explains the current device selection, showing the info text for the config
 * plus one button. Its arguments come from the companion factory and are read lazily. When
 * supportsLearnMore is true, the button reads Learn more and posts "OpenLearnMoreResultKey" back
 * before closing. Otherwise it reads OK and only dismisses.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig

import kotlinx.parcelize.Parcelize

import unnamed.BaseBottomSheetFragment2
import unnamed.MarkdownText
import unnamed.ParcelableArgFragmentFactory
import unnamed.PrimaryButton
import unnamed.ScreenBottomSheet
import unnamed.infoResId

internal class GeofencingAssistantCircuitListHelpBottomSheetDialogFragment : BaseBottomSheetFragment2() {
    /**
     * Parcelable, so the config and the flag can be stored in the fragment's arguments and
     * restored with it.
     */
    @Parcelize
    data class Args(
        val config: DevicesSelectionConfig,
        val supportsLearnMore: Boolean
    ) : Parcelable

    companion object : ParcelableArgFragmentFactory(
        0,
        ::GeofencingAssistantCircuitListHelpBottomSheetDialogFragment
    )

    private val args: Args by lazyArgument(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ScreenBottomSheet(
                    onDismissRequest = { dismiss() }
                ) {
                    // The markdown body comes from the string resource linked to the config, so
                    // each selection kind gets its own explanation.
                    MarkdownText(
                        markdown = getString(args.config.infoResId()),
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The label and the click action both branch on supportsLearnMore, so the
                    // Learn more label always comes with the result-posting action.
                    PrimaryButton(
                        text = stringResource(id = if (args.supportsLearnMore) {
                            R.string.common_learnMore
                        } else {
                            R.string.common_ok
                        }),
                        onClick = if (args.supportsLearnMore) {
                            {
                                // The result is set before dismiss so the listening list screen
                                // still receives it once the sheet is gone.
                                setFragmentResult("OpenLearnMoreResultKey", Bundle())
                                dismiss()
                            }
                        } else {
                            ::dismiss
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
