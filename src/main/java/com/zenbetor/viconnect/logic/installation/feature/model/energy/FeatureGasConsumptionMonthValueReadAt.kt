/*
 * Gas reading that delegates invoke to History::monthValueReadAt, as the electricity month objects
 * do.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureGasConsumptionMonthValueReadAt: (History) -> Any? by History::monthValueReadAt
