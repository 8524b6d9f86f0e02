/*
 * Gives each subclass an identity taken from its class alone: toString returns the Kotlin simple
 * class name, and hashCode hashes that string, so all instances of one subclass share a hash code.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class ClassNamedObject {

	@Override
	public final int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public final String toString() {
		String className = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
		// A class without a simple name, such as an anonymous one, throws here, and so does
		// hashCode.
		if (className == null) {
			throw new NullPointerException();
		}
		return className;
	}

	public static final class Empty extends ClassNamedObject {

		public static final Empty INSTANCE = new Empty();
	}

	public static final class Placeholder extends ClassNamedObject {

		public static final Placeholder INSTANCE = new Placeholder();
	}
}
