package com.zenbetor.viconnect.logic.installation.value;

/**
 * A measured value of type T (BoilerModel's flow, return and exhaust temperature and water pressure).
 * No caller reads a member of it yet.
 *
 * @param <T> the type of the measured value
 */
public interface Measurement<T> {
}
