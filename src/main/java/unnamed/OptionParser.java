/*
 * Loads constant values for annotated members. createDefault looks up the argument value stored
 * under the configured constant extension on the message. When that value is present, it is
 * resolved through a ConstantDeserializer built from the module and class lookup, using the
 * container's name resolver.
 */
package unnamed;

public final class OptionParser extends AnnotationLoaderBase<LoadedAnnotation> implements ConstantLoader {

    public final ConstantDeserializer delegate;

    public OptionParser(Module settings, ClassLookup protoAssets, LoaderConfig config) {
        super(config);
        this.delegate = new ConstantDeserializer(settings, protoAssets);
    }

    @Override
    public final Object createConstant(ProtoContainer param, QuestionMessage item, TargetType assignment){
        return null;
    }

    @Override
    public final Object createDefault(ProtoContainer param, QuestionMessage item, TargetType assignment){
        AnnotationProto.Argument.Value field = RepeatedFieldUtils.getField(item, config.constantExtension);

        // A message without that extension yields null and never reaches the deserializer.
        if (field == null) {
            return null;
        } else {
            return delegate.resolve(assignment, field, param.nameResolver);
        }
    }


}
