/*
 * Holds one shared EmptyValue instance, created when the class is initialized.
 */
package unnamed;

public final class EmptyHolder {
   public static final EmptyValue INSTANCE = new EmptyValue();
}
