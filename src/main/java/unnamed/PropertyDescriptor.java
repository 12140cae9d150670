/*
 * Declares a property's getter, setter, receiver and return types, value parameters and lateinit
 * flag, plus copying and substitution.
 */
package unnamed;

import java.util.ArrayList;

public interface PropertyDescriptor extends Declaration, Annotated {
    PropertyDescriptor copy();

    KotlinType getExtensionReceiverType();

    PropertyGetter getGetter();

    KotlinType getReturnType();

    PropertySetter getSetter();

    ArrayList getValueParameters();

    boolean isLateinit();

    PropertyDescriptor substitute(TypeRefHolder typeRefHolder);
}
