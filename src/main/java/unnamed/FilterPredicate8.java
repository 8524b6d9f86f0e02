package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate8 implements Predicate {
	public final int kind;
	public final Object subject;

	/**
	 * The kind selects how subject is cast. Kind 0 expects a Function1 returning Boolean, and any other kind
	 * expects a Device.
	 */
	public FilterPredicate8(Object subject, int kind) {
		this.kind = kind;
		this.subject = subject;
	}

	@Override
	public final boolean test(Object value) {
		switch (this.kind) {
			case 0: {
				return (Boolean) ((Function1) this.subject).invoke(value);
			}
			default: {
				Device device = (Device) this.subject;
				Device otherDevice = (Device) value;
				// Devices match when their e() values are equal. A null e() on this subject
				// throws.
				return device.name().equals(otherDevice.name());
			}
		}
	}
}
