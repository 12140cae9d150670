package unnamed

import androidx.annotation.DrawableRes

/**
 * One onboarding page: a title, a picture and a description.
 */
data class OnBoardingPage(
    val title: String,
    @DrawableRes val imageResId: Int,
    val description: String
)
