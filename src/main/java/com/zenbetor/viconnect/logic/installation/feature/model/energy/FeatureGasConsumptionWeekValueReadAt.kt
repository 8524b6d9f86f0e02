/*
 * Gas reading that delegates invoke to History::weekValueReadAt, as the electricity week objects
 * do.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureGasConsumptionWeekValueReadAt: (History) -> Any? by History::weekValueReadAt
