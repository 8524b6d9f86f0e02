/*
 * Reads one block of header lines from a byte source into Headers2, stopping at the first empty
 * line.
 */
package unnamed;

import java.io.IOException;

public final class HeaderReader {
  public final BufferedByteSource source;
  public long limit;

  public HeaderReader(BufferedByteSource source) {
    source.getClass();
    this.source = source;
    // Budget of 262144 (256 × 1024) passed to each readUtf8 call and reduced by each line's
    // length, so it is shared by all lines read.
    this.limit = 262144L;
  }

  public final Headers2 readHeaders() throws IOException {
    Headers2.Builder headers = new Headers2.Builder();

    while(true) {
      String line = this.source.readUtf8(this.limit);
      this.limit -= line.length();
      if (line.length() == 0) {
        return headers.build();
      }

      // With a colon found, "Host: a" gives name "Host" and value " a", space kept; a line
      // starting with a colon gets an empty name, and a line without one is stored whole under an
      // empty name.
      int index = StringUtils.indexOf(line, ':', 1, 4);
      if (index != -1) {
        String name = line.substring(0, index);
        int valueStart = index + 1;
        String value = line.substring(valueStart);
        HeaderBuilderHelper.add(headers, name, value);
      } else if (line.charAt(0) == ':') {
        String value = line.substring(1);
        HeaderBuilderHelper.add(headers, "", value);
      } else {
        HeaderBuilderHelper.add(headers, "", line);
      }
    }
  }
}
