package unnamed

import javax.inject.Inject

/**
 * Wraps the injected GlossaryRepository and exposes it as a public property; the glossary loads
 * every term through it.
 */
class GetAllTermsUseCase @Inject constructor(val repository: GlossaryRepository)
