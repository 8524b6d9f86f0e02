/*
 * Serializer bound to one base class whose annotations are always empty and whose descriptor is
 * built lazily on first request. toString names it as a kotlinx PolymorphicSerializer for that
 * base class.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InterfaceSerializer<T> extends GenericBase<T> {
    public final KClass<T> baseClass;
    public final EmptyList annotations;
    public final Lazy descriptor$delegate;

    public InterfaceSerializer(KClass<T> kClass) {
        this.baseClass = kClass;
        this.annotations = EmptyList.INSTANCE;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is kept and returned to every caller afterwards.
        this.descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchingFunction03(this, 18));
    }

    @Override
    public final KClass<T> getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + getBaseClass() + ')';
    }
}
