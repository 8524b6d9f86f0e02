/*
 * A byte segment linked into a circular doubly linked list, holding readable bytes between pos and
 * limit of its data array. Segments can share one array through share, and writeTo only writes
 * into a sink that is an owner.
 */
package unnamed;

public final class Segment2 {

     public final byte[] data;

     public int pos;

     public int limit;

     public boolean shared;

     public final boolean owner;

     public Segment2 next;

     public Segment2 prev;

     public Segment2() {
          // A fresh segment owns an 8192-byte array, the capacity that writeTo checks against.
          this.data = new byte[8192];
          this.owner = true;
          this.shared = false;
     }

     public Segment2(final byte[] bytes, final int s, final int s2, final boolean b, final boolean b2) {
          this.data = bytes;
          this.pos = s;
          this.limit = s2;
          this.shared = b;
          this.owner = b2;    
     }

     public final Segment2 pop() {
          Segment2 segment  = this.next;
          Segment2 next = this.next;

          // A segment that links to itself is the only one in its ring, so pop returns null;
          // otherwise it returns the next segment after unlinking this one.
          if (next == this) {
               segment = null;
          }

          Segment2 prev = this.prev;
          prev.next = this.next;
          prev = this.next;
          prev.prev = this.prev;
          this.next = null;
          this.prev = null;
          return segment;
     }

     public final void push(final Segment2 segment2) {
          // Inserts the given segment directly after this one; this.next must already be set,
          // since its prev is updated.
          segment2.prev = this;
          segment2.next = this.next;
          Segment2 next = this.next;
          next.prev = segment2;
          this.next = segment2;
     }

     public final Segment2 share() {
          // The original is marked shared, which stops writeTo from compacting it, and the
          // returned segment over the same bytes is not an owner.
          this.shared = true;
          return new Segment2(this.data, this.pos, this.limit, true, false);
     }

     public final void writeTo(final Segment2 sink, final int byteCount) {
          if (sink.owner) {
               int newLimit = sink.limit + byteCount;

               // Example: sink.limit 8000 and byteCount 500 give 8500; with sink.pos 400, 8500 -
               // 400 = 8100 fits, so the data moves to the front, limit becomes 7600, then 8100
               // after the write.
               if (newLimit > 8192) {
                    if (sink.shared) {
                         Failures.throwIllegalArgument(null);
                         return;
                    }

                    int sinkPos = sink.pos;

                    if (newLimit - sinkPos > 8192) {
                         Failures.throwIllegalArgument(null);
                         return;
                    }

                    // move the sink's data to the front to make room
                    ArrayUtils.copyRangeBytes(sink.data, 0, sinkPos, sink.data, sink.limit);
                    sink.limit -= sink.pos;
                    sink.pos = 0;
               }

               ArrayUtils.copyRangeBytes(this.data, sink.limit, this.pos, sink.data, this.pos + byteCount);
               sink.limit += byteCount;
               this.pos += byteCount;
               return;
          }

          CrashlyticsBuildIdParser.throwIllegalState("only owner can write");
     }
}
