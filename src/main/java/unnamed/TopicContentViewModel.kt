package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopicContentViewModel @Inject constructor(
    val licenseDataStoreManager: LicenseDataStoreManager,
    val getTopicByIdUseCase: TopicProgressUseCase,
    val getTopicWithContentUseCase: GetTopicWithContentUseCase,
    val markLessonAsReadUseCase: TopicFacade,
    val markLessonAsNotReadUseCase: TopicUseCase,
    val updateTopicProgressUseCase: TopicRepositoryHolder
) : ViewModel() {

    /**
     * Each mutable flow has a read-only view beside it; the initial state is not loading, no
     * content, no topic and not marking.
     */
    val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    val _content = MutableStateFlow<List<TopicContentModel>>(emptyList())
    val content = _content.asStateFlow()

    val _topic = MutableStateFlow<TopicProgressViewModel?>(null)
    val topic = _topic.asStateFlow()

    val _marking = MutableStateFlow(false)
    val marking = _marking.asStateFlow()

}
