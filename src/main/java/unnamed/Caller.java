/*
 * Invokes a reflective member with an argument array and exposes its parameter types, its return
 * type and whether a receiver is needed.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller<M extends Member> {

    List<Type> getParameterTypes();

    M getMember();

    boolean requiresReceiver();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;


    Type getReturnType();

}
