package unnamed;

import com.google.android.gms.internal.vision.zzha;

public final class VisionEnumChecker implements IntAcceptor {
    public static final VisionEnumChecker INSTANCE = new VisionEnumChecker();

    @Override
    public final boolean isSupported(int value) {
        // A value is supported only when zzha.a returns a non-null result for it.
        return zzha.a(value) != null;
    }
}
