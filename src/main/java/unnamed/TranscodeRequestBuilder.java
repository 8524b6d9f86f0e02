/*
 * Subclass of Glide's TransitionOptions, typed to itself, that adds no members.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {}
