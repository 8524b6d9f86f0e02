/*
 * Reads one emoji's metadata from a FlatBuffers-encoded metadata list held by a MetadataRepo, with
 * the entry identified by its index in that list. getCursor positions a per-thread table cursor on
 * the entry's item. toString and getCodepointAt read the id field and the codepoint vector through
 * that cursor. Each call repositions the same cursor for the thread, so reads for one entry must
 * finish before another entry's cursor is requested on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiEntry
{
    /**
     * One cursor per thread avoids a new table object on every read and keeps threads from moving
     * each other's position.
     */
    public static final ThreadLocal<DefaultLayoutManager> cursorCache;
    public final androidx.emoji2.text.MetadataRepo metadata;
    public final int index;
    public volatile int cacheFlag;
    
    public EmojiEntry(final androidx.emoji2.text.MetadataRepo metadata, final int index) {
        this.cacheFlag = 0;
        this.metadata = metadata;
        this.index = index;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final FlatBufferTable idCursor = this.getCursor();
        // offset looks the field up in the vtable; 0 means the field is absent, and the id is then
        // printed as 0.
        final int idOffset = idCursor.offset(4);
        int i = 0;
        sb.append(Integer.toHexString(idOffset != 0 ? idCursor.buffer.getInt(idOffset + idCursor.position) : 0));
        sb.append(", codepoints:");
        final FlatBufferTable cursor = this.getCursor();
        final int offset = cursor.offset(16);
        int codepointsLength;
        if (offset != 0) {
            // The field holds a relative offset; adding it to the field's own position gives the
            // vector start, and the first int there is the element count.
            final int position = offset + cursor.position;
            final int vectorStart = cursor.buffer.getInt(position) + position;
            codepointsLength = cursor.buffer.getInt(vectorStart);
        } else {
            codepointsLength = 0;
        }
        for (; i < codepointsLength; ++i) {
            sb.append(Integer.toHexString(this.getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
    
    public final int getCodepointAt(final int n) {
        final FlatBufferTable cursor = this.getCursor();
        final int offset = cursor.offset(16);
        if (offset != 0) {
            final ByteBuffer buffer = cursor.buffer;
            final int position = offset + cursor.position;
            // Skips the 4-byte length prefix and steps 4 bytes per element, so index 2 reads the
            // int 12 bytes past the prefix; n must stay below the count read in toString.
            return buffer.getInt(n * 4 + (buffer.getInt(position) + position + 4));
        }
        return 0;
    }
    
    // Positions the thread-local cursor on this entry's item in the metadata list.
    public final DefaultLayoutManager getCursor() {
        final ThreadLocal<DefaultLayoutManager> cursorCache = EmojiEntry.cursorCache;
        DefaultLayoutManager value;
        // The first use on a thread creates the cursor and stores it.
        if ((value = cursorCache.get()) == null) {
            value = new DefaultLayoutManager();
            cursorCache.set(value);
        }
        final FlatBufferTable table = this.metadata.mMetadataList;
        final int offset = table.offset(6);
        if (offset != 0) {
            final int n = offset + table.position;
            // Field 6 is a vector of relative item offsets. +4 skips its length, so index 3 reads
            // the slot 12 bytes further on, and the slot's position is added to that value to
            // reach the item.
            final int vectorStart = table.buffer.getInt(n) + n + 4;
            final int n3 = this.index * 4 + vectorStart;
            final int itemPosition = table.buffer.getInt(n3) + n3;
            final ByteBuffer byteBuffer = table.buffer;
            value.buffer = byteBuffer;
            if (byteBuffer != null) {
                value.position = itemPosition;
                // A table begins with a signed offset back to its vtable; subtracting it gives the
                // vtable start, whose first short is the vtable size used by later field lookups.
                final int vtableStart = value.vtableStart = itemPosition - byteBuffer.getInt(itemPosition);
                value.vtableSize = value.buffer.getShort(vtableStart);
                return value;
            }
            // With no backing buffer, every position of the cursor is reset to zero.
            value.position = 0;
            value.vtableStart = 0;
            value.vtableSize = 0;
        }
        return value;
    }
    
    static {
        cursorCache = new ThreadLocal<DefaultLayoutManager>();
    }
}
