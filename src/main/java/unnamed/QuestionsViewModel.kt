package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the use case; the class declares no members of its own.
 */
@HiltViewModel
@Suppress("NAME_SHADOWING")
class QuestionsViewModel @Inject constructor(private val getQuestionsFromServerUseCase: GetQuestionsFromServerUseCase) :
    ViewModel() {

}
