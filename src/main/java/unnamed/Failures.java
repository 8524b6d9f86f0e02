package unnamed;

/**
 * Helpers that always throw.
 */
public final class Failures {

	/**
 * Throws an {@link IllegalArgumentException} with the given message.
 *
 * @throws IllegalArgumentException always.
 */
public static final void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}
	
	/**
 * Throws an {@link IllegalStateException} with the given message.
 *
 * @throws IllegalStateException always.
 */
public static final void throwIllegalState(String message) {
		// These methods never return, but Java still needs callers to write a return or throw
		// after the call.
		throw new IllegalStateException(message);
	}
	
	/**
 * Throws an {@link IllegalStateException} with the given message.
 *
 * The Void return type lets callers use it where a value is expected.
 *
 * @throws IllegalStateException always.
 */
public static final Void throwVoidIllegalState(String message) {
		throw new IllegalStateException(message);
	}

	/**
 * Throws an {@link UnsupportedOperationException} with the given message.
 *
 * @throws UnsupportedOperationException always.
 */
public static final void unsupportedOperation(String message) {
		throw new UnsupportedOperationException(message);
	}
}
