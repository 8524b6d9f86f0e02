/*
 * JsonFormat2 subtype that adds nothing and only forwards settings and platformBridge to its
 * parent.
 */
package unnamed;

public final class ChildDecoder extends JsonFormat2 {
    public ChildDecoder(JsonSettings settings, PlatformBridge platformBridge) {
        super(settings, platformBridge);
    }
}
