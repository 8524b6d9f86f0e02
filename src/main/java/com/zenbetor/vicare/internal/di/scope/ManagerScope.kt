package com.zenbetor.vicare.internal.di.scope

import javax.inject.Scope

/**
 * A dependency marked with it lives as long as one manager: its component keeps one instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ManagerScope
