/*
 * Wraps a measurement message for editing: each setter calls ensureMutable and then passes its
 * argument to a method of the message cast to r0.
 */
package unnamed;

public final class AppMeasurementWrapper extends BaseMeasurement implements ClientProvider {

	public AppMeasurementWrapper() {
		super(null);
		// throw null raises NullPointerException, so only the constructor taking an f yields an
		// instance.
		throw null;
	}

	public AppMeasurementWrapper(com.google.android.gms.internal.measurement.f aF) {
		super(aF);
	}

	public final void setStringValue(String aString) {
		ensureMutable();
		((com.google.android.gms.internal.measurement.r0) message).J(aString);
	}

	public final void setTag(String aString) {
		ensureMutable();
		((com.google.android.gms.internal.measurement.r0) message).K(aString);
	}

	public final void setLongValue(long aWorldViewId) {
		ensureMutable();
		((com.google.android.gms.internal.measurement.r0) message).M(aWorldViewId);
	}
}
