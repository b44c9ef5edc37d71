package app.guard;

/**
 * The integrity check object that StorageGuard names before it reads the signature checksum; it
 * holds nothing of its own.
 */
public final class IntegrityCheck {
    public static final IntegrityCheck INSTANCE = new IntegrityCheck();

    private IntegrityCheck() {
    }
}
