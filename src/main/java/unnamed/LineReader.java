/*
 * Buffered line reader over a file stream, using an 8192-byte buffer where readPosition and
 * bufferEnd mark the unread bytes. It refills the buffer from the stream when it is drained and
 * decodes each line with the given charset. Every read and close synchronizes on the stream. Close
 * nulls the buffer, and later reads treat a null buffer as closed. The constructor accepts only
 * the default charset and throws on any other.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    /**
     * Becomes null after close, and readLine checks for that before anything else.
     */
    public byte[] buffer;
    public final FileInputStream stream;
    public int bufferEnd;
    /**
     * Index of the first unread byte; the bytes from here up to bufferEnd - 1 are still pending.
     */
    public int readPosition;

    public LineReader(FileInputStream in, Charset charset) {
        Charset supported = CharsetConstants.DEFAULT_CHARSET;
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(supported)) {
            ArgumentErrors.raise("Unsupported encoding");
            throw null;
        }
        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    // Reads bytes up to the next '\n', dropping a trailing '\r'.
    public final String readLine() throws IOException {
        int end;
        synchronized (this.stream) {
            byte[] data = this.buffer;
            if (data == null) {
                throw new IOException("LineReader is closed");
            }
            int start = this.readPosition;
            // The buffer is drained, so it is refilled from index 0. If the stream ends before any
            // byte of a new line, EOFException is thrown.
            if (start >= this.bufferEnd) {
                int length = this.stream.read(data, 0, data.length);
                if (length == -1) {
                    throw new EOFException();
                }
                this.readPosition = 0;
                this.bufferEnd = length;
                start = 0;
            }
            // Fast path, where the whole line lies inside the buffer. For example, bytes 'a', 'b',
            // '\r', '\n' at indexes 0 to 3 give "ab" and move readPosition to 4.
            for (int pos = start; pos != this.bufferEnd; pos++) {
                byte[] current = this.buffer;
                if (current[pos] == 10) {
                    int lineStart = this.readPosition;
                    // The check pos != lineStart keeps an empty line from looking at the byte
                    // before the line start.
                    if (pos != lineStart && current[pos - 1] == 13) {
                        end = pos - 1;
                    } else {
                        end = pos;
                    }
                    String line = new String(current, lineStart, end - lineStart, this.charset.name());
                    this.readPosition = pos + 1;
                    return line;
                }
            }
            // Slow path for a line that runs past the buffer end: the pending bytes collect here
            // across refills, with 80 extra bytes of starting capacity.
            ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.bufferEnd - this.readPosition) + 80) {
                @Override // java.io.ByteArrayOutputStream
                public final String toString() {
                    int length = this.count;
                    if (length > 0 && this.buf[length - 1] == 13) {
                        length--;
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        ExceptionUtils.propagate(e);
                        return null;
                    }
                }
            };
            loop1: while (true) {
                byte[] chunk = this.buffer;
                int chunkStart = this.readPosition;
                lineBuffer.write(chunk, chunkStart, this.bufferEnd - chunkStart);
                // Marks the buffer as empty before the read. If the read throws, the next call
                // sees start >= -1 and refills instead of returning bytes that were already
                // copied.
                this.bufferEnd = -1;
                byte[] next = this.buffer;
                int length2 = this.stream.read(next, 0, next.length);
                // If the stream ends in the middle of a line, the call throws and the partial line
                // collected so far is discarded.
                if (length2 == -1) {
                    throw new EOFException();
                }
                this.readPosition = 0;
                this.bufferEnd = length2;
                for (int pos = 0; pos != this.bufferEnd; pos++) {
                    if (this.buffer[pos] == 10) {
                        int segmentStart = this.readPosition;
                        // The write is skipped when the newline is the first byte of the refill,
                        // since there is nothing before it to add.
                        if (pos != segmentStart) {
                            lineBuffer.write(this.buffer, segmentStart, pos - segmentStart);
                        }
                        this.readPosition = pos + 1;
                        break loop1;
                    }
                }
            }
            return lineBuffer.toString();
        }
    }

    @Override // java.io.Closeable
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
