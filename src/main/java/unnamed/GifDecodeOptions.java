/*
 * Declares two shared GIF decoding option constants, each tied to its string key: a decode format
 * defaulting to DecodeFormat.DEFAULT and an animation-disable flag defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifDecodeOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
