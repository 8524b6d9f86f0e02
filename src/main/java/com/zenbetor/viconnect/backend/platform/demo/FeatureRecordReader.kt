/*
 * A function-reference object whose bound receiver must be a DemoFeatureBackend. It turns a list
 * of text resources into features by reading each one, substituting its placeholders and parsing
 * the result with the backend's mapper.
 */
package com.zenbetor.viconnect.backend.platform.demo

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DispatchFunction8
import unnamed.NameCleaner
import unnamed.ScheduledItem
import unnamed.TextSource

internal class FeatureRecordReader internal constructor(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(sources: Any?): Any? {
        val list = sources as List<TextSource>
        val thisObj = this.receiver as DemoFeatureBackend
        // Unlike readFeaturesFromResources, a failure to read or parse is not caught here and
        // fails the whole call. Only resources that parse to null are skipped.
        return list.mapNotNull { source ->
            val rawJson = source.read()
            // Placeholders in the raw resource are substituted by the backend's resource resolver before parsing
            val resolvedJson = NameCleaner.PLACEHOLDER_PATTERN.replace(rawJson, DispatchFunction8(thisObj.resourceResolver, 11))
            thisObj.mapper.readValue(resolvedJson, ScheduledItem::class.java)
        }
    }
}
