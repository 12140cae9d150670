/*
 * Computes a value on demand, chosen by kind. Kind 0 looks up a provider for a parameter owner and
 * returns null on every path. Any other kind returns annotations for a value parameter. For an
 * inline-typed parameter it instead builds one parameter per entry of the implementation's
 * parameter list, each typed from the caller's owner type. Otherwise it resolves the backing Java
 * method or constructor, turns the Kotlin parameter index into a position in that executable's
 * parameter-annotation array, and returns the annotations at that position as a list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ParameterAnnotationsProvider implements Function0 {
    public final int kind;
    public final Object receiver;

    public ParameterAnnotationsProvider(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index;
        Executable executable;
        List list = null;
        switch (this.kind) {
            case 0:
                ParameterOwner parameterOwner = (ParameterOwner) this.receiver;
                if (ProviderUtils.find(parameterOwner) != null) {
                    Object value = parameterOwner.info.value;
                }
                return null;
            default:
                ValueParameter valueParameter = (ValueParameter) this.receiver;
                // A parameter that is not the implementation type gets the empty list. Otherwise
                // the result list is presized from the source list's size, with 10 as the fallback
                // size.
                if (TypeUtils.isInline(valueParameter.getType())) {
                    if (!(valueParameter instanceof ValueParameterImpl)) {
                        return EmptyList.INSTANCE;
                    }
                    ValueParameterImpl valueParameterImpl = (ValueParameterImpl) valueParameter;
                    ArrayList valueParameters = valueParameterImpl.data.valueParameters;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(valueParameters, 10));
                    for (ParameterItem parameterItem : (ArrayList<ParameterItem>) valueParameters) {
                        arrayList.add(ParameterBuilder.create(parameterItem, Types.toKotlinType(valueParameterImpl.callable.getCaller().getOwnerType())));
                    }
                    return arrayList;
                }
                Member member = valueParameter.getType().getDescriptor().getJavaMember();
                if (member instanceof Method) {
                    // Instance methods are reported and yield null. Static methods use the
                    // parameter index unchanged.
                    if (!Modifier.isStatic(((Method) member).getModifiers())) {
                        ReflectionErrors.report(member, "Only static methods are supported for now: ");
                        return null;
                    }
                    index = valueParameter.getIndex();
                    executable = (Executable) member;
                } else {
                    // Any owner that is neither a method nor a constructor is reported and yields
                    // null.
                    if (!(member instanceof Constructor)) {
                        ParameterErrors.report(member, "Unsupported parameter owner: ");
                        return null;
                    }
                    Constructor constructor = (Constructor) member;
                    Class<?> declaringClass = constructor.getDeclaringClass();
                    declaringClass.getClass();
                    boolean isInline = ReflectionFactory.INSTANCE.kotlinClass(declaringClass).isKotlinInline();
                    // Offset between the Kotlin parameter index and the Java annotation array index
                    int shift = 0;
                    String property;
                    // For an inline class constructor running on a Java version string that starts
                    // with "1.", the index shifts down by one, so Kotlin index 2 reads annotation
                    // slot 1.
                    if (isInline && (property = System.getProperty("java.version")) != null
                            && StringReplacer.startsWith(property, "1.", false)) {
                        shift = -1;
                    } else if (constructor.getDeclaringClass().isEnum()) {
                        shift = (constructor.getParameterAnnotations().length - constructor.getParameterTypes().length) + 2;
                    }
                    index = valueParameter.getIndex() + shift;
                    executable = (Executable) member;
                }
                ExecutableParameter executableParameter = new ExecutableParameter(executable, index);
                Executable parameterExecutable = executableParameter.executable;
                int parameterIndex = executableParameter.index;
                // Both executable kinds read their annotation array at the computed index, and an
                // index outside that array throws.
                if (parameterExecutable instanceof Method) {
                    Annotation[] annotationArr = ((Method) parameterExecutable).getParameterAnnotations()[parameterIndex];
                    annotationArr.getClass();
                    list = AnnotationUtils.asList(annotationArr);
                } else if (parameterExecutable instanceof Constructor) {
                    Annotation[] annotationArr2 = ((Constructor) parameterExecutable).getParameterAnnotations()[parameterIndex];
                    annotationArr2.getClass();
                    list = AnnotationUtils.asList(annotationArr2);
                }
                // Falls back to the empty list when no list was produced.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return Lists.copy(list);
        }
    }
}
