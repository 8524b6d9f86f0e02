/*
 * A filename filter that accepts a name when it starts with the stored prefix. It ignores the
 * directory argument. A null prefix or a null name throws NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter
  implements FilenameFilter
{
  public final String prefix;

  public PrefixFilenameFilter(String paramString)
  {
    this.prefix = paramString;
  }

  @Override
  public final boolean accept(File paramFile, String paramString)
  {
    return paramString.startsWith(this.prefix);
  }
}
