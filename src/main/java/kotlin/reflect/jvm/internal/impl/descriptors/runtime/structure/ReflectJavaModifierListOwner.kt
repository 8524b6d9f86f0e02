/*
 * Derives Kotlin visibility and the abstract, final and static flags of a reflected Java member
 * from its java.lang.reflect modifier bits.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner

internal interface ReflectJavaModifierListOwner : JavaModifierListOwner {
    val modifiers: Int

    override val visibility: Visibility
        get() = when {
            Modifier.isPublic(modifiers) -> Visibilities.Public
            Modifier.isPrivate(modifiers) -> Visibilities.Private
            // Protected is split by the static bit, so PROTECTED|STATIC maps to
            // ProtectedStaticVisibility; with none of public, private or protected set, the member
            // is package-private.
            Modifier.isProtected(modifiers) -> if (Modifier.isStatic(modifiers)) {
                JavaVisibilities.ProtectedStaticVisibility
            } else {
                JavaVisibilities.ProtectedAndPackage
            }
            else -> JavaVisibilities.PackageVisibility
        }

    override val isAbstract: Boolean
        get() = Modifier.isAbstract(modifiers)

    override val isFinal: Boolean
        get() = Modifier.isFinal(modifiers)

    override val isStatic: Boolean
        get() = Modifier.isStatic(modifiers)
}
