/*
 * Minimal Throwable that carries only an optional message and adds no behavior of its own.
 */
package com.zenbetor.vicare.service.logger

class ErrorLoggedException(message: String?): Throwable(message)
