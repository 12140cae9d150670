/*
 * Exercises the online quiz from question download to result dialog against a fresh server per
 * test. showSheet opens the questions sheet for one category and count and hands its loaded
 * questions to a callback. The first test feeds those questions through an intent into the quiz
 * screen and answers each one. The other tests cover an empty question list, a recreated activity
 * and a server that is already stopped. Every wait goes through waitUntil, which advances the main
 * looper's clock in 50 ms steps.
 */
package dramelio.superchofe.games

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import dramelio.superchofe.remote.Remote
import dramelio.superchofe.ui.games.main.components.bottomsheets.GetQuestionsBottomSheetFragment
import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity
import dramelio.superchofe.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.supabase.SupabaseStub
import unnamed.QuizOnlineData
import unnamed.QuizOnlineQuestion

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class OnlineQuizTest {
    private lateinit var server: SupabaseStub

    @Before fun start() { server = Remote.startServer() }
    @After fun stop() = server.stop()

    /**
     * The sheet gets its callbacks through the constructor and its category and count through
     * arguments. [onLoaded] receives the list the sheet fetched.
     */
    private fun showSheet(main: MainActivity, onLoaded: (List<QuizOnlineQuestion>) -> Unit): GetQuestionsBottomSheetFragment {
        val sheet = GetQuestionsBottomSheetFragment(onDismiss = {}, onQuestionsLoaded = onLoaded)
        sheet.arguments = Bundle().apply {
            putString("category_id", "e0396e84-b455-4deb-96c1-ab149735cd18")
            // The count argument is a Long, so it is put with putLong; the first test then expects
            // exactly this many questions back.
            putLong("count", 5L)
        }
        sheet.show(main.supportFragmentManager, "GetQuestionsBottomSheet")
        return sheet
    }

    /**
     * Behind the licence gate, the questions sheet gets random questions of the category from
     * the server; the game over them, all answered right and fast, scores 100 and earns wisdom.
     */
    @Test
    fun randomQuestionsThenTimedGame() {
        signInSeededUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var loaded: List<QuizOnlineQuestion>? = null
        showSheet(main) { loaded = it }
        assertTrue(waitUntil(10000) { loaded != null })
        val questions = loaded!!
        assertEquals(5, questions.size)
        // Five distinct ids mean the server returned no question twice.
        assertEquals(5, questions.map { it.questionId }.distinct().size)

        val intent = Intent(main, QuizOnlineActivity::class.java)
            .putExtra("quiz_online_data", QuizOnlineData("Sabiduría", 1, questions))
        val game = Robolectric.buildActivity(QuizOnlineActivity::class.java, intent).setup().get()
        val answers = game.findViewById<RecyclerView>(R.id.recyclerView_answers)!!
        val title = game.findViewById<TextView>(R.id.textView_questionTitle)!!
        questions.forEach { question ->
            assertTrue(waitUntil { title.text.toString() == "\"${question.questionText}\"" })
            // Taps the option at the question's correctAnswerIndex, so every answer is right, then
            // moves on with the next button.
            answers.itemAt(question.correctAnswerIndex).performClick()
            game.findViewById<TextView>(R.id.button_next)!!.performClick()
        }
        val tag = "QuizOnlineResultDialog"
        // After the last question the result appears as a dialog fragment under this tag; its view
        // holds the counts checked below.
        assertTrue(waitUntil { game.supportFragmentManager.findFragmentByTag(tag) != null })
        val result = (game.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        assertEquals("5", result.findViewById<TextView>(R.id.textView_questionCount)!!.text.toString())
        // Five right answers give 5 / 2 = 2, and finishing in under a tenth of the time 3 more.
        assertTrue(result.findViewById<TextView>(R.id.textView_wisdomCount)!!.text.contains("5"))
        // The score text may arrive after the dialog shows, so it is polled and only its 100/100
        // prefix is compared.
        assertTrue(waitUntil { result.findViewById<TextView>(R.id.textView_userScore)!!.text.startsWith("100/100") })
    }

    /** Recreated by the system, after a rotation say, the questions sheet closes: the mode can be picked again. */
    @Test
    fun questionsSheetClosesWhenRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        showSheet(controller.get()) {}
        // recreate destroys and rebuilds the activity; the test passes only if the sheet is gone
        // from the new fragment manager, not restored.
        controller.recreate()
        assertTrue(waitUntil { controller.get().supportFragmentManager.findFragmentByTag("GetQuestionsBottomSheet") == null })
    }

    /** A category without questions gives a game that ends at once with a score of 0. */
    @Test
    fun gameWithoutQuestionsScoresZero() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizOnlineActivity::class.java)
            .putExtra("quiz_online_data", QuizOnlineData("Sabiduría", 1, emptyList()))
        val game = Robolectric.buildActivity(QuizOnlineActivity::class.java, intent).setup().get()
        // With an empty list, one tap on next is enough to end the game and show the result.
        game.findViewById<TextView>(R.id.button_next)!!.performClick()
        val tag = "QuizOnlineResultDialog"
        assertTrue(waitUntil { game.supportFragmentManager.findFragmentByTag(tag) != null })
        val result = (game.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        assertTrue(waitUntil { result.findViewById<TextView>(R.id.textView_userScore)!!.text.startsWith("0/100") })
    }

    /** With the server out of reach the sheet shows the error and no game starts. */
    @Test
    fun unreachableServerShowsError() {
        // Stops the server before the sheet exists, so its first request already fails.
        server.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var loaded = false
        val sheet = showSheet(main) { loaded = true }
        assertTrue(waitUntil(10000) {
            sheet.view?.findViewById<TextView>(R.id.textView_title)?.text?.toString() == main.getString(R.string.errortitle_500_error)
        })
        // The questions callback never ran, so no game could have been started from it.
        assertEquals(false, loaded)
    }
}
