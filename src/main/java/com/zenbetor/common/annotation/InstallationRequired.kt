/*
 * Function marker kept only in source, so reflection cannot see it at runtime.
 */
package com.zenbetor.common.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class InstallationRequired
