/*
 * A package-private, stateless checked throwable that extends Throwable directly, so a catch of
 * Exception does not catch it.
 */
package com.zenbetor.common.cache;

class DisposedValueException extends Throwable {
}
