/*
 * Concrete Room database that builds each DAO on first request and gives the open, invalidation
 * and clear machinery the same ten table names. Each accessor returns the value of a lazy holder
 * built with this database, so repeated calls return one shared instance. Schema creation and
 * opening go through AppDatabaseSchemaCallback from createOpenDelegate. No auto-migrations or
 * specs are declared, and the type converter map lists every DAO with no converters.
 */
package dramelio.superchofe.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.AppDatabaseSchemaCallback
import unnamed.GlossaryDao
import unnamed.GlossaryDaoImpl
import unnamed.LessonDao
import unnamed.LessonDaoImpl
import unnamed.QuizDao
import unnamed.QuizDaoImpl
import unnamed.SignalCategoryDao
import unnamed.SignalCategoryDaoImpl
import unnamed.SignalDao
import unnamed.SignalGroupDao
import unnamed.SignalGroupDaoImpl
import unnamed.SignalRepositoryImpl
import unnamed.TestDao
import unnamed.TestDaoImpl
import unnamed.TopicDao
import unnamed.TopicQueries
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy holders build an implementation only when its accessor is first called, and the default
   * lazy mode synchronizes that first construction across threads.
   */
  private val glossaryDaoLazy = lazy {
    GlossaryDaoImpl(this)
  }

  private val lessonDaoLazy = lazy {
    LessonDaoImpl(this)
  }

  private val quizDaoLazy = lazy {
    QuizDaoImpl(this)
  }

  /**
   * The TopicQueries accessor is served by TopicDao.
   */
  private val topicDaoLazy = lazy {
    TopicDao(this)
  }

  private val signalCategoryDaoLazy = lazy {
    SignalCategoryDaoImpl(this)
  }

  /**
   * The SignalDao accessor is served by SignalRepositoryImpl.
   */
  private val signalDaoLazy = lazy {
    SignalRepositoryImpl(this)
  }

  private val testDaoLazy = lazy {
    TestDaoImpl(this)
  }

  private val signalGroupDaoLazy = lazy {
    SignalGroupDaoImpl(this)
  }

  /**
   * No migrations are generated here, which matches the empty spec set returned below.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Observers are notified only for tables named here; the two empty maps declare no shadow tables
   * and no view-to-table links.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "glossary", "lessons",
      "quiz_questions", "quizzes", "signal_category", "signals", "signal_group", "tests", "test_questions", "topics")

  /**
   * Room asks for this delegate when opening the database; the callback gets this instance.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    return AppDatabaseSchemaCallback(this)
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Deletes the rows of every table, children with their parents through the foreign keys.
   */
  override fun clearAllTables() {
    // Passing true tells Room the schema has foreign keys, so key checks are deferred until the
    // deletes commit.
    super.performClear(true, "glossary", "lessons", "quiz_questions", "quizzes", "signal_category", "signals",
        "signal_group", "tests", "test_questions", "topics")
  }

  /**
   * One entry per DAO, each mapped to an empty list. LinkedHashMap keeps them in the order the
   * accessors are declared.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConverters = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConverters[GlossaryDao::class] = emptyList()
    typeConverters[LessonDao::class] = emptyList()
    typeConverters[QuizDao::class] = emptyList()
    typeConverters[TopicQueries::class] = emptyList()
    typeConverters[SignalCategoryDao::class] = emptyList()
    typeConverters[SignalDao::class] = emptyList()
    typeConverters[TestDao::class] = emptyList()
    typeConverters[SignalGroupDao::class] = emptyList()
    return typeConverters
  }

  public override fun glossaryDao(): GlossaryDao = glossaryDaoLazy.value

  public override fun lessonDao(): LessonDao = lessonDaoLazy.value

  public override fun quizDao(): QuizDao = quizDaoLazy.value

  public override fun topicDao(): TopicQueries = topicDaoLazy.value

  public override fun signalCategoryDao(): SignalCategoryDao = signalCategoryDaoLazy.value

  public override fun signalDao(): SignalDao = signalDaoLazy.value

  public override fun testDao(): TestDao = testDaoLazy.value

  public override fun signalGroupDao(): SignalGroupDao = signalGroupDaoLazy.value
}
