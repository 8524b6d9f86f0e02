/*
 * Abstract base for writing object references by offset, with one shared UnsafeAccessor and one
 * JavaAccessor created at class load.
 */
package unnamed;

public abstract class MemoryAccessor2  {
	public static final UnsafeAccessor unsafeAccessor;
	public static final JavaAccessor javaAccessor;

	static {
		unsafeAccessor = new UnsafeAccessor();
		javaAccessor = new JavaAccessor();
	}

	public abstract void putObject(long elementOffset, Object newValue);

	public abstract void putObjectAt(Object target, long byteOffset, Object newValue);
}
