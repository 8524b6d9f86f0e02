/*
 * Lazily builds an array of $elementsCount SerialDescriptors. Each one is named $serialName, a
 * dot, and the entry at the same index of the EnumDescriptor's e array. Each is built with
 * StateVariant.VariantD and an empty child-descriptor array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

public final class EnumDescriptorsFactory implements Function0 {
    public final int $elementsCount;
    public final String $serialName;
    public final EnumDescriptor this$0;

    public EnumDescriptorsFactory(int i, String str, EnumDescriptor enumDescriptor) {
        this.$elementsCount = i;
        this.$serialName = str;
        this.this$0 = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int $elementsCount = this.$elementsCount;
        SerialDescriptor[] descriptorArr = new SerialDescriptor[$elementsCount];
        // Reads e[0] through e[$elementsCount - 1], so e must hold at least that many entries. A
        // count of zero yields an empty array.
        for (int i = 0; i < $elementsCount; i++) {
            descriptorArr[i] = SerialDescriptorFactory.buildSerialDescriptor(this.$serialName + '.' + this.this$0.e[i], StateVariant.VariantD.INSTANCE, new SerialDescriptor[0]);
        }
        return descriptorArr;
    }
}
