/*
 * zip4j file header that marks itself with the local file header signature on construction and
 * carries a headerSigned flag.
 */
package unnamed;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.AbstractFileHeader;

public final class ZipHeaderEntry extends AbstractFileHeader {

  public boolean headerSigned;

  public ZipHeaderEntry() {
    setSignature(HeaderSignature.LOCAL_FILE_HEADER);
  }
}
