/*
 * Writes a single value with a caller-supplied context and reports I/O failure as IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2<TValue, TContext> {
	void write(TValue value, TContext context) throws IOException;
}
