/*
 * Builds serial descriptors for kinds other than class after validating the name and kind. Both
 * builders reject a blank name or StructureKind.CLASS by reporting an error and returning null.
 * Otherwise the element count is taken from the builder, and the type-parameter descriptors are
 * copied into a list. The first builder lets the caller's lambda add elements; the second skips
 * that step, so its count is that of a fresh builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuildersKt {
    public static final PluginGeneratedSerialDescriptor2 buildSerialDescriptor(String str, SerialKind serialKind, SerialDescriptor[] serialDescriptorArr, Function1 function1) {
        // Null-checks the kind before any validation.
        serialKind.getClass();
        if (StringUtils.isBlank(str)) {
            ErrorReporter.report("Blank serial names are prohibited");
            return null;
        }
        // Equality with the CLASS singleton redirects callers to the class-specific builder.
        if (serialKind.equals(StructureKind.CLASS.INSTANCE)) {
            ErrorReporter.report("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(str);
        // The lambda must run before the element count is read, because it is what fills the
        // builder's elements.
        function1.invoke(serialDescriptorBuilder);
        return new PluginGeneratedSerialDescriptor2(str, serialKind, serialDescriptorBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), serialDescriptorBuilder);
    }

    public static PluginGeneratedSerialDescriptor2 buildSerialDescriptorWithoutElements(String str, SerialKind serialKind, SerialDescriptor[] serialDescriptorArr) {
        serialKind.getClass();
        if (StringUtils.isBlank(str)) {
            ErrorReporter.report("Blank serial names are prohibited");
            return null;
        }
        if (serialKind.equals(StructureKind.CLASS.INSTANCE)) {
            ErrorReporter.report("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(str);
        Unit unit = Unit.INSTANCE;
        return new PluginGeneratedSerialDescriptor2(str, serialKind, serialDescriptorBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), serialDescriptorBuilder);
    }
}
