package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel que encapsula los casos de uso de marcar una lección
 * como leída o no leída.
 *
 * @property markLessonAsReadUseCase  Caso de uso para marcar una lección como leída.
 * @property markLessonAsNotReadUseCase Caso de uso para marcar una lección como no leída.
 */
@HiltViewModel
class LessonReadStatusViewModel @Inject constructor(
    val markLessonAsReadUseCase: TopicFacade,
    val markLessonAsNotReadUseCase: TopicUseCase,
) : ViewModel()
