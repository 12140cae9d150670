/*
 * Gathers static helpers: argument and null checks that pass failures on to other classes, an
 * executor-to-dispatcher adapter, a Kotlin metadata accessor, strict unsigned decimal parsers and
 * a primitive-to-wrapper mapper. The single INSTANCE also works as a Clock that reads the system
 * Instant, and as a provider that asks the current ProviderState for a new object. The four Symbol
 * constants are separate marker objects, each built with 0 and its own name.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Metadata;

public class CoroutineSupport implements Clock, Provider2 {
   public static final int ZERO;
   public static final Symbol RESUME_TOKEN;
   public static final Symbol STATE_REG;
   public static final Symbol STATE_COMPLETED;
   public static final Symbol STATE_CANCELLED;
   public static final CoroutineSupport INSTANCE;

   static {
      ZERO = 0;
      RESUME_TOKEN = new Symbol(0, "RESUME_TOKEN");
      STATE_REG = new Symbol(0, "STATE_REG");
      STATE_COMPLETED = new Symbol(0, "STATE_COMPLETED");
      STATE_CANCELLED = new Symbol(0, "STATE_CANCELLED");
      INSTANCE = new CoroutineSupport();
   }

   /**
    * Reports failure through Failures.illegalArgument only when the condition is false; a true
    * condition returns at once.
    */
   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         Failures.illegalArgument(message);
      }
   }

   public static void checkNotNull(Object reference) {
      checkNotNullWithMessage(reference, "Argument must not be null");
   }

   public static void checkNotNullWithMessage(Object reference, String message) {
      if (reference == null) {
         InstallationsComponentFactory.throwNullException(message);
      }
   }

   public static final Dispatcher toDispatcher(Executor executor) {
      return new ExecutorDispatcher(executor);
   }

   /**
    * An empty d1 array is treated like a missing one, so callers get either a non-empty array or a
    * MetadataException.
    */
   public static final String[] getData1(Metadata metadata) {
      String[] data1 = metadata.d1();
      if (data1.length == 0) {
         data1 = null;
      }

      if (data1 == null) {
         throw new MetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
      }
      return data1;
   }

   /**
    * Returns null for empty input, a lone sign, any leading sign other than '+', any non-digit, or
    * a value above the unsigned 32-bit maximum; a leading '-' is always rejected.
    */
   public static final UIntValue toUIntOrNull(String input) {
      CharHelpers.checkRadix(10);
      int length = input.length();
      if (length == 0) {
         return null;
      } else {
         int result = 0;
         int firstChar = input.charAt(0);
         byte start;
         if (firstChar < 48) {
            if (length == 1) {
               return null;
            }

            if (firstChar != 43) {
               return null;
            }

            start = 1;
         } else {
            start = 0;
         }

         // The first time result passes this limit, limit is recomputed as the unsigned maximum
         // divided by 10 (maxValue is -1, all bits set); passing the recomputed limit means
         // another digit cannot fit, so null is returned.
         int limit = 119304647;

         for(int maxValue = -1; start < length; ++start) {
            int digit = Character.digit(input.charAt(start), 10);
            if (digit < 0) {
               return null;
            }

            if (Integer.compareUnsigned(result, limit) > 0) {
               if (limit != 119304647) {
                  return null;
               }

               limit = Integer.divideUnsigned(maxValue, 10);
               if (Integer.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }

            int shifted = result * 10;
            result = shifted + digit;
            // Catches wrap-around on the last digit: for "4294967295" the sum is -1 as an int,
            // which as unsigned is not below shifted, so it is kept; for "4294967296" the sum
            // wraps to 0, below shifted, so null is returned.
            if (Integer.compareUnsigned(result, shifted) < 0) {
               return null;
            }
         }

         return new UIntValue(result);
      }
   }

   /**
    * Follows the same rules as toUIntOrNull, using 64-bit unsigned arithmetic.
    */
   public static final ULongValue toULongOrNull(String input) {
      // Fails with NullPointerException on null input before any parsing.
      input.getClass();
      CharHelpers.checkRadix(10);
      int length = input.length();
      if (length == 0) {
         return null;
      } else {
         int firstChar = input.charAt(0);
         byte start;
         if (firstChar < 48) {
            if (length == 1) {
               return null;
            }

            if (firstChar != 43) {
               return null;
            }

            start = 1;
         } else {
            start = 0;
         }

         long result = 0L;
         long limit = 512409557603043100L;

         long maxValue;
         for(maxValue = -1L; start < length; ++start) {
            int digit = Character.digit(input.charAt(start), 10);
            if (digit < 0) {
               return null;
            }

            if (Long.compareUnsigned(result, limit) > 0) {
               if (limit != 512409557603043100L) {
                  return null;
               }

               limit = Long.divideUnsigned(maxValue, 10L);
               if (Long.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }

            long shifted = result * 10L;
            // The mask widens the digit without sign extension; digits are 0 to 9, so the sum
            // equals plain addition.
            result = (digit & 4294967295L) + shifted;
            if (Long.compareUnsigned(result, shifted) < 0) {
               return null;
            }
         }

         return new ULongValue(result);
      }
   }

   @Override
   public Object get() {
      List defaults = ProviderLists.DEFAULTS;
      return ProviderState.CURRENT.get().create();
   }

   @Override
   public Timestamp now() {
      // Reads wall-clock time from java.time and keeps both the seconds and the nanosecond part.
      Instant instant = Instant.now();
      instant.getClass();
      Timestamp.Companion companion = Timestamp.COMPANION;
      return Timestamp.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
   }

   /**
    * Maps each of the nine primitive class objects, void included, to its wrapper; any other
    * class, and null, is returned as is.
    */
   public static Class boxedType(Class cls) {
      if (cls == Integer.TYPE) {
         return Integer.class;
      } else if (cls == Float.TYPE) {
         return Float.class;
      } else if (cls == Byte.TYPE) {
         return Byte.class;
      } else if (cls == Double.TYPE) {
         return Double.class;
      } else if (cls == Long.TYPE) {
         return Long.class;
      } else if (cls == Character.TYPE) {
         return Character.class;
      } else if (cls == Boolean.TYPE) {
         return Boolean.class;
      } else if (cls == Short.TYPE) {
         return Short.class;
      } else {
         return cls == Void.TYPE ? Void.class : cls;
      }
   }

   public void applyScroll(ShapePath shapePath, float scrollX, float scrollY) {
      throw null;
   }
}
