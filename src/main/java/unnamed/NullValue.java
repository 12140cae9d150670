/*
 * Script value for null: it converts to "null", 0.0 and false, equals every other NullValue,
 * unwraps to UNDEFINED_VALUE and refuses all method calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
   @Override
   public final String asString() {
      return "null";
   }

   @Override
   public final Double asNumber() {
      return 0.0;
   }

   @Override
   public final Boolean asBoolean() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof NullValue;
      }
   }

   @Override
   public final Iterator iterate() {
      return null;
   }

   @Override
   public final int hashCode() {
      // Every NullValue is equal to every other, so one constant hash keeps hashCode consistent
      // with equals.
      return 1;
   }

   @Override
   public final ScriptValue unwrap() {
      return UNDEFINED_VALUE;
   }

   @Override
   public final ScriptValue callMethod(String name, ScriptContext op, ArrayList args) {
      // Any method name fails, and the message carries the name for diagnosis.
      throw new IllegalStateException("null has no function ".concat(name));
   }
}
