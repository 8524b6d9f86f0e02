/*
 * Writes the bytes of an in-memory stream into the archive as one named entry. An existing entry
 * with the same name is removed first. execute checks the parameters, copies the stream through a
 * ZipEntryWriter in buffer-sized chunks, and then passes the finished header to updateStoredEntry
 * when it was stored uncompressed. A request with no entry name ends in
 * SharedHelpers.throwZipException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.progress.ProgressMonitor;

public final class AddStreamTask extends AbstractZipTask<AddStreamTask.StreamAddRequest>
{
    public static final class StreamAddRequest extends Request
    {

        public final ByteArrayInputStream stream;
        public final ZipParameters zipParameters;

        public StreamAddRequest(ByteArrayInputStream bytearrayinputstream, ZipParameters zipparameters, BufferConfig bufferconfig)
        {
            super(bufferconfig, 1);
            stream = bytearrayinputstream;
            zipParameters = zipparameters;
        }
    }


    @Override
    public final void execute(Request request, ProgressMonitor progressmonitor)
        throws IOException
    {
        // The cast requires callers to pass a StreamAddRequest; any other Request fails here with
        // a ClassCastException.
        StreamAddRequest addRequest = (StreamAddRequest)request;
        ZipParameters zipParameters = addRequest.zipParameters;
        BufferConfig config = (BufferConfig)addRequest.config;
        validateParameters(zipParameters);
        if (OffsetConverter.hasFileName(zipParameters.h))
        {
            String s = zipParameters.h;
            ZipSource zipsource = source;
            // The lookup by name lets an existing entry with that name be removed before the new
            // one is appended.
            EntryHeader existingHeader = OffsetConverter.findFileHeader(zipsource, s);
            if (existingHeader != null)
            {
                removeEntry(existingHeader, progressmonitor, config);
            }
            zipParameters.k = true;
            if (zipParameters.a.equals(CompressionMethod.STORE))
            {
                zipParameters.j = 0L;
            }
            // Try-with-resources closes in reverse order, so the entry writer is closed before the
            // file writer it was built on.
            try (ZipFileWriter zipfilewriter = new ZipFileWriter(zipsource.path, zipsource.charset);
                 ZipEntryWriter writer = createEntryWriter(zipfilewriter, config))
            {
                byte abyte0[] = new byte[config.size];
                writer.putNextEntry(zipParameters);
                // directory entries carry no data
                if (!zipParameters.h.endsWith("/") && !zipParameters.h.endsWith("\\"))
                {
                    // Copies until read reports -1, and each chunk holds at most config.size
                    // bytes, the buffer length.
                    while (true)
                    {
                        int i = addRequest.stream.read(abyte0);
                        if (i == -1)
                        {
                            break;
                        }
                        writer.write(abyte0, 0, i);
                    }
                }
                // closeEntry yields the header that was actually written; a STORE method there
                // sends that header to updateStoredEntry while the file writer is still open.
                EntryHeader writtenHeader = writer.closeEntry();
                if (CompressionMethod.STORE.equals(OffsetConverter.getCompressionMethod(writtenHeader)))
                {
                    updateStoredEntry(writtenHeader, zipfilewriter);
                }
            }
            return;
        }
        SharedHelpers.throwZipException("fileNameInZip has to be set in zipParameters when adding stream");
    }

    public AddStreamTask(ZipSource zipsource, ComposeContext composecontext, ZipTask.Config config)
    {
        super(zipsource, composecontext, config);
    }
}
