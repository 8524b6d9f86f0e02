/*
 * Exposes UserRole::canAccessMonetization as a (UserRole) -> Boolean function object through
 * delegation.
 */
package com.zenbetor.vicare.screen.monetization.banners.datasources

import com.zenbetor.viconnect.logic.user.value.UserRole

private object CanAccessMonetizationReference : (UserRole) -> Boolean by UserRole::canAccessMonetization
