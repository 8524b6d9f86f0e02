package unnamed;

/**
 * Run only for the side effect of loading ResetDefaults.
 */
public final class ResetRunnable implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        // Only touches the companion so that its class gets initialised.
        LecChunkGroup companion = ResetDefaults.Companion;
    }
}
