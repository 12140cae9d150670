/*
 * Exposes a named property as a one-argument getter backed by two LazyValue holders made in the
 * constructor. get, invoke, getGetter and getAccessor all go through lazyGetter and cast its value
 * to PropertyGetterImpl. getDelegate instead passes the lazyJavaField value and the receiver
 * object to DelegateResolver.
 */
package unnamed;

import java.lang.reflect.Member;

public class ReflectedPropertyImpl<T, V> extends PropertyBase<V> implements PropertyGetter<T, V> {

    public final LazyValue lazyGetter;

    public final LazyValue<Member> lazyJavaField;

    public ReflectedPropertyImpl(ReturnType returnType, String name, Object receiver, ClassContext classContext, FunctionParams functionParams) {
        super(returnType, name, receiver, classContext, functionParams);
        this.lazyGetter = Lazies.create(ThreadSafetyMode.PUBLICATION, new SelectorLambda(3, this));
        this.lazyJavaField = Lazies.create(ThreadSafetyMode.PUBLICATION, new IndexedLambda(2, this));
    }

    @Override
    public final V get(T t) {
        return (V) ((PropertyGetterImpl) this.lazyGetter.getValue()).call(t);
    }

    @Override
    public final Object getDelegate(T t) {
        return DelegateResolver.resolve(this, this.lazyJavaField.getValue(), t);
    }

    @Override
    public final PropertyGetter.Getter getGetter() {
        return (PropertyGetterImpl) this.lazyGetter.getValue();
    }

    @Override
    public final V invoke(T t) {
        return get(t);
    }

    @Override
    public final PropertyBase.Getter getAccessor() {
        return (PropertyGetterImpl) this.lazyGetter.getValue();
    }

    @Override
    public FunctionDescriptor<V> copy(ReturnType returnType, FunctionParams functionParams) {
        // The copy keeps name and classContext and takes the new return type and parameters. It
        // always uses CallableReference.NO_RECEIVER, so any receiver held by this instance is
        // dropped.
        return new ReflectedPropertyImpl<>(returnType, this.name, CallableReference.NO_RECEIVER, this.classContext, functionParams);
    }

    /**
     * This getter view holds only its owning property. invoke, getCallable and getProperty all
     * route back to that instance.
     */
    public static final class PropertyGetterImpl<T, V> extends PropertyBase.Getter<V> implements PropertyGetter.Getter<T, V> {
        public final ReflectedPropertyImpl<T, V> property;

        public PropertyGetterImpl(ReflectedPropertyImpl<T, ? extends V> reflectedPropertyImpl) {
            this.property = (ReflectedPropertyImpl<T, V>) reflectedPropertyImpl;
        }

        @Override
        public final ReflectedCallable getCallable() {
            return this.property;
        }

        @Override
        public final V invoke(T t) {
            return this.property.get(t);
        }

        @Override
        public final PropertyBase getProperty() {
            return this.property;
        }
    }
}
