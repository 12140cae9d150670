/*
 * Tests the topics tab, a topic's content list, the lesson screen, the rating sheet and the timed
 * quiz against the app's database. The fixtures topic1 and lesson1 use id 1, matching the rows the
 * tests read back from the DAOs. The package helpers declared here are also used by ReferenceTest.
 * The quiz tests share the controller that startQuiz stores in quiz. They move the countdown with
 * idleFor on the main looper instead of waiting in real time.
 */
package dramelio.superchofe.topics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dramelio.superchofe.R
import dramelio.superchofe.StartApp
import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.topics.content.ContentActivity
import dramelio.superchofe.ui.topics.lesson.LessonActivity
import dramelio.superchofe.ui.topics.quiz.QuizActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Lesson
import unnamed.Quiz
import unnamed.QuizResultDialog
import unnamed.Topic
import java.time.Duration

/** Runs the main looper until [done] holds or [ms] pass. */
fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
    // The deadline is wall-clock time. Each round idles the main looper and then checks done,
    // sleeping 20 ms between rounds; the result is false on timeout.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The row at [position] of [list], once the list shows it. */
fun row(list: RecyclerView, position: Int): View {
    // Nothing is scrolled, so the position must already be on screen for its view holder to
    // appear.
    assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Throws if [view] has no view with [id].
 */
fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

/** The next activity started, skipping others (the main screen may open the permissions screen). */
fun started(type: Class<out Activity>): Intent {
    // The queue of activities started on the shadow application.
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    // Each poll drains the queue until it finds an intent for [type]; intents for other activities
    // are consumed and lost. The match is kept in next.
    idleUntil { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { next = it } != null }
    // If no match appears within the wait, the test fails with an AssertionError naming [type].
    return next ?: throw AssertionError("${type.simpleName} not started")
}

@RunWith(RobolectricTestRunner::class)
class TopicsTest {

    /**
     * Progress 0, so any progress shown later comes from the test's own actions.
     */
    private val topic1 = Topic(1, "Normas generales de circulación", 1, 0f, 0L)
    private val lesson1 = Lesson(1, 1, "La vía pública", "La vía pública es todo camino abierto.", "file:///android_asset/images/lessons/lesson_1.png", false, 1, 0L)

    /** The topics tab lists the shipped topics with their progress; a tap opens the topic. */
    @Test
    fun topicsTabListsTopicsWithProgress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_topics)
        // Three topics, with "Conducción segura" as the third.
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
        val first = row(list, 0)
        assertEquals("Normas generales de circulación", text(first, R.id.textView_topicName))
        assertEquals("0%", text(first, R.id.textView_topicProgress))
        assertEquals("Conducción segura", text(row(list, 2), R.id.textView_topicName))
        first.performClick()
        // The tap must start ContentActivity with topic 1 in topic_data.
        val opened = started(ContentActivity::class.java)
        assertEquals(1, opened.getParcelableExtra("topic_data", Topic::class.java)!!.id)
    }

    /** Lesson, quiz, lesson; without a licence only the first opens; marking a lesson read recomputes the topic's progress. */
    @Test
    fun contentListsLessonsAndQuizzesLockedAfterTheFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("topic_data", topic1)
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_content)
        // Three items: lesson, quiz, lesson. Row 1 is the quiz.
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
        assertEquals("Cuestionario: la vía pública", text(row(list, 1), R.id.textView_contentTitle))
        // The first item has no lock. The third shows its lock and its title at alpha 0.5.
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.imageView_contentLock).visibility)
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.imageView_contentLock).visibility)
        assertEquals(0.5f, row(list, 2).findViewById<View>(R.id.textView_contentTitle).alpha)

        // A tap on the locked item shows a dialog and must start no activity.
        row(list, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // A long click marks the first lesson as read.
        row(list, 0).performLongClick()
        assertTrue(idleUntil { text(row(list, 0), R.id.textView_contentSubtitle) == activity.getString(R.string.read_lesson_item) })
        // One of the topic's three items read gives 1/3, about 0.333. The poll waits for more than
        // 0.3, and the assert then allows 0.01 either side.
        assertTrue(idleUntil { (activity.viewModel.topic.value?.progress ?: 0f) > 0.3f })
        assertEquals(1f / 3, activity.viewModel.topic.value!!.progress, 0.01f)
        val topics = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView_topics)
        // A fresh Main must show the same 1/3 as "33%" on the first topic.
        assertTrue(idleUntil { topics.adapter?.itemCount == 3 && text(row(topics, 0), R.id.textView_topicProgress) == "33%" })

        row(list, 0).performClick()
        // A plain click on the now-read lesson must open LessonActivity with lesson 1.
        assertEquals(1, started(LessonActivity::class.java).getParcelableExtra("lesson_data", Lesson::class.java)!!.lessonId)
    }

    /** A lesson title with a percent sign shows as it is, in the topic's list and on the lesson screen. */
    @Test
    fun lessonTitleWithPercentSignShows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("topic_data", topic1)
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        // Reaches the lesson DAO through the view model and renames lesson 1 so its title holds a
        // percent sign.
        val dao = activity.viewModel.getTopicWithContentUseCase.repository.lessonDao
        runBlocking { dao.updateLesson(dao.getLessonsByTopic(1).first().first { it.id == 1 }.copy(title = "Velocidad al 50%")) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_content)
        // The row shows the title with the "Lección 1: " prefix and the percent sign as written.
        assertTrue(idleUntil { list.adapter?.itemCount == 3 && text(row(list, 0), R.id.textView_contentTitle) == "Lección 1: Velocidad al 50%" })

        row(list, 0).performClick()
        // The lesson screen is built from the intent the tap started, so it gets the updated
        // lesson.
        val lesson = Robolectric.buildActivity(LessonActivity::class.java, started(LessonActivity::class.java)).setup().get()
        assertEquals("Lección 1: Velocidad al 50%", lesson.binding.textViewTitle.text.toString())
    }

    /** The lesson shows its text; the button marks it read and then unread again. */
    @Test
    fun lessonIsMarkedReadAndUnread() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java).putExtra("lesson_data", lesson1)
        val activity = Robolectric.buildActivity(LessonActivity::class.java, intent).setup().get()
        assertEquals("La vía pública es todo camino abierto.", text(activity.binding.root, R.id.textView_content))
        // The DAO is taken from the mark-as-read use case, the same path the button writes
        // through.
        val dao = activity.viewModel.markLessonAsReadUseCase.topicRepository.lessonDao
        // Reads lesson 1's stored isRead flag back from the DAO.
        fun stored() = runBlocking { dao.getLessonsByTopic(1).first().first { it.id == 1 }.isRead }

        // Two clicks toggle the flag: first to read, then back to unread.
        activity.binding.fabIsRead.performClick()
        assertTrue(idleUntil { stored() })
        activity.binding.fabIsRead.performClick()
        assertTrue(idleUntil { !stored() })
    }

    /** The rating sheet sends the stars and the comment as an e-mail draft. */
    @Test
    fun ratingSheetSendsMail() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java).putExtra("lesson_data", lesson1)
        val activity = Robolectric.buildActivity(LessonActivity::class.java, intent).setup().get()
        activity.binding.btnRatingLesson.performClick()
        // Waits for the rating sheet's view; the result of the wait is not asserted.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("RatingBottomSheet")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("RatingBottomSheet")!!.requireView()
        sheet.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        sheet.findViewById<TextView>(R.id.textInput_editText).text = "Muy clara"
        sheet.findViewById<View>(R.id.send_button).performClick()

        // The started activity carries the mail intent in EXTRA_INTENT, so the draft is read from
        // there.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The draft must be a SENDTO intent with a mailto URI as its data.
        assertEquals("mailto:soporte@superchofe.example", mail.dataString)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must hold the lesson title, the stars as "4 de 5" and the comment; on failure
        // the whole body is the message.
        assertTrue(body, body.contains("La vía pública") && body.contains("4 de 5") && body.contains("Muy clara"))
    }

    /** The timer runs, all answers right submit a full score that is stored and shown. */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun quizIsTimedScoredAndStored() {
        val activity = startQuiz()
        val question = activity.binding.textViewQuestion
        // The countdown starts at 03:00. Two seconds of looper time bring it to 02:58.
        assertEquals("03:00", activity.binding.textViewTimer.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("02:58", activity.binding.textViewTimer.text.toString())

        // Maps each question text to its right answer, so the test does not depend on the order
        // the questions come in.
        val right = mapOf(
            "¿Por dónde deben circular los peatones?" to "Por la acera",
            "¿Qué parte de la vía está destinada a los vehículos?" to "La calzada",
            "¿Qué es la vía pública?" to "Todo camino abierto al tránsito"
        )
        repeat(3) {
            val answer = right.getValue(question.text.toString())
            val answers = activity.binding.recyclerViewAnswers
            // Finds the row whose answer text matches; the order of the answers is not assumed
            // either.
            val position = (0 until answers.adapter!!.itemCount).first { text(row(answers, it), R.id.textView_answer) == answer }
            row(answers, position).findViewById<View>(R.id.card_answer).performClick()
            // Next is enabled only once an answer is picked.
            assertTrue(idleUntil { activity.binding.buttonNext.isEnabled })
            activity.binding.buttonNext.performClick()
            // Gives the next question 300 ms to be bound before the following round reads it.
            idleUntil(300) { false }
        }
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is QuizResultDialog } })
        val result = activity.supportFragmentManager.fragments.first { it is QuizResultDialog }
        idleUntil { result.view != null }
        // With all answers right, the result dialog shows the 90-points title.
        assertEquals(activity.getString(R.string.title_90_points_result_dialog), text(result.requireView(), R.id.textView_title))
        val content = Robolectric.buildActivity(ContentActivity::class.java,
            Intent(activity, ContentActivity::class.java).putExtra("topic_data", topic1)).setup().get()
        val list = content.findViewById<RecyclerView>(R.id.recyclerView_content)
        // The quiz row of a fresh content screen must show the score formatted with 60 and 60.
        val stored = activity.getString(R.string.user_score_complement_quiz_item, 60, 60)
        assertTrue(idleUntil { list.adapter?.itemCount == 3 && text(row(list, 1), R.id.textView_contentSubtitle) == stored })
    }

    /** When the time runs out the quiz is submitted with the answers given; an answer is final. */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun quizTimeoutSubmitsAnswersGiven() {
        val activity = startQuiz()
        val answers = activity.binding.recyclerViewAnswers
        assertTrue(idleUntil { answers.adapter?.itemCount == 3 })
        // Answers with row 1 first, then taps row 0. Because an answer is final, the second tap
        // must not change it.
        row(answers, 1).findViewById<View>(R.id.card_answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(answers, 0).findViewById<View>(R.id.card_answer).performClick()
        fun shows(message: String) = StartApp.texts(activity.window.decorView).contains(message)
        // 120 of the 180 seconds pass, leaving one minute, so the one-minute warning must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertTrue(shows(activity.getString(R.string.message_one_minute_remaining_quiz_activity)))
        // The remaining 60 seconds reach zero and the time-out message shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(shows("¡Tiempo agotado!"))
        // Five more seconds for the submit and the result dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Leaving the app and coming back replays the events; the result dialog stays the only one.
        quiz.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.supportFragmentManager.fragments.single { it is QuizResultDialog }.requireView()
        // The score reflects only the one answer given, out of 60.
        assertEquals("20/60", text(result, R.id.textView_userScore))
        assertEquals(activity.getString(R.string.title_points_result_dialog), text(result, R.id.textView_title))
    }

    /** Leaving before the end asks first; accepting closes the quiz. */
    @Test
    fun quizBackAsksBeforeLeaving() {
        val activity = startQuiz()
        // Back must not finish the quiz at once; it has to show a confirmation dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(!activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Accepting the dialog is what finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Set by startQuiz, so only tests that call it may use it.
     */
    private lateinit var quiz: ActivityController<QuizActivity>

    private fun startQuiz(): QuizActivity {
        // Quiz 1 of topic 1, with the same title as the quiz row in topic 1's content list.
        val data = Quiz(1, 1, "Cuestionario: la vía pública", 60, null, false, 0L)
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("quiz_data", data)
        quiz = Robolectric.buildActivity(QuizActivity::class.java, intent).setup()
        val activity = quiz.get()
        // Returns only once the first question's text is shown.
        assertTrue(idleUntil { activity.binding.textViewQuestion.text.isNotEmpty() })
        return activity
    }
}
