/*
 * Property accessor type whose setter is also a setter function yielding UnitResult.
 */
package unnamed;

public interface TypedProperty<V> extends PropertyAccessorBase<V> {
   TypedProperty.Setter<V> getSetter();

   interface Setter<V> extends PropertyAccessorBase.Setter<V>, SetterFunction<UnitResult> {
   }
}
