package unnamed;

/**
 * Finds a {@link MessageSchemaInfo} adapter for a type.
 */
public interface TypeAdapterResolver {
	/**
	 * Check if an adapter is supported for the given type.
	 *
	 * @param type for which the adapter should be checked.
	 * @return true when supported, false otherwise.
	 */
	boolean isSupported(Class<?> type);

	/**
	 * tries to find an adapter for the given type.
	 *
	 * @param type for which the adapter should be return.
	 * @return {@link MessageSchemaInfo} for the given type.
	 */
	MessageSchemaInfo findAdapter(Class<?> type);
}
