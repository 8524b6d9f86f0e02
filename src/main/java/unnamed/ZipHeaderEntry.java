package unnamed;

import net.lingala.zip4j.headers.HeaderSignature;

public final class ZipHeaderEntry extends BaseHeader {

  public boolean headerSigned;

  public ZipHeaderEntry() {
    // Each new instance starts with the local file header signature, and headerSigned starts out
    // false.
    signature = HeaderSignature.LOCAL_FILE_HEADER;
  }
}
