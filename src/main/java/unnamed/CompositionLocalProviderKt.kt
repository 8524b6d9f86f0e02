/*
 * Runs content inside a composition locals scope. It opens a restart group, works out the scope
 * from the parent scope and the provided values, installs it on the composer for the duration of
 * content, then restores the composer's previous state. Finally it registers itself to be
 * re-invoked with the same arguments on recomposition. provideLocals keeps its one value's holder
 * as a remembered value; provideAllLocals reads the merged scope and the provided values back from
 * slots 0 and 1 of the current group. Both functions share the same save, install, run, restore
 * order around content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CompositionLocalProviderKt")

package unnamed

import androidx.compose.runtime.PersistentCompositionLocalMap as LocalScopeMap

// Provides a single value to the locals scope of [content] and restores the previous scope afterwards.
fun provideLocals(
    value: ProvidedLocal<*>,
    content: (androidx.compose.runtime.Composer, Int) -> Unit,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(-149765515)
    // The outer w_2 value is pushed on this stack before it is overwritten and popped after
    // content, so nested providers give back the enclosing state.
    val invalidStack = composer.x_2
    var scope = composer.currentCompositionLocalMap
    composer.w0(201, androidx.compose.runtime.b.b_3)
    // On first composition rememberedValue returns Composer.Empty, so oldHolder is null and c
    // builds a holder with no predecessor.
    val previousValue = composer.rememberedValue()
    val oldHolder: Mapper? = if (previousValue == androidx.compose.runtime.Composer.Empty) {
        null
    } else {
        previousValue as Mapper<*>
    }
    val provider = value.compositionLocal
    // When c hands back the same holder, the remembered slot is not rewritten.
    val holder = provider.c(value, oldHolder)
    val unchanged = holder == oldHolder
    if (!unchanged) {
        composer.updateRememberedValue(holder)
    }
    val invalid: Boolean
    if (composer.inserting) {
        // A value that is not pending, whose local is already in the parent scope, leaves the
        // inherited entry in place.
        if (value.pending || !scope.containsKey(provider)) {
            scope = scope.putValue(provider, holder)
        }
        composer.J = true
        invalid = false
    } else {
        val reader = composer.G
        val group = reader.currentGroup
        val oldScope = reader.groupAux(reader.groups, group) as LocalScopeMap
        // The inner test reduces to !w_2, because both of its alternatives require w_2 to be
        // false.
        if (composer.h() && unchanged || !value.pending && scope.containsKey(provider)) {
            if (unchanged && !composer.w_2 || !composer.w_2) {
                scope = oldScope
            }
        } else {
            scope = scope.putValue(provider, holder)
        }
        // Identity comparison: a scope rebuilt by putValue counts as changed even when equal in
        // content, unlike the != used in provideAllLocals.
        invalid = composer.y || oldScope !== scope
    }
    if (invalid && !composer.inserting) {
        composer.m0(scope)
    }
    invalidStack.push(if (composer.w_2) 1 else 0)
    composer.w_2 = invalid
    composer.K = scope
    composer.u0(androidx.compose.runtime.b.c, 202, 0, scope)
    // Drops the first parameter's three bits and keeps content's bits 1 to 3. For example, changed
    // = 53 (0b110101) gives 0b110 = 6, and and 14 keeps 6.
    content.invoke(composer, (changed shr 3) and 14)
    composer.endReplaceGroup()
    composer.endReplaceGroup()
    // Restoring w_2 and clearing K right after content stops this provider's scope from leaking
    // into siblings composed later.
    composer.w_2 = invalidStack.pop() != 0
    composer.K = null
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Passing changed or 1 sets bit 0 for the re-invocation; nothing is registered when
        // endRestartGroup returns null.
        endRestartGroup.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            provideLocals(value, content, nextComposer, changed or 1)
        })
    }
}

// Provides several values at once; the merged scope and the provided values are kept as group slots.
fun provideAllLocals(
    values: Array<ProvidedLocal<*>>,
    content: (androidx.compose.runtime.Composer, Int) -> Unit,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = parentComposer.startRestartGroup(415205898)
    val invalidStack = composer.x_2
    val parentScope = composer.currentCompositionLocalMap
    composer.w0(201, androidx.compose.runtime.b.b_3)
    val inserting = composer.inserting
    val valuesKey = androidx.compose.runtime.b.d
    val scope: LocalScopeMap
    val invalid: Boolean
    if (inserting) {
        // On insertion update gets an empty previous map, so every value is computed fresh. putAll
        // layers them over the parent scope, so a provided entry replaces the parent's entry for
        // the same local.
        val provided = LocalScopeMaps.update(values, parentScope, LocalScopeHashMap.EMPTY)
        val builder = parentScope.builder()
        builder.putAll(provided)
        scope = builder.build()
        // Writing scope before provided must match the recomposition branch, which reads slot 0 as
        // the scope and slot 1 as the values.
        composer.w0(204, valuesKey)
        composer.g0()
        composer.E0(scope)
        composer.g0()
        composer.E0(provided)
        composer.endReplaceGroup()
        composer.J = true
        invalid = false
    } else {
        val reader = composer.G
        val oldScope = reader.groupSlot(reader.currentGroup, 0) as LocalScopeMap
        val valuesReader = composer.G
        val oldValues = valuesReader.groupSlot(valuesReader.currentGroup, 1) as LocalScopeMap
        val provided = LocalScopeMaps.update(values, parentScope, oldValues)
        // When provided equals the stored values, the group is skipped: l_2 advances by
        // skipGroup's result and the stored scope is reused without rewriting the slots.
        if (composer.h() && !composer.y && oldValues == provided) {
            val groupIndex = composer.l_2
            composer.l_2 = composer.G.skipGroup() + groupIndex
            scope = oldScope
            invalid = false
        } else {
            val builder = parentScope.builder()
            builder.putAll(provided)
            scope = builder.build()
            composer.w0(204, valuesKey)
            composer.g0()
            composer.E0(scope)
            composer.g0()
            composer.E0(provided)
            composer.endReplaceGroup()
            // Structural comparison, so a rebuilt scope equal in content to the stored one does
            // not mark the content invalid unless y is set.
            invalid = composer.y || scope != oldScope
        }
    }
    if (invalid && !composer.inserting) {
        composer.m0(scope)
    }
    invalidStack.push(if (composer.w_2) 1 else 0)
    composer.w_2 = invalid
    composer.K = scope
    composer.u0(androidx.compose.runtime.b.c, 202, 0, scope)
    content.invoke(composer, (changed shr 3) and 14)
    composer.endReplaceGroup()
    composer.endReplaceGroup()
    composer.w_2 = invalidStack.pop() != 0
    composer.K = null
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            provideAllLocals(values, content, nextComposer, changed or 1)
        })
    }
}
