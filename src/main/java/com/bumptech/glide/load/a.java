/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the "unknown" value (-1 or UNKNOWN). Streams that lack mark
 * support are wrapped in a buffered stream backed by the array pool, then marked and reset after
 * each parser so that every parser reads from the start. Byte buffers are rewound to position 0
 * instead. Null input returns the unknown value without consulting any parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a {
   public static int a(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
      if (is == null) {
         return -1;
      } else {
         // Wrapping adds mark/reset support, with the buffer arrays taken from byteArrayPool.
         InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
         // A parser that reads more than this many bytes may leave reset unable to rewind.
         toUse.mark(5242880);
         int i = 0;

         for(int size = parsers.size(); i < size; ++i) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);

            int orientation;
            try {
               orientation = parser.getOrientation(toUse, byteArrayPool);
            } finally {
               // Resetting in finally rewinds the stream even when a parser throws, before the
               // exception propagates.
               toUse.reset();
            }

            // -1 means this parser could not tell, so the loop moves on to the next parser.
            if (orientation != -1) {
               return orientation;
            }
         }

         return -1;
      }
   }

   public static ImageHeaderParser.ImageType b(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
      if (is == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
         toUse.mark(5242880);
         int i = 0;

         for(int size = parsers.size(); i < size; ++i) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);

            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(toUse);
            } finally {
               toUse.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         // Returned when the list is empty or when every parser answered UNKNOWN.
         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }

   public static ImageHeaderParser.ImageType c(ArrayList parsers, ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         int i = 0;

         for(int size = parsers.size(); i < size; ++i) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);

            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(buffer);
            } finally {
               // Rewind so the next parser reads from the start.
               ((Buffer) buffer).position(0);
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }
}
