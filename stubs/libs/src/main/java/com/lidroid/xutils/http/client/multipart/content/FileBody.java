// Stand-in for xUtils 2 (not served on Maven Central): a file part of a multipart body.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is a plain class, whereas in xUtils 2 FileBody extends AbstractContentBody so that it can
 * be a multipart part.
 */
public class FileBody {

    private final File file;
    private final String mimeType;

    public FileBody(File file) {
        this(file, "application/octet-stream");
    }

    public FileBody(File file, String mimeType) {
        if (file == null) {
            throw new IllegalArgumentException("File may not be null");
        }
        this.file = file;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return file.getName();
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getContentLength() {
        return file.length();
    }

    public void writeTo(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
