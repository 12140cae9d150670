package unnamed;

/**
 * Interface combining three holder types and adding provide, which returns a ProvidedValue.
 */
public interface ProviderHolder extends HolderType, ReadableHolder, InvokableHolder {
    ProvidedValue provide();
}
