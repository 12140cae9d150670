package unnamed;

/**
 * Transforms a resource of one type into a resource of another type.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output transformed resource.
 */
public interface Transcoder<Z, R> {

    /**
     * Transforms a resource of type Z to a resource of type R.
     *
     * @param toTranscode   the resource we want to transform
     * @param options       the loading options used to transform this resource
     * @return the transformed resource
     */
    Resource<R> transcode(Resource<Z> toTranscode, LoadOptions options);
}
