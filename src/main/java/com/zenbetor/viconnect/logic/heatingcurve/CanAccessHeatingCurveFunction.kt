/*
 * Exposes UserRole.canAccessHeatingCurve as a stateless singleton predicate over roles.
 */
package com.zenbetor.viconnect.logic.heatingcurve

import com.zenbetor.viconnect.logic.user.value.UserRole

internal object CanAccessHeatingCurveFunction : (UserRole) -> Boolean {

    override fun invoke(role: UserRole): Boolean {
        return role.canAccessHeatingCurve()
    }
}
