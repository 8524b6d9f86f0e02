/*
 * A builder facade over a message held by its base class: each getter casts that message and reads
 * from it, and each setter first calls copyOnWrite and then writes. Items can be read one at a
 * time, counted, listed or added, either directly or by building a wrapper first.
 */
package unnamed;

import com.google.android.gms.internal.measurement.f;
import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.r0;

import java.util.Collections;
import java.util.List;

public final class MeasurementEventBuilder extends BaseMeasurement implements ClientProvider {
    public MeasurementEventBuilder() {
        super(null);
        throw null;
    }

    public MeasurementEventBuilder(f f) {
        super(f);
    }

    public final boolean isEnabled() {
        return ((p0) message).K();
    }

    public final long getTimestamp() {
        return ((p0) message).L();
    }

    public final List getItems() {
        // The list comes back read-only, so items can be added only through addItem or
        // addItemBuilder.
        return Collections.unmodifiableList(((p0) message).y());
    }

    public final int getItemCount() {
        return ((p0) message).z();
    }

    public final r0 getItem(int n) {
        return ((p0) message).A(n);
    }

    public final void addItem(r0 r02) {
        copyOnWrite();
        ((p0) message).O(r02);
    }

    public final void addItemBuilder(AppMeasurementWrapper appMeasurementWrapper) {
        // The wrapper is built first and its result cast before being added, so the wrapper must
        // build that item type.
        copyOnWrite();
        ((p0) message).O((r0) appMeasurementWrapper.build());
    }

    public final void setCount(int n) {
        copyOnWrite();
        ((p0) message).R(n);
    }

    public final String getName() {
        return ((p0) message).B();
    }

    public final void setName(String string2) {
        copyOnWrite();
        ((p0) message).S(string2);
    }

    public final long getId() {
        return ((p0) message).D();
    }

    public final long getValue() {
        return ((p0) message).F();
    }

    public final void setValue(long l) {
        copyOnWrite();
        ((p0) message).V(l);
    }

    public final boolean hasValue() {
        return ((p0) message).I();
    }

    public final void setTimestamp(long l) {
        copyOnWrite();
        ((p0) message).W(l);
    }
}
