package com.zenbetor.common.exceptions;

/**
 * Exception to be thrown when a mapping is missing.
 */
public class UnsupportedMappingException extends RuntimeException {

	/**
	 * Constructor of exception.
	 *
	 * @param aClass
	 *         the class whose mapping was not found
	 */
	public UnsupportedMappingException( final Class<?> aClass ) {
		// Class.toString is used, so the message reads "Missing mapping for: class
		// java.lang.String"; a null argument yields "null".
		super( "Missing mapping for: " + aClass );
	}
}
