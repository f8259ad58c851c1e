// Stand-in for xUtils 2 (not served on Maven Central): a multipart/form-data request body.
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.FileBody;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MultipartEntity extends AbstractHttpEntity {

    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final HttpMultipartMode mode;
    private final String boundary;
    private final Charset charset;
    private final List<String> names = new ArrayList<>();
    private final List<FileBody> bodies = new ArrayList<>();

    public MultipartEntity(HttpMultipartMode mode, String boundary, Charset charset) {
        this.mode = mode == null ? HttpMultipartMode.STRICT : mode;
        this.boundary = boundary == null ? generateBoundary() : boundary;
        this.charset = charset == null ? Charset.forName("UTF-8") : charset;
        setContentType("multipart/form-data; boundary=" + this.boundary + "; charset=" + this.charset.name());
    }

    public MultipartEntity() {
        this(HttpMultipartMode.STRICT, null, null);
    }

    /**
     * Takes only FileBody parts; xUtils's addPart accepts any ContentBody, such as a StringBody.
     */
    public void addPart(String name, FileBody contentBody) {
        names.add(name);
        bodies.add(contentBody);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public long getContentLength() {
        long length = 0;
        for (int i = 0; i < bodies.size(); i++) {
            length += header(i).length + bodies.get(i).getContentLength() + 2;
        }
        return length + closing().length;
    }

    @Override
    public InputStream getContent() {
        throw new UnsupportedOperationException("Multipart form entity does not implement #getContent()");
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < bodies.size(); i++) {
            out.write(header(i));
            bodies.get(i).writeTo(out);
            out.write(new byte[]{'\r', '\n'});
        }
        out.write(closing());
        out.flush();
    }

    private byte[] header(int i) {
        FileBody body = bodies.get(i);
        StringBuilder sb = new StringBuilder();
        sb.append("--").append(boundary).append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"").append(names.get(i))
                .append("\"; filename=\"").append(body.getFilename()).append("\"\r\n");
        sb.append("Content-Type: ").append(body.getMimeType()).append("\r\n");
        if (mode == HttpMultipartMode.STRICT) {
            sb.append("Content-Transfer-Encoding: binary\r\n");
        }
        sb.append("\r\n");
        return sb.toString().getBytes(charset);
    }

    private byte[] closing() {
        return ("--" + boundary + "--\r\n").getBytes(charset);
    }

    private static String generateBoundary() {
        StringBuilder buffer = new StringBuilder();
        Random rand = new Random();
        int count = rand.nextInt(11) + 30;
        for (int i = 0; i < count; i++) {
            buffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        return buffer.toString();
    }
}
