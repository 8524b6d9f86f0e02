/*
 * Delegates to History::dayValueReadAt, the same reference the balance day object uses.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityConsumptionDayValueReadAt: (History) -> Any? by History::dayValueReadAt
