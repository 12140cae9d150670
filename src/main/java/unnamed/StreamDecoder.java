/*
 * Contract for decoding a message value from an input stream, with extensions resolved through the
 * given lookup.
 */
package unnamed;

import java.io.InputStream;

public interface StreamDecoder {
    MessageValue decode(InputStream inputStream, ExtensionLookup extensionLookup) throws InvalidMessageException;
}
