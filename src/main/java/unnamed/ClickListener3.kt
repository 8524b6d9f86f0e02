/*
 * Runs one of many small actions on an untyped target, picked by the integer type given at
 * construction, and returns that action's result. Each branch casts target to the class it
 * expects, so a target of the wrong class fails with a ClassCastException when invoked. Branches
 * with nothing to return yield Unit. Any type without its own branch falls through to the
 * tariff-name dialog in the else branch. One action takes a lock and repeats until its callback
 * has no more changes to drain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.MagnifierNode
import androidx.compose.material3.internal.AnchoredDraggableState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SmartNoteEditHolder
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import unnamed.SmartNoteFlows
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSettings
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import kotlinx.serialization.descriptors.SerialDescriptor

class ClickListener3(val target: Any?, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            // Looks up the colour through the Context, so the target must be a Context such as an
            // activity.
            0 -> (target as Context).getColor(R.color.white_20)

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as AnchoredDraggableState<Any?>
                // Returns l's value when it is non-null. Otherwise it reads j as a float: a
                // non-NaN reading is passed with 0f and g's value to c, and a NaN reading falls
                // back to g's value unchanged.
                state.l.value
                    ?: state.j.getFloat().let { offset ->
                        if (!offset.isNaN())
                            state.c(
                                offset,
                                0f,
                                state.g.value
                            )
                        else
                            state.g.value
                    }
            }

            2 -> {
                val viewWrapper = target as MutableBooleanState

                // A null value does not return null; it goes to throwIllegalArgument with the
                // message instead.
                viewWrapper.value as LayoutNode2?
                    ?: throwIllegalArgument("Required value was null.")
            }

            3 -> {
                val activity = target as LifecycleOwnerDialog

                // requireActivity is not called here; it runs only when the lambda handed to
                // CompletionHolder is invoked.
                CompletionHolder { activity.requireActivity() }
            }

            4 -> {
                val fragment = target as DashboardFragment
                // Yes/no confirmation; every text is resolved through the fragment, so the
                // fragment must be attached when this runs.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = fragment.getString(R.string.june_energy_closing_confirmation_dialog_title),
                        htmlMessage = fragment.getString(R.string.june_energy_closing_confirmation_dialog_message),
                        positiveButtonName = fragment.getString(R.string.common_yes),
                        negativeButtonName = fragment.getString(R.string.common_no)
                    )
                )
            }

            5 -> {
                val selection = target as WeekDaySelection

                // The selection is passed to its own callback, so the callback receives the same
                // object that holds it.
                selection.callback(selection)
                Unit
            }

            6 -> (target as EnergyManagementDescriptions).stringProvider.getString(R.string.energy_management_self_consumption_optimization_description)

            7 -> {
                val flows = target as SmartNoteFlows

                // Stores the trimmed description for the gateway. onDescriptionStored runs from
                // doOnSuccess ahead of the subscriber's success handler, and failures go only to
                // onDescriptionUpdateFailed. The Disposable from subscribe is what invoke returns.
                flows.gatewayRepository.updateDescription(
                    flows.gatewayId,
                    flows.getViewState().description.trim().toString()
                ).doOnSuccess {
                    flows.onDescriptionStored(it)
                }.subscribe(
                    { flows.onDescriptionUpdated(it) },
                    { flows.onDescriptionUpdateFailed(it) }
                )
            }

            8 -> {
                val holder = target as QRScannerHolder

                holder.scanner.close()
                Unit
            }

            9 -> {
                val presenter = target as HeatingCurvePresenter<*>

                with(presenter.heatingCurve) {
                    // Settings are written only when a value is selected and a gateway id is
                    // available; otherwise nothing is saved.
                    selectedValue?.let {
                        gateways.get()?.id?.let { gatewayId ->
                            val result = HeatingCurveSettings(
                                selectedValue ?: 0,
                                season ?: HeatingCurveSeason.Heating
                            )

                            // The key ends with the selected circuit index, so circuit 1 is stored
                            // under "KEY_DIY_SETTINGS_1" and each circuit keeps its own entry.
                            settingsRepository.loadSettings(gatewayId)
                                .put("KEY_DIY_SETTINGS_" + result.getSelectedCircuitIndex(), result)
                        }
                    }
                }

                // The notification and the close happen even when the block above saved nothing.
                presenter.notifications.publish(PopupNotification.HeatingCurveSaved)
                presenter.view.close()
                Unit
            }

            10 -> {
                val holder = target as CloseActionHolder

                holder.handler.close()
                Unit
            }

            11 -> androidx.compose.animation.core.f.i((target as CoroutineOwner).coroutineContext)

            12 -> {
                val node = target as MagnifierNode

                val viewWrapper = node.W.value as LayoutNode2?
                // 9205357640488583168L is the packed value of an unspecified offset
                SpannedMessageSink(viewWrapper?.mapToRoot(0L) ?: 9205357640488583168L)
            }

            13 -> {
                val item = target as SmartNoteDetailsItem4

                // Returns only the name of the note's type, not the note itself.
                item.smartNoteDetails.type.name
            }

            14 -> {
                val fragment = target as MonthlyPdfReportsFragment
                // Error dialog with no title and only an OK button.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = null,
                        htmlMessage = fragment.getString(R.string.common_generic_error),
                        positiveButtonName = fragment.getString(R.string.common_ButtonTitleOK),
                        negativeButtonName = null
                    )
                )
            }

            15 -> {
                val holder = target as CompletionHolder

                unnamed.Listener()
            }

            16 -> {
                (target as PeaceOfMindFragment).requirePresenter().dismiss()
                Unit
            }

            17 -> {
                (target as PeaceOfMindBottomSheet).requirePresenter().onActionClicked()
                Unit
            }

            18 -> {
                // Builds an open polymorphic descriptor with no type parameters, whose elements
                // are filled in by describeElements. It is then tied to the serializer's base
                // class.
                val serializer = target as BaseClassSerializer

                val descriptor = DescriptorFactory.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKinds.Open,
                    arrayOf<SerialDescriptor>()
                ) { serializer.describeElements(it) }
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }

            19 -> (target as PowerLimitationStrings).resources.getString(R.string.cascade_vitocal_brand_zenbetor)

            // Advances the source once per invoke and returns that element as text.
            20 -> (target as StringSetSource).next().toString()

            // Clears the current selection by updating it to null.
            21 -> {
                (target as SmartNoteEditHolder).selection.update(null)
                Unit
            }

            22 -> androidx.lifecycle.x.c(target as ModelStoreOwner)

            23 -> {
                val activity: AppActivity = target as HostActivity

                // The scope pairs the activity's app component with the installation that
                // component reports as selected at this moment.
                ActivityScope(activity.appComponent, activity.appComponent.installations().selected())
            }

            24 -> {
                val fragment = target as SelectRoomFragment

                // requireView throws if the fragment's view has not been created yet, so this is
                // usable only between view creation and destruction.
                ScreenView2.bind(fragment.requireView())
            }

            25 -> {
                val layout = target as SelectionAnchorLayout

                // findViewById returns null when the layout has no selectionPoint child.
                layout.findViewById<View>(R.id.selectionPoint)
            }

            // Returns the target unchanged.
            26 -> target

            27 -> {
                (target as SmartHeatingCurveWizard.WizardListener).onNext()
                Unit
            }

            28 -> {
                // Delivers pending changes to each scope entry's onChanged and clears them. It
                // repeats for as long as drainChanges reports true.
                val threadCallback = target as ThreadBoundCallback
                do {
                    synchronized(threadCallback.lock) {
                        // The notifying flag guards against nested delivery. The JVM lock is
                        // reentrant, so a call made from inside onChanged on the same thread gets
                        // past synchronized but skips delivery here.
                        if (!threadCallback.notifying) {
                            threadCallback.notifying = true
                            // finally resets the flag even if onChanged throws, so later calls can
                            // deliver again.
                            try {
                                val scopeMaps = threadCallback.scopeMaps
                                val entries = scopeMaps.items
                                val count = scopeMaps.size
                                for (index in 0 until count) {
                                    val entry = entries[index] as ThreadBoundCallback.ScopeEntry
                                    val changedSet = entry.changedSet
                                    val onChanged = entry.onChanged
                                    val elements = changedSet.elements
                                    val metadata = changedSet.metadata
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // each metadata word covers eight slots; groups without a used slot are skipped
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Slots to scan in this group. A group before the
                                                // last gives group - lastGroup = -1, inv() = 0, so 8
                                                // slots. The last group gives 0, inv() = -1, ushr 31
                                                // = 1, so 7 slots.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // Only slots whose low byte is below 128 are passed
                                                    // to onChanged. Shifting the word right by 8 brings
                                                    // the next slot's byte into place.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // A short slot count happens only in the last group,
                                                // so the scan stops there.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each entry's set is cleared after delivery, so the next pass
                                    // does not deliver the same elements again.
                                    changedSet.clear()
                                }
                            } finally {
                                threadCallback.notifying = false
                            }
                        }
                    }
                } while (threadCallback.drainChanges())
                Unit
            }

            else -> {
                // Reached by every type outside 0 to 28. No negative button is passed, so that
                // parameter keeps its default.
                val fragment = target as TariffSummaryFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = fragment.resources.getString(R.string.tariff_tariffName_duplication_dialog_title),
                        htmlMessage = fragment.resources.getString(R.string.tariff_tariffName_duplication_error),
                        positiveButtonName = fragment.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
        }
    }
}
