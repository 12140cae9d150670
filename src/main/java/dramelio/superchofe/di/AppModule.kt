/*
 * Hands out the app-wide database and server client. The DAOs are read off whatever AppDatabase is
 * passed in, and the Auth and Postgrest plugins off whatever SupabaseClient is passed in, so they
 * share state only when callers pass the same instance.
 */
package dramelio.superchofe.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dramelio.superchofe.data.local.database.AppDatabase
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import unnamed.LessonDao
import unnamed.QuizDao
import unnamed.TestDao
import unnamed.TopicQueries

/**
 * The app's singleton bindings that no constructor provides: the Room database with its DAOs and
 * the Supabase client with its Auth and Postgrest plugins.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Every call builds a new AppDatabase on the same file, DATABASE_NAME, with Room's default
     * builder settings.
     */
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    fun provideTopicDao(database: AppDatabase): TopicQueries = database.topicDao()

    fun provideLessonDao(database: AppDatabase): LessonDao = database.lessonDao()

    fun provideQuizDao(database: AppDatabase): QuizDao = database.quizDao()

    fun provideTestDao(database: AppDatabase): TestDao = database.testDao()

    /**
     * The factory reads the server url and key from the app's assets, so this throws if that file
     * cannot be opened.
     */
    fun provideSupabaseClient(context: Context): SupabaseClient = SupabaseClientFactory.create(context)

    /**
     * Auth here and Postgrest below are the plugins that the factory installs on the client.
     */
    fun provideAuth(client: SupabaseClient): Auth = client.auth

    fun providePostgrest(client: SupabaseClient): Postgrest = client.postgrest

    companion object {
        const val DATABASE_NAME = "superchofe.db"

        @JvmField
        val instance = AppModule()
    }
}
