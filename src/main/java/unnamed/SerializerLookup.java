/*
 * Finds a kotlinx serialization KSerializer for a KType, first from caches and then by building
 * one. The type's arguments are collected and star projections are rejected. A type without
 * arguments is looked up by class in one of two caches chosen by nullability. A parameterized type
 * uses argument-keyed caches unless the platform bridge says to skip them. On a miss the lookup
 * tries built-in, then contextual, then interface serializers, and makes the result nullable for a
 * nullable type. It returns null when nothing matches or an argument serializer is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.KSerializer;

public final class SerializerLookup {
    public static final KSerializer<Object> createSerializer(PlatformBridge platformBridge, KType kType, boolean isContextual) {
        KClass kClass = ComposeRememberHelpers2.toKClass(kType);
        boolean isNullable = kType.c();
        Iterable arguments = kType.b();
        Collection typeArguments = new ArrayList(CollectionUtils.collectionSizeOrDefault(arguments, 10));

        Iterator iterator = arguments.iterator();
        while (iterator.hasNext()) {
            KTypeProjection projection = (KTypeProjection) iterator.next();
            projection.getClass();
            KType argumentType = projection.b;
            // A null type in a projection marks a star projection. It is reported through
            // throwIllegalArgumentWith and the lookup returns null.
            if (argumentType == null) {
                Object starType = projection.b;
                ViewStateAdapter.throwIllegalArgumentWith(starType, "Star projections in type arguments are not allowed, but had ");
                return null;
            }
            typeArguments.add(argumentType);
        }

        KSerializer serializer = null;
        if (((List) typeArguments).isEmpty()) {
            // Interfaces with a contextual serializer skip the cache.
            if (!JvmClassMappingKt.getJavaClass(kClass).isInterface() || platformBridge.getContextual(kClass, (List) EmptyList.INSTANCE) == null) {
                // Non-null types read anyConverter and nullable types read objectConverter.
                if (!isNullable) {
                    Object cached = SerializerHolder.anyConverter.getSerializer(kClass);
                    if (cached == null) {
                        cached = null;
                    }
                    serializer = (KSerializer<?>) cached;
                } else {
                    serializer = SerializerHolder.objectConverter.getSerializer(kClass);
                }
            }
        } else if (!platformBridge.skipsCachedSerializers()) {
            Object cachedResult;
            if (!isNullable) {
                cachedResult = SerializerHolder.anyCache.lookup(kClass, (List) typeArguments);
            } else {
                cachedResult = SerializerHolder.objectCache.lookup(kClass, (List) typeArguments);
            }

            Result.Companion resultMarker = Result.Companion;
            // A cached failure is treated as a miss, so the serializer is built below instead.
            if (cachedResult instanceof Result.Failure) {
                cachedResult = null;
            }
            serializer = ((KSerializer) cachedResult);
        }
        if (serializer != null) {
            return serializer;
        } else {
            KSerializer serializer2;
            if (((List) typeArguments).isEmpty()) {

                // For a plain class the order is: built-in serializer, then the bridge's
                // contextual one, then an InterfaceSerializer for interfaces. A concrete class
                // with none of these yields null.
                serializer2 = Preconditions5.builtinSerializerOrNull(kClass);
                if (serializer2 == null) {
                    serializer2 = platformBridge.getContextual(kClass, (List) EmptyList.INSTANCE);
                    if (serializer2 == null) {
                        serializer2 = JvmClassMappingKt.getJavaClass(kClass).isInterface() ? new InterfaceSerializer<>(kClass) : null;
                    }
                }
            } else {
                // Argument serializers are resolved first. If any cannot be found, the whole
                // lookup returns null.
                List argSerializers = Preconditions5.typeArgumentSerializers(platformBridge, (List) typeArguments, isContextual);
                if (argSerializers == null) {
                    return null;
                }
                // The lambda yields the first type argument's classifier and runs only if the
                // builder calls it.
                serializer2 = Preconditions5.parametrizedSerializerOrNull(kClass, argSerializers, (kotlin.jvm.functions.Function0<kotlin.reflect.KClassifier>) () -> ((List<KType>) typeArguments).get(0).getClassifier());
                if (serializer2 == null) {
                    serializer2 = platformBridge.getContextual(kClass, argSerializers);
                    if (serializer2 == null) {
                        serializer2 = JvmClassMappingKt.getJavaClass(kClass).isInterface() ? new InterfaceSerializer<>(kClass) : null;
                    }
                }
            }
            // Built results are wrapped nullable for nullable types. Cached hits are returned
            // unchanged by the earlier return.
            return serializer2 != null ? (isNullable ? SerializationUtilsKt.makeNullable(serializer2) : serializer2) : null;
        }
    }
}
