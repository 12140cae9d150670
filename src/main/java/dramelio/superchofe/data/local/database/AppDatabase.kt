package dramelio.superchofe.data.local.database

import unnamed.CategoryDao
import unnamed.ConnectionManagerHolder
import unnamed.GlossaryDao
import unnamed.LessonDao
import unnamed.QuestionDao
import unnamed.QuestionTestDao
import unnamed.QuizDao
import unnamed.SignalDao
import unnamed.TestDao

/**
 * Room database class with the DAO accessors for the local data tables.
 */
abstract class AppDatabase : ConnectionManagerHolder() {
    /**
     * Each accessor is implemented in AppDatabase_Impl, which builds its DAO on first call and
     * returns that same instance afterwards.
     */
    abstract fun glossaryDao(): GlossaryDao
    abstract fun lessonDao(): LessonDao
    abstract fun quizDao(): QuizDao
    abstract fun questionDao(): QuestionDao
    abstract fun categoryDao(): CategoryDao
    abstract fun signalDao(): SignalDao
    abstract fun testDao(): TestDao
    abstract fun questionTestDao(): QuestionTestDao
}
