/*
 * Acts as a serialization descriptor whose target descriptor is built by the given function only
 * on first use, so it can be created before that target can be built. Kind, name and element
 * queries are forwarded to the target, while nullability, inline status and annotations are fixed
 * here and ignore it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {

    /**
     * Kotlin's lazy() in its default mode runs the function at most once, even under concurrent
     * access, and keeps the result.
     */
    public final Lazy lazyDescriptor;

    public LazySerialDescriptor(Function0<? extends SerialDescriptor> function0) {
        this.lazyDescriptor = LazyKt.lazy(function0);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return getDescriptor().getKind();
    }

    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final boolean isNullable() {
        // Always false, even if the target descriptor is nullable.
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        // Forces a NullPointerException for a null name before the target is built or queried.
        str.getClass();
        return getDescriptor().getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        // The target's own annotations are not exposed; only element annotations are forwarded.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
