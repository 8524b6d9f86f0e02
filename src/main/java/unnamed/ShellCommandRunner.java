/*
 * Contract for encrypting and decrypting strings plus lifecycle and setup hooks; implementations
 * supply all behaviour.
 */
package unnamed;

public interface ShellCommandRunner {
	void reset();

	void finish();

	void setListener(final EtagHolder etagHolder);

	String encrypt(final String rawString, final String macId);

	void setToken(String authToken);

	String decrypt(String message);

	void clear();
}
