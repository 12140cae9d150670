package unnamed;

import java.util.List;

/**
 * A declaration element that also exposes its value parameters as a list.
 */
public interface ValueParametersHolder extends ProviderHolder, DeclarationElement {
    List<ParameterElement> getValueParameters();
}
