/*
 * Reads extension fields from extendable lite messages. getField returns an extension's value, or
 * null when it is absent. getRepeatedField2 returns one converted element of a repeated extension,
 * or null when the index is past the end.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldUtils {

    public static final <M extends LiteMessage.Extendable<M>, T> T getField(
            LiteMessage.Extendable<M> message,
            LiteMessage.Extension<M, T> field) {
        message.getClass();
        field.getClass();
        boolean present = message.hasExtension(field);
        return present ? message.getExtension(field) : null;
    }

    public static final <M extends LiteMessage.Extendable<M>, T> T getRepeatedField2(
            LiteMessage.Extendable<M> message,
            LiteMessage.Extension<M, List<T>> field,
            int index) {
        message.getClass();
        // The extension is verified against this message before its descriptor is read.
        message.verifyExtension(field);
        ExtensionFieldSet<LiteMessage.ExtensionInfo> extensions = message.extensions;
        LiteMessage.ExtensionInfo descriptor = field.descriptor;
        extensions.getClass();
        if (descriptor.isRepeated) {
            Object value = extensions.getField(descriptor);
            // An unset repeated field counts as size 0. Example: with three elements, index 3
            // returns null, while index 1 returns element 1 after field.convert.
            int size = value != null ? ((List) value).size() : 0;
            if (index < size) {
                message.verifyExtension(field);
                if (descriptor.isRepeated) {
                    Object repeated = extensions.getField(descriptor);
                    if (repeated == null) {
                        // Reached only if the field has become unset between the size check and
                        // this read.
                        throw new IndexOutOfBoundsException();
                    } else {
                        Object element = ((List) repeated).get(index);
                        return (T) field.convert(element);
                    }
                }
                ArgumentErrors.fail("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        } else {
            // A non-repeated extension goes to ArgumentErrors.fail; null is returned only if fail
            // returns normally.
            ArgumentErrors.fail("getRepeatedField() can only be called on repeated fields.");
            return null;
        }
    }
}
