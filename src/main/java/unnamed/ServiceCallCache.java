/*
 * Does three unrelated jobs, chosen by constructor, and each job reads both Object fields
 * differently: a per-class serializer cache (a function plus a ConcurrentHashMap), a binder call
 * argument pair (a name plus a string array), and a fixed-size array of property adapters created
 * on demand (a node set plus an AtomicReferenceArray). Each method casts the fields to the types
 * its own constructor stored, so calling a method on an instance built by another constructor
 * throws ClassCastException. Both caches build an entry on a miss and keep whichever entry is
 * stored first.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class ServiceCallCache implements SerializerFactory, RemoteBiConsumer {
   public final Object slots;
   public final Object factory;

   public ServiceCallCache(Function1 slots) {
      this.slots = slots;
      this.factory = new ConcurrentHashMap();
   }

   @Override
   public KSerializer getSerializer(KClass clazz) {
      ConcurrentHashMap cache = (ConcurrentHashMap)this.factory;
      Class key = JvmClassMappingKt.getJavaClass(clazz);
      Object answer = cache.get(key);
      // On a miss the function may run on several threads at once. putIfAbsent keeps only the
      // first stored holder and the other threads use it, so every caller sees one serializer per
      // class.
      if (answer == null) {
         SerializerHolder2 newValue = new SerializerHolder2((KSerializer)((Function1)this.slots).invoke(clazz));
         Object existing = cache.putIfAbsent(key, newValue);
         if (existing != null) {
            answer = existing;
         } else {
            answer = newValue;
         }
      }

      return ((SerializerHolder2)answer).serializer;
   }

   public ServiceCallCache(Serializable slots, Object factory) {
      this.slots = slots;
      this.factory = factory;
   }

   public ServiceCallCache(DepthSortedNodeSet factory, int size) {
      this.factory = factory;
      this.slots = new AtomicReferenceArray(size);
   }

   /**
    * Looks up the slot by index; an index outside the array size given at construction throws
    * IndexOutOfBoundsException.
    */
   public PropertyAdapter getOrCreateStringEntry(String path, int atomicPaintIndex, boolean isBorrowed) {
      AtomicReferenceArray cacheArray = (AtomicReferenceArray)this.slots;
      PropertyAdapter debugHud2 = (PropertyAdapter)cacheArray.get(atomicPaintIndex);
      BooleanPropertyAdapter oldValue2;
      if (debugHud2 == null) {
         oldValue2 = ((DepthSortedNodeSet)this.factory).createSpan(path, isBorrowed);

         // The CAS puts the new adapter only into an empty slot. If another thread filled the slot
         // first, the loop ends and that thread's adapter is returned, and the one just built is
         // discarded.
         do {
            if (cacheArray.compareAndSet(atomicPaintIndex, null, oldValue2)) {
               debugHud2 = oldValue2;
               return debugHud2;
            }
         } while((PropertyAdapter)cacheArray.get(atomicPaintIndex) == null);

         PropertyAdapter existing = (PropertyAdapter)cacheArray.get(atomicPaintIndex);
         existing.getClass();
         debugHud2 = existing;
      }

      return debugHud2;
   }

   /**
    * Uses the same on-demand slot scheme as getOrCreateStringEntry, but builds a
    * LongPropertyAdapter from the path, the node set's data as fallback descriptor, and the
    * default.
    */
   public PropertyAdapter getOrCreateDurationEntry(String durationPath, long defaultDuration, int atomicPaintIndex) {
      AtomicReferenceArray cacheArray = (AtomicReferenceArray)this.slots;
      PropertyAdapter debugHud2 = (PropertyAdapter)cacheArray.get(atomicPaintIndex);
      LongPropertyAdapter oldValue2;
      if (debugHud2 == null) {
         FieldDescriptor2 fallbackFieldDescriptor = (FieldDescriptor2)((DepthSortedNodeSet)this.factory).data;
         oldValue2 = new LongPropertyAdapter(durationPath, fallbackFieldDescriptor, defaultDuration);

         do {
            if (cacheArray.compareAndSet(atomicPaintIndex, null, oldValue2)) {
               debugHud2 = oldValue2;
               return debugHud2;
            }
         } while((PropertyAdapter)cacheArray.get(atomicPaintIndex) == null);

         PropertyAdapter existing = (PropertyAdapter)cacheArray.get(atomicPaintIndex);
         existing.getClass();
         debugHud2 = existing;
      }

      return debugHud2;
   }

   /**
    * Here the int named path is the slot index, and pid, not path, becomes the
    * StringPropertyAdapter's first argument.
    */
   public PropertyAdapter getOrCreateLabelEntry(int path, String pid, String defaultValue) {
      AtomicReferenceArray cacheArray = (AtomicReferenceArray)this.slots;
      PropertyAdapter debugHud2 = (PropertyAdapter)cacheArray.get(path);
      StringPropertyAdapter oldValue2;
      if (debugHud2 == null) {
         FieldDescriptor2 fallbackFieldDescriptor = (FieldDescriptor2)((DepthSortedNodeSet)this.factory).data;
         oldValue2 = new StringPropertyAdapter(pid, fallbackFieldDescriptor, defaultValue);

         do {
            if (cacheArray.compareAndSet(path, null, oldValue2)) {
               debugHud2 = oldValue2;
               return debugHud2;
            }
         } while((PropertyAdapter)cacheArray.get(path) == null);

         PropertyAdapter existing = (PropertyAdapter)cacheArray.get(path);
         existing.getClass();
         debugHud2 = existing;
      }

      return debugHud2;
   }

   @Override
   public void accept(Object client, Object result) throws RemoteException {
      rdd completion = (rdd)result;
      RemoteServiceClient serviceClient = (ConfigurationClient)client;
      int version = ConfigurationApi.VERSION;
      PhenotypeCallbackStub callback = new PhenotypeCallbackStub(completion);
      BaseBinderProxy service = (BinderServiceClient)serviceClient.getService();
      String[] values = (String[])this.factory;
      String name = (String)this.slots;
      // Writes the callback binder, the name, a zero int, the string array and a null byte array
      // in that order, then sends them with zzc code 1. The receiver reads parcel fields by
      // position, so the order must not change.
      Parcel parcel = service.zza();
      ParcelHelper.writeBinder(parcel, callback);
      parcel.writeString(name);
      parcel.writeInt(0);
      parcel.writeStringArray(values);
      parcel.writeByteArray((byte[])null);
      service.zzc(1, parcel);
   }
}
