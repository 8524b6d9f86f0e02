/*
 * Contract for fetching a URL's contents as bytes in a Single.
 */
package unnamed;

public interface BinaryDownloader {
   io.reactivex.Single<byte[]> downloadBytes(String url, String tempFilePrefix);
}
