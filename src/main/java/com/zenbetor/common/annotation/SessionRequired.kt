/*
 * Function marker kept only in source, so it is absent from compiled code.
 */
package com.zenbetor.common.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class SessionRequired
