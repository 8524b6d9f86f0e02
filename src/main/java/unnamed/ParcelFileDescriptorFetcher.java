package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/**
 * A data fetcher that can fetch data from an {@link ParcelFileDescriptor}.
 */
public final class ParcelFileDescriptorFetcher implements Loader<ParcelFileDescriptor>
{
  /** A factory for loading data from {@link ParcelFileDescriptor}s. */
  public static final class DescriptorFetcherFactory implements Loader.Factory
  {
    @Override
    public final Class<ParcelFileDescriptor> getType() { return ParcelFileDescriptor.class; }

    @Override
    public final Loader create(Object data) { return new ParcelFileDescriptorFetcher((ParcelFileDescriptor) data); }
  }

  /**
   * Wraps the descriptor the fetcher was built with.
   */
  public static final class DescriptorHolder
  {
    public final ParcelFileDescriptor descriptor;

    public DescriptorHolder(ParcelFileDescriptor descriptor) { this.descriptor = descriptor; }
  }

  public final DescriptorHolder holder;

  public ParcelFileDescriptorFetcher(ParcelFileDescriptor parcelFileDescriptor) { holder = new DescriptorHolder(parcelFileDescriptor); }

  /**
   * Does nothing, so the descriptor is never closed here. Whoever created it must close it.
   */
  @Override
  public final void release() { }

  /**
   * Hands out the same descriptor on every call, rewound to offset 0 so each load reads from the
   * start. An lseek failure is rethrown as an IOException.
   */
  @Override
  public final ParcelFileDescriptor load() throws IOException
  {
    final ParcelFileDescriptor toReturn = holder.descriptor;

    // Rewind the descriptor to its start before handing it out.
    try { Os.lseek(toReturn.getFileDescriptor(), 0, OsConstants.SEEK_SET); }
    catch (ErrnoException errnoException) { throw new IOException(errnoException); }

    return toReturn;
  }
}
