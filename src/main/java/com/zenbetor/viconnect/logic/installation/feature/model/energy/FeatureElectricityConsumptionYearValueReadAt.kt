/*
 * Delegates to History::yearValueReadAt, the same reference the balance year object uses.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityConsumptionYearValueReadAt: (History) -> Any? by History::yearValueReadAt
