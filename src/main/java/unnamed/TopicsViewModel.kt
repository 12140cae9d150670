package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Topics of the course, each with its progress, in the order the DAO gives them, and the style
 * the progress is shown in.
 */
@HiltViewModel
class TopicsViewModel @Inject constructor(
    val licenseDataStoreManager: LicenseDataStoreManager,
    val repositoryHolder: ProgressRepositoryHolder,
    val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {

    val topics: Flow<List<Topic>> = TopicsFlowMapper(repositoryHolder.repository.topicDao.getAllTopics())

    /** The progress style chosen in settings: the bar, or the number alone. */
    val progressType: Flow<ProgressType> = generalDataStoreManager.progressTypeFlow
}
