/*
 * Holds the zero-valued NONE constant and references the Memory class in a static block.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {

	public static final int NONE = 0;

	static {
		Class cls = Memory.class;
	}
}
