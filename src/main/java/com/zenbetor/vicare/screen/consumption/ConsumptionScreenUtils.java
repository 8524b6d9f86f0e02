/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenbetor.vicare.screen.consumption;

public final class ConsumptionScreenUtils {
}
