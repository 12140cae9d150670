/*
 * Loads the ranking for one game filter and writes the outcome into three view model holders:
 * ranking load state, user rank and user points. A non-null result fills all three. A null result
 * or a thrown exception sets an error state and clears rank and points, so old values never sit
 * beside an error.
 */
package unnamed

import dramelio.superchofe.R
import kotlinx.coroutines.CoroutineScope

class FetchRankingCoroutine(
    private val viewModel: GamesViewModel,
    private val request: GameFilter,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        var rankingState = viewModel.rankingState
        var userPoints = viewModel.userPoints
        var userRank = viewModel.userRank

        try {

            val result = viewModel.getRankingUseCase.load(request)
            if (result != null) {
                // Actualizar la vista con los datos
                rankingState.value = LoadState.Success(result.ranking)
                userRank.value = result.userRank
                userPoints.value = result.userPoints
            }


            else {

                // A null result gets a fixed string resource as its error text, not a message from
                // the loader.
                rankingState.value = LoadState.Error(
                    viewModel.context.getString(
                        R.string.internet_error_without_emoji
                    )
                )

                userRank.value = null
                userPoints.value = null

            }



        }

        catch (e: Exception) {
            // If the exception has no message, toString on the nullable message gives the text
            // "null".
            rankingState.value =
                LoadState.Error(e.message.toString(), e)

            userRank.value = null
            userPoints.value = null
        }


    }

}
