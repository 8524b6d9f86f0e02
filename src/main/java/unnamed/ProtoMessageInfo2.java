/*
 * Holds a default instance, an info string and an object array, and decodes integer flags from the
 * leading chars of info, so an empty info throws. getCode and isEnabled then read bits 0 and 1 of
 * those flags.
 */
package unnamed;

public final class ProtoMessageInfo2 implements FeatureConfig {
    public final int flags;
    public final Object[] objects;
    public final VisionMessageWriter defaultInstance;
    public final String info;

    public ProtoMessageInfo2(VisionMessageWriter defaultInstance, String info, Object[] objects) {
        super();
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // flags are stored as a varint spread over chars, 13 bits per char below 0xD800
        char ch = info.charAt(0);
        if (ch < '\ud800') {
            this.flags = ch;
        } else {
            int index;
            int value = ch & 8191;
            int shift = 13;
            for(index = 1; (ch = info.charAt(index)) >= '\ud800'; ++index) {
                value |= (ch & 8191) << shift;
                shift += 13;
            }

            // The terminating char below 0xD800 supplies the top bits: the chars 0xD801 then
            // 0x0002 give 6145 | 2 << 13 = 22529.
            this.flags = value | ch << shift;
        }
    }

    @Override
    public final int getCode() {
        // A set bit 0 gives 1, and a clear bit 0 gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final VisionMessageWriter getConfig() {
        return this.defaultInstance;
    }
}
