/*
 * Wraps a default message instance, an info string and an object array. It decodes a flags integer
 * from the start of the string and uses it to answer the syntax and proto2 queries.
 */
package unnamed;

public final class MessageInfo implements ProtoFieldInfo {
    public final ProtoMessageWriter defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(ProtoMessageWriter defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char firstChar = info.charAt(0);
        if (firstChar < '\uD800') {
            this.flags = firstChar;
            return;
        }
        // flags are spread over several chars, 13 bits each, until a char below 0xD800 ends them
        int result = firstChar & 8191;
        int shift = 13;
        int index = 1;
        char nextChar;
        while (true) {
            nextChar = info.charAt(index++);
            if (nextChar < '\uD800') {
                break;
            }
            result |= (nextChar & 8191) << shift;
            shift += 13;
        }
        this.flags = result | (nextChar << shift);
    }

    @Override
    public final ProtoMessageWriter getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final int getSyntax() {
        int i = this.flags;
        // Bit value 1 gives 1, otherwise bit value 4 gives 3, otherwise the result is 2. So flags
        // 5 yield 1, flags 4 yield 3, and flags 0 yield 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }

    @Override
    public final boolean isProto2() {
        // True exactly when bit value 2 is set in the flags.
        return (this.flags & 2) == 2;
    }
}
