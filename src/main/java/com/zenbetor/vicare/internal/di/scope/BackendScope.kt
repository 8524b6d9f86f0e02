package com.zenbetor.vicare.internal.di.scope

import javax.inject.Scope

/**
 * A dependency marked with it lives as long as the backend connection: its component keeps one instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BackendScope
