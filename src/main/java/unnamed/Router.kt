package unnamed

import android.content.Context
import android.content.Intent
import dramelio.superchofe.ui.topics.content.ContentActivity

/**
 * Opens the screens reached from the topics list.
 */
object Router {

    fun goToContentActivity(context: Context, topic: Topic) {
        // The key matches the "topic_data" lookup in ContentActivity.
        context.startActivity(Intent(context, ContentActivity::class.java).putExtra("topic_data", topic))
    }
}
