/*
 * Accumulates hashed input in a little-endian buffer and hands it to subclasses in fixed-size
 * blocks. Every encode call appends bytes, then munchIfFull drains whole blocks through
 * processBlock once fewer than 8 bytes are free. getHashCodeValue drains the last whole blocks,
 * passes any shorter tail to processRemaining and only then calls makeHash.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferingHasher extends HasherBase {
    public final int blockSize;
    public final int chunkSize;
    public final ByteBuffer buffer;
    
    public BufferingHasher(int n) {
        super(7);
        FileUtils.checkArgument(n % n == 0);
        this.chunkSize = n;
        this.blockSize = n;
        // Capacity is the block size plus 7. A munch leaves fewer than blockSize bytes, so at
        // least 8 stay free and any single primitive write fits. With n = 16, writing the 16th
        // byte leaves 7 free and triggers a munch.
        this.buffer = ByteBuffer.allocate(n + 7).order(ByteOrder.LITTLE_ENDIAN);
    }
    
    public final void munch() {
        this.buffer.flip();
        // The loop ends only because processBlock advances the position by one block on each call.
        while (this.buffer.remaining() >= this.blockSize) {
            this.processBlock(this.buffer);
        }
        this.buffer.compact();
    }
    
    public final void munchIfFull() {
        if (this.buffer.remaining() < 8) {
            this.munch();
        }
    }
    
    @Override
    public final HasherBase encodeByte(final byte b) {
        this.buffer.put((byte) 0);
        this.buffer.put(this.buffer.position() - 1, b);
        this.munchIfFull();
        return this;
    }
    
    public abstract HashCode makeHash();
    
    public abstract void processBlock(final ByteBuffer p0);
    
    public abstract void processRemaining(final ByteBuffer p0);
    
    @Override
    public final HashCode getHashCodeValue() {
        this.munch();
        final ByteBuffer buffer = this.buffer;
        buffer.flip();
        if (buffer.remaining() > 0) {
            this.processRemaining(buffer);
            buffer.position(buffer.limit());
        }
        return this.makeHash();
    }
    
    @Override
    public final HasherBase encodeBytesWithLength(final int n, final byte[] array) {
        final ByteBuffer order = ByteBuffer.wrap(array, 0, n).order(ByteOrder.LITTLE_ENDIAN);
        if (order.remaining() <= this.buffer.remaining()) {
            this.buffer.put(order);
            this.munchIfFull();
            return this;
        }
        // Oversized input tops the buffer up to chunkSize, munches, reads whole blocks straight
        // from the array and buffers the tail. With n = 16, 5 bytes buffered and 40 incoming: 11
        // bytes are copied, two blocks are processed and 13 bytes are kept.
        for (int i = this.chunkSize - this.buffer.position(), j = 0; j < i; ++j) {
            this.buffer.put(order.get());
        }
        this.munch();
        while (order.remaining() >= this.blockSize) {
            this.processBlock(order);
        }
        this.buffer.put(order);
        return this;
    }
    
    @Override
    public final HasherBase encodeChar(final char c) {
        this.buffer.putChar(c);
        this.munchIfFull();
        return this;
    }
    
    @Override
    public final HasherBase encodeInt(final int n) {
        this.buffer.putInt(n);
        this.munchIfFull();
        return this;
    }
    
    @Override
    public final HasherBase encodeLong(final long n) {
        this.buffer.putLong(n);
        this.munchIfFull();
        return this;
    }
}
