/*
 * One-argument function whose behaviour is fixed by mode: 0 formats a DescribedSource as an
 * indented bullet line, and any other value tests whether a type's classifier is an alias or a
 * parameter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public static final ModeFunction DESCRIPTION_MODE = new ModeFunction(0);
    public static final ModeFunction FILTER_MODE = new ModeFunction(1);
    public final int mode;

    public ModeFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DescribedSource source = (DescribedSource) obj;
                return "  - " + source + " (" + SourceDescriber.describe(source) + ")";
            default:
                TypeRef type = (UnwrappedTypeRef) obj;
                ClassifierRef classifier = type.getConstructor().getClassifier();
                // A type with no classifier yields false; the result is boxed because invoke
                // returns Object.
                return Boolean.valueOf(classifier != null && ((classifier instanceof AliasClassifier) || (classifier instanceof ParameterClassifier)));
        }
    }
}
