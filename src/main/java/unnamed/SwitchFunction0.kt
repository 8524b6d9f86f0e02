/*
 * Bundles many small callbacks into one Function0. caseIndex selects the body, and receiver is
 * cast to the type that body expects, so a mismatched pair throws ClassCastException on invoke.
 * Cases return ranges, dialog fragments, argument objects, strings, booleans, sheet content or a
 * list of scan roots. Side-effect-only cases return Unit. Any index outside 0..28 falls through to
 * the tariffs help branch. The file-level Suppress allows access to otherwise invisible
 * declarations such as the internal AnchoredDraggableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import unnamed.ResourceStrings as StringFormatting
import android.os.Parcelable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.internal.AnchoredDraggableState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.commissioning.device.impl.EntryQRCodeFragment
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import java.io.File
import java.net.URI
import java.util.Collections
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.vicare.screen.details.room.RoomDetailsPresenter
import com.google.android.gms.tasks.OnCanceledListener
import unnamed.TimeSeriesStore as ChartData
import unnamed.AppUtils2 as Branding

class SwitchFunction0(val receiver: Any, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val state = receiver as AirConditioningPowerSelection.ViewState
                // The range is inclusive: a maxLevel of 3 gives 0, 1, 2, 3. A negative maxLevel
                // gives an empty range.
                IntRange(0, state.powerLevels.maxLevel())
            }
            1 -> {
                val fragment = receiver as AnalysisTabsFragment
                // A single-button disclaimer dialog. Only the confirm label is set.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.statistics_calculatedData_disclaimer_title),
                        fragment.getString(R.string.statistics_calculatedData_disclaimer_body),
                        fragment.getString(R.string.common_ButtonTitleOK),
                        null, null, null, 504
                    )
                )
            }
            2 -> {
                val state = receiver as AnchoredDraggableState<*>
                Pair(state.e(), state.h.value)
            }
            // true unless the packed value is the unspecified marker
            3 -> ((receiver as ValueHolder).packedValue() and 0x7fffffff7fffffffL) != 9205357640488583168L
            4 -> {
                val fragment = receiver as ChooseRemoteControlCircuitFragment
                // requireArguments throws if the fragment was created without arguments.
                ChooseRemoteControlCircuitFragmentArgs.fromBundle(fragment.requireArguments())
            }
            5 -> {
                (receiver as TextFieldSemanticsModifier).focusRequester.requestFocus()
                // Returns true whatever requestFocus did.
                true
            }
            6 -> {
                val fragment = receiver as DhwSettingsFragment
                // A two-button confirm dialog with yes and cancel, unlike the single-button
                // dialogs in cases 1 and 10.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.dialog_efficiency_electric_heater_title),
                        fragment.getString(R.string.dialog_efficiency_electric_heater_message),
                        fragment.getString(R.string.common_yes),
                        fragment.getString(R.string.common_CancelButtonTitle),
                        null, null, 496
                    )
                )
            }
            // Returns the enum constant's name string, as cases 12 and 21 also do.
            7 -> (receiver as SmartNoteItemPresenter).backendSmartNote.type.name
            8 -> (receiver as EnergyManagementDescriptions).stringProvider
                .getString(R.string.energy_management_battery_charging_from_the_grid_description)
            9 -> {
                ((receiver as EntryQRCodeFragment).presenter as EntryQRCodePresenter).onCloseClicked()
                Unit
            }
            10 -> {
                val fragment = receiver as GeofencingManageDevicesFragment
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.geofencing_dialog_remove_device_title),
                        fragment.getString(R.string.geofencing_can_not_remove_last_device_message),
                        fragment.getString(R.string.common_ok),
                        null, null, null, 504
                    )
                )
            }
            11 -> {
                val fragment = receiver as GeofencingSettingsOwnerFragment
                // The dialog has a title but no message. The message slot is null, with ok and
                // cancel labels.
                val title = fragment.getStringSafely(R.string.screen_settings_geofencing_popup_reconfigure)
                val positive = fragment.getStringSafely(R.string.common_ok)
                val negative = fragment.getStringSafely(R.string.common_CancelButtonTitle)
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, null, positive, negative, null, null, 498))
            }
            12 -> (receiver as SmartNoteDetailsTile).smartNoteDetails.type.name
            13 -> (receiver as PagerState).o()
            14 -> {
                (receiver as OnCanceledListener).onStop()
                Unit
            }
            15 -> {
                val sheet = receiver as SensorDescriptionBottomSheet
                val header = SheetItem.Header(
                    sheet.description.title,
                    sheet.description.titleIcon,
                    SheetItem.Header.Style.Large
                )
                val body = SheetItem.Body(
                    sheet.description.text,
                    SheetItem.Body.Style.Regular,
                    null,
                    sheet.description.textColor,
                    9
                )
                // The header and the body both come from the sheet's description, and the
                // section's second slot stays empty.
                SheetContent.Section(header, null, body, 6)
            }
            16 -> {
                val adapter = receiver as MonthlyPdfReportAdapter
                // Passes the adapter's current report to the download callback.
                adapter.onDownloadClick.invoke(adapter.report)
                Unit
            }
            17 -> {
                (receiver as RecommendationSourceFactory).scheduler.openGeofencing()
                Unit
            }
            18 -> {
                val scanner = receiver as ClassPathScanner
                val classLoader = scanner.classLoader
                val fileSystem = scanner.fileSystem
                val roots = ArrayList<Pair<*, *>>()
                // getResources("") lists the classpath directory roots. Only file: URLs become
                // entries, and all others are dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, FilePath.of(File(url.toURI()).toString(), false))
                    }
                    if (pair != null) {
                        roots.add(pair)
                    }
                }
                val jarRoots = ArrayList<Pair<*, *>>()
                // Each jar on the classpath is found through its manifest, whose URL looks like
                // jar:file:/x/app.jar!/META-INF/MANIFEST.MF.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    // A URL that does not start with jar:file: gets -1 and is skipped. For the
                    // example above, substring(4, separatorIndex) gives file:/x/app.jar.
                    val separatorIndex = if (urlString.startsWith("jar:file:", false)) urlString.lastIndexOf("!") else -1
                    val pair = if (separatorIndex != -1) {
                        // strip the "jar:" prefix and the entry suffix to get the archive file
                        val archivePath = File(URI.create(urlString.substring(4, separatorIndex))).toString()
                        // Each jar is opened as a zip file system, and scanning starts at its
                        // ClassPathScanner.ROOT.
                        val zipFileSystem = openZipArchive(FilePath.of(archivePath, false), fileSystem, EntryFilter(24))
                        Pair(zipFileSystem, ClassPathScanner.ROOT)
                    } else {
                        null
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come first in the returned list, followed by jar roots.
                roots + jarRoots
            }
            19 -> {
                ((receiver as RoomDetailsFragment).presenter as RoomDetailsPresenter).onNavigateBack()
                Unit
            }
            20 -> {
                (receiver as BottomSheetHost).behavior.setState(3)
                Unit
            }
            21 -> (receiver as GenericPushSmartNotePresenter).smartNoteDetails.type.name
            // The safe cast yields null when the screen does not implement ScreenWithActions.
            22 -> (receiver as PresenterFragment<*>).screen as? ScreenWithActions
            23 -> {
                val node = receiver as ScrollableContainerNode
                // Reads the overscroll provider visible at this node. When none is provided, the
                // effect is null too.
                val provider = currentLocalValue(node, OverscrollLocals.PROVIDER) as OverscrollProvider?
                node.overscrollProvider = provider
                node.overscrollEffect = provider?.createEffect()
                Unit
            }
            24 -> {
                (receiver as SheetController).dismiss()
                Unit
            }
            25 -> {
                val fragment = receiver as SoftwareUpdateConsentFragment
                // Throws ClassCastException if the "PARAMS" entry is some other Parcelable.
                val parcelable = fragment.requiredArguments.getParcelable<Parcelable>("PARAMS")
                if (parcelable != null) {
                    parcelable as SoftwareUpdateConsentFragment.Params
                } else {
                    // When the entry is absent, Checks.fail is called and the branch yields null.
                    Checks.fail("Required value was null.")
                    null
                }
            }
            26 -> {
                val item = receiver as StackedChartItem
                // Because && short-circuits, the chart data is cast only once the item is loaded.
                // An item that is still loading gives false even with no entries.
                item.isLoaded && (item.chartData.value as ChartData).getFlatEntries().isEmpty()
            }
            27 -> {
                (receiver as PresenterView).refresh()
                Unit
            }
            28 -> {
                ((receiver as TariffSummaryFragment).presenter as TariffSummaryPresenter).onEditClicked()
                Unit
            }
            else -> {
                val entryContext = receiver as TariffsEntryContext
                val context = entryContext.context
                val title = context.getString(R.string.common_help)
                // The brand name is the only format argument for the help description.
                val formatArgs = arrayOf<Any?>(Branding.brandName(context.resources))
                val description = StringFormatting.getString(
                    context,
                    R.string.tariffs_entry_help_description_brand_any,
                    formatArgs
                )
                val link = context.getString(R.string.tariffs_link_to_faq)
                // Title, branded description and FAQ link together form the help sheet data.
                TariffsEntry.HelpBottomSheetData(title, description, link)
            }
        }
    }
}
