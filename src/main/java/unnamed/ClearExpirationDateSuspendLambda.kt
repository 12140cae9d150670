/*
 * Resets the stored expiration date through the view model's license data store manager.
 */
package unnamed

class ClearExpirationDateSuspendLambda(private val viewModel: MoreViewModel) {

	suspend fun invoke(){
		viewModel.licenseDataStoreManager.resetExpirationDate()
	}
}
