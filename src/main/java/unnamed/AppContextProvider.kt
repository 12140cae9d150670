package unnamed

import android.content.Context

/**
 * The application context, for the sign-up use case's texts.
 */
class AppContextProvider(val context: Context)
