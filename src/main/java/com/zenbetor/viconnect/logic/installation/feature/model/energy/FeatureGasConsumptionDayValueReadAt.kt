/*
 * Gas reading that delegates invoke to History::dayValueReadAt, as the electricity day objects do.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureGasConsumptionDayValueReadAt: (History) -> Any? by History::dayValueReadAt
