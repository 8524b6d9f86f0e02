package unnamed;

public final class Utf8Codec {
  public static final PlatformBridge codec =
      (PlatformFeatures.supportsDirectAccess && PlatformFeatures.supportsArrayAccess)
          ? new Utf8Validator()
          : new Utf8Processor();

  // Packs the bytes from seq - 1 up to len into one int, or returns -1 if they cannot start a sequence.
  public static int decodeUtf8Char(int seq, byte[] bytes, int len) {
    int b1 = bytes[seq - 1];
    // len - seq counts the bytes after the lead byte; only 0 to 2 are handled, anything more hits
    // the assertion.
    switch (len - seq) {
      case 0:
        return (b1 > -12) ? -1 : b1;
      case 1:
        int b2 = bytes[seq];
        // -65 is 0xBF, so a continuation byte (0x80 to 0xBF) is always at or below it.
        return (b1 > -12 || b2 > -65) ? -1 : b1 ^ (b2 << 8);
      case 2:
        b2 = bytes[seq];
        int b3 = bytes[seq + 1];
        return (b1 > -12 || b2 > -65 || b3 > -65) ? -1 : b1 ^ (b2 << 8) ^ (b3 << 16);
      default:
        CrashlyticsBuildIdParser.throwAssertion();
        return 0;
    }
  }
}
