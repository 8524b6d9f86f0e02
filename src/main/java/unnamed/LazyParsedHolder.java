/*
 * Holds a FieldInfoList in volatile fields that are filled at most once under the object's lock.
 * The first call stores the given default instance together with ByteString.c, and every later
 * call returns that stored instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyParsedHolder {

   /**
    * Null until the first getOrParse call, then fixed. volatile makes the stored value visible to
    * other threads after the locked write.
    */
   public volatile FieldInfoList parsed;
   public volatile ByteString serialized;


   /**
    * Later calls ignore their argument. For example, getOrParse(A) followed by getOrParse(B)
    * returns A both times.
    */
   public final FieldInfoList getOrParse(FieldInfoList defaultInstance) {
      if(this.parsed == null) {
         synchronized(this) {
            if(this.parsed == null) {
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  this.parsed = defaultInstance;
                  this.serialized = ByteString.c;
               } catch (InvalidProtocolBufferException e) {
                  this.parsed = defaultInstance;
                  this.serialized = ByteString.c;
               }
            }
         }
      }

      return this.parsed;
   }

   static {
      com.google.protobuf.i.a();
   }
}
