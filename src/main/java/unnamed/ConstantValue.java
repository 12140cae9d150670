/*
 * A ValueFactory that ignores the resolution context and returns the value it was built with on
 * every create call.
 */
package unnamed;

public final class ConstantValue implements ValueFactory {
   public final Object value;

   public ConstantValue(Object value) {
      this.value = value;
   }

   @Override
   public final Object create(ResolutionContext context) {
      return this.value;
   }
}
