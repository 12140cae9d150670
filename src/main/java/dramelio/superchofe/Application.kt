package dramelio.superchofe

import dagger.hilt.android.HiltAndroidApp
import unnamed.BaseApplication

/**
 * Entry point of the application.
 * Annotated with @HiltAndroidApp to bootstrap the Dagger Hilt dependency container.
 */
@HiltAndroidApp
class Application : BaseApplication()
