package dramelio.superchofe.data.local.database

import androidx.room.InvalidationTracker
import unnamed.AppDatabaseSchemaCallback
import unnamed.CategoryDao
import unnamed.CategoryDaoImpl
import unnamed.DatabaseOpenDelegate
import unnamed.EmptyList
import unnamed.GlossaryDao
import unnamed.GlossaryDaoImpl
import unnamed.LessonDao
import unnamed.LessonDaoImpl
import unnamed.QuestionDao
import unnamed.QuestionDaoImpl
import unnamed.QuestionTestDao
import unnamed.QuestionTestDaoImpl
import unnamed.QuizDao
import unnamed.QuizDaoImpl
import unnamed.SignalDao
import unnamed.SignalDaoImpl
import unnamed.TestDao
import unnamed.TestDaoImpl
import kotlin.reflect.KClass

/**
 * Each DAO is created on first access through lazy, which is synchronized by default, so all
 * callers share one instance per database.
 */
public class AppDatabase_Impl : AppDatabase() {
  private val glossaryDaoLazy = lazy {
    GlossaryDaoImpl(this)
  }

  private val lessonDaoLazy = lazy {
    LessonDaoImpl(this)
  }

  private val quizDaoLazy = lazy {
    QuizDaoImpl(this)
  }

  private val questionDaoLazy = lazy {
    QuestionDaoImpl(this)
  }

  private val categoryDaoLazy = lazy {
    CategoryDaoImpl(this)
  }

  private val signalDaoLazy = lazy {
    SignalDaoImpl(this)
  }

  private val testDaoLazy = lazy {
    TestDaoImpl(this)
  }

  private val questionTestDaoLazy = lazy {
    QuestionTestDaoImpl(this)
  }

  /**
   * Returns a new empty list each time, since no auto-migrations are defined.
   */
  override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = mutableListOf()

  /**
   * The tables the tracker watches. A table left out here would not notify observers when its rows
   * change.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "glossary", "lessons",
      "quiz_questions", "quizzes", "signal_category", "signals", "signal_group", "tests", "test_questions", "topics")

  /**
   * A new AppDatabaseSchemaCallback, bound to this database, is built on every call.
   */
  override fun createOpenDelegate(): DatabaseOpenDelegate {
    val openDelegate = AppDatabaseSchemaCallback(this)
    return openDelegate
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<KClass<Any>> = mutableSetOf()

  /**
   * One entry per DAO, each mapped to EmptyList. LinkedHashMap keeps them in the order the
   * accessors are declared.
   */
  public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, Any> {
    val typeConverters = LinkedHashMap<KClass<*>, Any>()
    typeConverters[GlossaryDao::class] = EmptyList
    typeConverters[LessonDao::class] = EmptyList
    typeConverters[QuizDao::class] = EmptyList
    typeConverters[QuestionDao::class] = EmptyList
    typeConverters[CategoryDao::class] = EmptyList
    typeConverters[SignalDao::class] = EmptyList
    typeConverters[TestDao::class] = EmptyList
    typeConverters[QuestionTestDao::class] = EmptyList
    return typeConverters
  }

  public override fun glossaryDao(): GlossaryDao = glossaryDaoLazy.value

  public override fun lessonDao(): LessonDao = lessonDaoLazy.value

  public override fun quizDao(): QuizDao = quizDaoLazy.value

  public override fun questionDao(): QuestionDao = questionDaoLazy.value

  public override fun categoryDao(): CategoryDao = categoryDaoLazy.value

  public override fun signalDao(): SignalDao = signalDaoLazy.value

  public override fun testDao(): TestDao = testDaoLazy.value

  public override fun questionTestDao(): QuestionTestDao = questionTestDaoLazy.value
}
