/*
 * Hilt-injected view model holding a topic content screen's state in MutableStateFlows, each
 * paired with a read-only StateFlow from asStateFlow for the UI to observe. The injected use cases
 * and licence store are kept as constructor properties.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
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
     * The loading and marking flags both start false.
     */
    val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Starts empty, so observers see an empty list before any content is set.
     */
    val _content = MutableStateFlow<List<TopicContentModel>>(emptyList())
    val content = _content.asStateFlow()

    /**
     * A null value means no topic has been set yet.
     */
    val _topic = MutableStateFlow<Topic?>(null)
    val topic = _topic.asStateFlow()

    val _marking = MutableStateFlow(false)
    val marking = _marking.asStateFlow()

    /**
     * False until LicenseActiveCheckLambda finds an active licence; the content list then unlocks
     * every item, not just the first.
     */
    val _licenseActive = MutableStateFlow(false)
    val licenseActive = _licenseActive.asStateFlow()

}
