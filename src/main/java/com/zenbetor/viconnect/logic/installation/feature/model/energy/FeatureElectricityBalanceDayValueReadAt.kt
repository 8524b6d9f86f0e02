/*
 * Function object delegating invoke to History::dayValueReadAt for the given history value.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityBalanceDayValueReadAt: (History) -> Any? by History::dayValueReadAt
