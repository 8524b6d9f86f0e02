/*
 * Lazily supplies a protobuf message. On the first request it stores the given default instance as
 * the value and sets the byte form to the empty byte string.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

   public class LazyProtoHolder {

      public volatile ByteString bytes;
      public volatile androidx.datastore.preferences.protobuf.MessageLite value;

      public final androidx.datastore.preferences.protobuf.MessageLite getOrInit(androidx.datastore.preferences.protobuf.MessageLite defaultInstanceType) {
         // Double-checked locking. The volatile field lets the unlocked first check see a value
         // published by another thread. The second check inside the lock stops two threads from
         // both initializing.
         if (this.value == null) {
            synchronized (this) {
               if (this.value == null) {
                  try {
                     // Keeps the checked exception reachable for the catch clause.
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     this.value = defaultInstanceType;
                     this.bytes = ByteString.EMPTY;
                  } catch (InvalidProtocolBufferException e) {
                     this.value = defaultInstanceType;
                     this.bytes = ByteString.EMPTY;
                  }
               }
            }
         }

         // Once a value is set, it is returned as is and later default arguments are ignored.
         return this.value;
      }
  }
