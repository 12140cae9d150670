/*
 * Static helpers that build a message from their arguments and throw it, plus two small ordinal
 * utilities over a fixed table of the numbers 1 to 14. The throw helpers are declared void but
 * never return normally.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class ArgumentErrors {
   public static final int[] ORDINALS = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

   public static void throwNoParameter(int index, int offset, Object name, Object type, Object owner) {
      // The index is shown as "index+offset". For example, index 2 and offset 1 give "No parameter
      // with index 2+1 (name=... type=...) in ...".
      String message = "No parameter with index " + index + "+" + offset + " (name=" + name + " type=" + type + ") in " + owner;
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgument(Object first, Object second) {
      String message = first + "" + second;
      throw new IllegalArgumentException(message);
   }

   public static void throwFileNotFound(Object path, String prefix) throws FileNotFoundException {
      throw new FileNotFoundException(new StringBuilder(prefix).append(path).toString());
   }

   public static void throwIllegalState(String prefix, Object first, Object second, Object third, int suffix) {
      // The suffix is appended as a single character, not as its numeric value.
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char)suffix).toString();
      throw new IllegalStateException(message);
   }

   // Converts a 1-based ordinal to an index; zero is rejected with a NullPointerException.
   public static int toIndex(int ordinal) {
      if (ordinal == 0) {
         throw null;
      }
      return ordinal - 1;
   }

   public static int[] firstOrdinals(int count) {
      int[] ordinals = new int[count];
      // Copies the leading count entries of ORDINALS, so firstOrdinals(3) returns {1, 2, 3}. A
      // count above 14 makes arraycopy throw IndexOutOfBoundsException.
      System.arraycopy(ORDINALS, 0, ordinals, 0, count);
      return ordinals;
   }
}
