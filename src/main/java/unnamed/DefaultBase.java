package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from ViewModel.
 */
public final class DefaultBase extends ViewModel {
}
