package com.zenbetor.common.exceptions;

/**
 * Exception to be thrown in situations when describing that some
 * behaviour has not been specified yet.
 */
public class NotImplementedException extends RuntimeException {
}
