package dramelio.superchofe.data.local.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import unnamed.GlossaryDao
import unnamed.LessonDao
import unnamed.QuizDao
import unnamed.SignalCategoryDao
import unnamed.SignalDao
import unnamed.SignalGroupDao
import unnamed.TestDao
import unnamed.TopicQueries

/**
 * Room database class with the DAO accessors for the local data tables.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is implemented in AppDatabase_Impl, which builds its DAO on first call and
     * returns that same instance afterwards.
     */
    abstract fun glossaryDao(): GlossaryDao
    abstract fun lessonDao(): LessonDao
    abstract fun quizDao(): QuizDao
    abstract fun topicDao(): TopicQueries
    abstract fun signalCategoryDao(): SignalCategoryDao
    abstract fun signalDao(): SignalDao
    abstract fun testDao(): TestDao
    abstract fun signalGroupDao(): SignalGroupDao

    /**
     * The context the database was built with, kept so that the schema callback can read the
     * content asset when it creates the tables.
     */
    lateinit var context: Context
        private set

    override fun init(configuration: DatabaseConfiguration) {
        context = configuration.context
        super.init(configuration)
    }

    /**
     * Lets the schema callback hand each opened connection to the invalidation tracker.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
