/*
 * Delegates to History::monthValueReadAt, the same reference the balance month object uses.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityConsumptionMonthValueReadAt: (History) -> Any? by History::monthValueReadAt
