/*
 * Drives a details screen for one dry contact of a gateway. When the gateway model arrives, it
 * finds the contact by id, or dismisses the screen if the contact is absent. It then subscribes to
 * the contact and to the gateway's energy feature, and the energy callback rebinds title,
 * functional state, hero value, disclaimer and exception state on the view. Every output depends
 * on three cases: heat-pump contacts, contacts with a limit, and the rest, which are read through
 * their enabled flag. onUpdate uses the same lookup and status helpers to open a bottom sheet with
 * the current status and the filtered limitations.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import unnamed.PowerUnitConvertersKt.toPowerDecimalOrNull

/**
 * dryContactId selects which contact this presenter shows; the managers and view are passed on to
 * the base presenter.
 */
class ConsumptionDetailsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: TileView,
    private val navigator: NavigationManager,
    private val stringProvider: ResourceStrings2,
    private val dryContactId: String,
    private val quantityFormatter: MoreCountFormatter,
    private val limitationFilter: LimitationFilter,
    private val titleProvider: NotificationParams
) : GatewayModelPresenter<TileView>(
    installationModelManager,
    connectionManager,
    view
), DryContactDetailsContract {
    override val screenTag = "dry_contact_details"

    /**
     * Stores the model first, then looks the contact up; when it is absent the screen is dismissed
     * and no subscription is added.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        val dryContact = findDryContact(gatewayModel) ?: run {
            navigator.dismissScreen()
            return
        }

        // The energy-feature callback below rebinds the details with the contact captured here,
        // not with a fresh lookup.
        addSubscription(
            dryContact.createNode(
                GatewayConsumer(
                    this, gatewayModel
                )
            )
        )

        addSubscription(
            gatewayModel.gatewayInfo.energyFeature
                .createNode { energyFeature -> bindDetails(dryContact, energyFeature) }
        )
    }

    /**
     * The primary consolidator is used when its dryContactId matches; otherwise the id is looked
     * up in consolidatorModels. A null model or an unknown id yields null.
     */
    private fun findDryContact(gatewayModel: GatewayModel?): Addressable? {
        return gatewayModel?.primaryConsolidator?.takeIf { it.dryContactId == dryContactId }
            ?: gatewayModel?.consolidatorModels?.get(dryContactId)
    }

    /**
     * Merges both limitation lists, keeps only entries whose deviceId matches, then lets
     * limitationFilter narrow them for the Consumption type. Example: three limitations in total,
     * two of which carry this id, pass at most those two to the filter.
     */
    private fun collectLimitations(
        energyFeature: ExceptionStateSource,
        dryContactId: String
    ): List<ExceptionStateData> {
        return CollectionUtils.flatten(
            listOf(
                energyFeature.limitations,
                energyFeature.additionalLimitations
            )
        ).filter { it.deviceId == dryContactId }
            .let { limitationFilter.filter(it, LimitationType.Consumption) }
    }

    /**
     * Writes every part of the view from the contact and the energy feature; a later call
     * overwrites all of it.
     */
    fun bindDetails(dryContact: Addressable, energyFeature: ExceptionStateSource) {
        view.setTitle(
            if (dryContact.isHeatPump) {
                stringProvider.getString(R.string.screen_energyData_detailed_analysis_consumption_heat_pump)
            } else {
                titleProvider.getDisplayName(dryContact)
            }
        )

        // The heat-pump case is checked before the limit case, so a heat pump with a limit still
        // gets the heat-pump icon. In both cases only Consuming shows an icon; any other status,
        // or null, gives an empty FunctionalState.
        view.setFunctionalState(
            when {
                dryContact.isHeatPump -> {
                    when (dryContact.status) {
                        ConsumptionStatus.Consuming -> {
                            FunctionalState(
                                R.drawable.ic_obng_heat_pump,
                                FunctionalView.Gravity.Center
                            )
                        }

                        null, ConsumptionStatus.Standby, ConsumptionStatus.Nothing, ConsumptionStatus.Unknown -> FunctionalState()
                    }
                }

                dryContact.limit != null -> {
                    when (dryContact.status) {
                        ConsumptionStatus.Consuming -> {
                            FunctionalState(
                                R.drawable.ic_obng_energy_meter_on,
                                FunctionalView.Gravity.BOTTOM_CENTER
                            )
                        }

                        null, ConsumptionStatus.Standby, ConsumptionStatus.Nothing, ConsumptionStatus.Unknown -> FunctionalState()
                    }
                }

                else -> {
                    // Contacts without a limit show an on or off meter icon from enabled; a null
                    // enabled gives an empty state.
                    when (dryContact.enabled) {
                        true -> FunctionalState(
                            R.drawable.ic_obng_energy_meter_on,
                            FunctionalView.Gravity.BOTTOM_CENTER
                        )

                        false -> FunctionalState(
                            R.drawable.ic_obng_energy_meter_off,
                            FunctionalView.Gravity.BOTTOM_CENTER
                        )

                        null -> FunctionalState()
                    }
                }
            }
        )

        // The placeholder value with the Watt unit and an empty description appears in three
        // situations: the status is neither Consuming nor Standby, there is no limit (a heat pump
        // without one), or toPowerDecimalOrNull cannot convert the limit.
        val tile: DryContactTile.Value = when {
            dryContact.isHeatPump || dryContact.limit != null -> {
                if (dryContact.status != ConsumptionStatus.Consuming && dryContact.status != ConsumptionStatus.Standby) {
                    DryContactTile.Value(
                        value = "\u2010\u2010",
                        unit = Unit.Watt.toString(),
                        description = ""
                    )
                } else {
                    dryContact.limit?.let {
                        val value = it.value
                        // requireNotNull throws IllegalArgumentException when the limit has no
                        // unit, so a limit must carry a unit to reach the conversion.
                        val unit = requireNotNull(it.unit)
                        val powerDecimal = toPowerDecimalOrNull(unit, value)
                        if (powerDecimal != null) {
                            val formattedValue = powerDecimal.formattedValue()
                            val formattedUnit = powerDecimal.formattedUnit()
                            // The accessibility text is the formatted value, a space, then the
                            // unit as formattedUnitWithLocale renders it through stringProvider.
                            val accessibilityDescription = "$formattedValue ${
                                powerDecimal.formattedUnitWithLocale(
                                    stringProvider
                                )
                            }"

                            DryContactTile.Value(formattedValue, formattedUnit, accessibilityDescription)
                        } else {
                            DryContactTile.Value(
                                value = "\u2010\u2010",
                                unit = Unit.Watt.toString(),
                                description = ""
                            )
                        }
                    } ?: DryContactTile.Value(
                        value = "\u2010\u2010",
                        unit = Unit.Watt.toString(),
                        description = ""
                    )
                }
            }

            else -> {
                // Contacts without a limit show the on/off string as the value with no unit; a
                // null enabled shows the placeholder.
                val description = dryContact.enabled?.let {
                    stringProvider.getOnOffString(it)
                } ?: "\u2010\u2010"

                DryContactTile.Value(
                    value = description,
                    unit = "",
                    description = ""
                )
            }
        }

        // A null id means no status line; the content description then also gets no status suffix.
        val statusTextId = getStatusText(dryContact)
        val statusText = statusTextId?.let(stringProvider::getString)

        // contentDescription appends a newline and the formatted current-status sentence only when
        // status text exists; orEmpty turns the missing case into an empty suffix.
        view.setHeroValue(
            HeroValueItem(
                heroValue = tile.value,
                heroUnit = tile.unit,
                heroStatus = statusText,
                statusDrawable = getStatusIcon(dryContact),
                contentDescription = tile.description +
                        statusText?.let {
                            "\n" + stringProvider.formatString(R.string.tile_currentStatus_description, it)
                        }.orEmpty()
            )
        )

        // Only heat pumps in Standby and unlimited contacts with a known enabled state get a
        // disclaimer; contacts with a limit never do.
        view.setDisclaimer(
            when {
                dryContact.isHeatPump -> {
                    when (dryContact.status) {
                        null -> null
                        ConsumptionStatus.Standby -> stringProvider.getString(R.string.screen_dryContact_heatpump_disclaimer_standby)
                        ConsumptionStatus.Consuming, ConsumptionStatus.Nothing, ConsumptionStatus.Unknown -> null
                    }
                }

                dryContact.limit == null -> {
                    when (dryContact.enabled) {
                        true -> stringProvider.getString(R.string.screen_dryContact_other_without_meter_disclaimer_status_on)
                        false -> stringProvider.getString(R.string.screen_dryContact_other_without_meter_disclaimer_status_off)
                        null -> null
                    }
                }

                else -> null
            }
        )

        val limitations = collectLimitations(energyFeature, dryContact.dryContactId)

        // The first limitation supplies the title and the count goes through formatMoreCount; for
        // an empty list the title is null and the flag is false.
        view.setExceptionState(
            limitations.firstOrNull()?.titleRes,
            quantityFormatter.formatMoreCount(limitations.size),
            limitations.isNotEmpty()
        )
    }

    /**
     * Returns without showing anything when the contact is gone; a missing energy feature still
     * opens the sheet, with an empty limitation list.
     */
    override fun onUpdate() {
        val dryContact = findDryContact(installationModel) ?: return
        val energyFeature = installationModel?.gatewayInfo?.energyFeature

        val statusIcon = getStatusIcon(dryContact)
        val statusTextId = getStatusText(dryContact)

        // Falls back to the unknown string when getStatusText returns null, which happens for an
        // unlimited contact whose enabled flag is known.
        val exceptionState = ExceptionStateData(statusIcon, statusTextId ?: R.string.common_unknown, null)
        val limitations = energyFeature?.let { collectLimitations(it, dryContact.dryContactId) } ?: emptyList()

        view.showExceptionStateBottomSheet(
            ExceptionStateBottomSheetParams(exceptionState, limitations)
        )
    }

    companion object {
        /**
         * Heat-pump or limited contacts map their status to active, standby or unavailable. Other
         * contacts get unavailable only when enabled is null; otherwise the result is null.
         */
        private fun getStatusText(dryContact: Addressable): Int? {
            return when {
                dryContact.isHeatPump || dryContact.limit != null -> {
                    when (dryContact.status) {
                        ConsumptionStatus.Consuming -> {
                            R.string.value_pvImmersionHeater_status_active
                        }

                        ConsumptionStatus.Standby -> {
                            R.string.value_operatingProgram_standby
                        }

                        null, ConsumptionStatus.Nothing, ConsumptionStatus.Unknown -> {
                            R.string.common_data_unavailable
                        }
                    }
                }

                dryContact.enabled == null -> {
                    R.string.common_data_unavailable
                }

                else -> null
            }
        }

        @DrawableRes
        private fun getStatusIcon(dryContact: Addressable): Int {
            return when {
                dryContact.isHeatPump || dryContact.limit != null -> {
                    when (dryContact.status) {
                        ConsumptionStatus.Consuming -> {
                            R.drawable.ic_energy
                        }

                        ConsumptionStatus.Standby -> {
                            R.drawable.ic_off_switch
                        }

                        null, ConsumptionStatus.Nothing, ConsumptionStatus.Unknown -> {
                            R.drawable.ic_warning
                        }
                    }
                }

                else -> {
                    when (dryContact.enabled) {
                        true -> R.drawable.ic_energy
                        false -> R.drawable.ic_off_switch
                        null -> R.drawable.ic_warning
                    }
                }
            }
        }

        /**
         * A contact counts as a heat pump only through its device group.
         */
        private val Addressable.isHeatPump: Boolean
            get() = device.group == DeviceGroup.DryContactHeatPump
    }
}
