/*
 * Supplies the view model factory with a map from view model class to provider, and builds each
 * view model with its full chain of use cases and repositories when asked. The constructor creates
 * 25 IndexedProvider instances, numbered 0 to 24, each holding this component and its
 * SingletonComponent. getHiltViewModelMap registers each provider under a class-name key, and
 * IndexedProvider.get switches on the index to build the matching object. Data stores, the
 * database, Postgrest and the auth repository are read from SingletonComponent providers, while
 * the helper methods here build repositories and small wrappers anew on every call.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dramelio.superchofe.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import io.github.jan.supabase.postgrest.Postgrest;

import java.util.Map;

import javax.inject.Provider;

/**
 * One instance owns all 25 providers, and each provider points back to it, so every view model
 * built through this instance draws its shared dependencies from the same SingletonComponent.
 */
public final class HiltViewModelFactoryComponent extends ViewModelSubcomponent {
    /**
     * Each field holds the provider whose index matches its name. That index picks a case in
     * IndexedProvider.get and a key in getHiltViewModelMap; for example, provider7 runs case 7 and
     * is stored under the LicenseViewModel key.
     */
    public final IndexedProvider provider0;
    public final IndexedProvider provider1;
    public final IndexedProvider provider10;
    public final IndexedProvider provider11;
    public final IndexedProvider provider12;
    public final IndexedProvider provider13;
    public final IndexedProvider provider14;
    public final IndexedProvider provider15;
    public final IndexedProvider provider16;
    public final IndexedProvider provider17;
    public final IndexedProvider provider18;
    public final IndexedProvider provider19;
    public final IndexedProvider provider2;
    public final IndexedProvider provider20;
    public final IndexedProvider provider21;
    public final IndexedProvider provider22;
    public final IndexedProvider provider23;
    public final IndexedProvider provider24;
    public final IndexedProvider provider3;
    public final IndexedProvider provider4;
    public final IndexedProvider provider5;
    public final IndexedProvider provider6;
    public final IndexedProvider provider7;
    public final IndexedProvider provider8;
    public final IndexedProvider provider9;
    /**
     * Source of every long-lived dependency below; the helper methods and every IndexedProvider
     * read it.
     */
    public final SingletonComponent singletonComponent;

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 25 matches the entries put below. buildOrThrow throws
        // IllegalArgumentException on a repeated key rather than letting one provider hide
        // another. Adding a view model therefore needs a new field, a constructor line, a case in
        // IndexedProvider.get and a unique key here.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(25);
        // Keys are view model class names, resolved lazily by LazyClassKeyMap
        builder.put("unnamed.TopicContentViewModel", this.provider0);
        builder.put("unnamed.SessionViewModel", this.provider1);
        builder.put("unnamed.GamesViewModel", this.provider2);
        builder.put("unnamed.QuestionsViewModel", this.provider3);
        builder.put("unnamed.TermsViewModel", this.provider4);
        builder.put("unnamed.LessonReadStatusViewModel", this.provider5);
        // This key is served by case 6, which builds LicenseInfoProvider from the application
        // context and the license data store manager.
        builder.put("unnamed.LicenseInfoProvider", this.provider6);
        builder.put("unnamed.LicenseViewModel", this.provider7);
        builder.put("unnamed.MoreViewModel", this.provider8);
        builder.put("unnamed.FirstOpeningViewModel", this.provider9);
        builder.put("unnamed.PermissionsViewModel", this.provider10);
        builder.put("unnamed.QuizOnlineViewModel", this.provider11);
        builder.put("unnamed.QuizViewModel", this.provider12);
        builder.put("unnamed.SchoolsViewModel", this.provider13);
        builder.put("unnamed.SettingsViewModel", this.provider14);
        builder.put("unnamed.SignInViewModel", this.provider15);
        builder.put("unnamed.SignUpViewModel", this.provider16);
        builder.put("unnamed.CategoryNameViewModel", this.provider17);
        builder.put("unnamed.SignalsViewModel", this.provider18);
        builder.put("unnamed.SplashViewModel", this.provider19);
        builder.put("unnamed.SyncTestsViewModel", this.provider20);
        builder.put("unnamed.TestViewModel", this.provider21);
        builder.put("unnamed.TestsViewModel", this.provider22);
        builder.put("unnamed.TopicsViewModel", this.provider23);
        builder.put("unnamed.WisdomUpdateViewModel", this.provider24);
        // The map holds providers, not view models, so no construction happens until the factory
        // calls get on the entry it looks up.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * Builds a new GetSessionStatusUseCase on each call, wrapping the singleton auth repository.
     */
    public final GetSessionStatusUseCase createGetSessionStatusUseCase() {
        return new GetSessionStatusUseCase(this.singletonComponent.authRepositoryProvider.get());
    }

    /**
     * A single class serves all 25 bindings: the index fixed at construction selects a branch in
     * get. Both components are kept so a branch can pull shared dependencies from
     * singletonComponent and call the helper factories on hiltComponent.
     */
    public static final class IndexedProvider<T> implements dagger.internal.Provider<T> {
        public final HiltViewModelFactoryComponent hiltComponent;
        /**
         * Valid values are 0 to 24, matching the cases in get; the constructor is the only place
         * they are set.
         */
        public final int providerIndex;
        public final SingletonComponent singletonComponent;

        public IndexedProvider(SingletonComponent singletonComponent, HiltViewModelFactoryComponent hiltComponent, int providerIndex) {
            this.singletonComponent = singletonComponent;
            this.hiltComponent = hiltComponent;
            this.providerIndex = providerIndex;
        }

        // Builds the view model registered under this provider's index
        @Override
        public final T get() {
            // Every call builds a new view model with new use cases, so two calls on the same
            // provider return distinct instances. The (T) casts are unchecked: a caller expecting
            // another type than the one built for this index fails with ClassCastException where
            // it uses the result.
            switch (providerIndex) {
                case 0:
                    LicenseDataStoreManager licenseDataStoreManager = singletonComponent.licenseDataStoreManagerProvider.get();
                    // Each of the five createContentRepository calls makes its own
                    // ProgressRepository, so every wrapper has a separate repository instance. All
                    // five read their DAOs through the same database provider.
                    TopicContentViewModel topicContentViewModel = new TopicContentViewModel(licenseDataStoreManager, new TopicProgressUseCase(hiltComponent.createContentRepository()), new GetTopicWithContentUseCase(hiltComponent.createContentRepository()), new TopicFacade(hiltComponent.createContentRepository()), new TopicUseCase(hiltComponent.createContentRepository()), new TopicRepositoryHolder(hiltComponent.createContentRepository()));
                    return (T) topicContentViewModel;
                case 1:
                    // The session status use case and the data store writer come from the
                    // component helpers, so they are built new for this view model alone.
                    return (T) new SessionViewModel(hiltComponent.createGetSessionStatusUseCase(), hiltComponent.createGeneralDataStoreWriter(), new AuthRepositoryHolder(singletonComponent.authRepositoryProvider.get()));
                case 2:
                    // provideContext yields the application context held by
                    // ApplicationContextModule, not an activity, so the view model can keep it
                    // without tying itself to a screen.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
                    LicenseDataStoreManager licenseDataStoreManager2 = singletonComponent.licenseDataStoreManagerProvider.get();
                    Postgrest postgrest = singletonComponent.postgrestProvider.get();
                    // Ranking is built in three layers over Postgrest, from RankingRepository
                    // through RankingUseCase to GamesRankingUseCase. The second argument reads the
                    // current user id through the auth repository.
                    GamesRankingUseCase gamesRankingUseCase = new GamesRankingUseCase(new RankingUseCase(new RankingRepository(postgrest)), new CurrentUserIdFromCacheUseCase(singletonComponent.authRepositoryProvider.get()));
                    GetSessionStatusUseCase getSessionStatusUseCase = hiltComponent.createGetSessionStatusUseCase();
                    GeneralDataStoreWriter generalDataStoreWriter = hiltComponent.createGeneralDataStoreWriter();
                    GamesViewModel gamesViewModel = new GamesViewModel(context, licenseDataStoreManager2, gamesRankingUseCase, getSessionStatusUseCase, generalDataStoreWriter);
                    return (T) gamesViewModel;
                case 3:
                    return (T) new QuestionsViewModel(new GetQuestionsFromServerUseCase(singletonComponent.questionsRepositoryProvider.get()));
                case 4:
                    return (T) new TermsViewModel(new GetAllTermsUseCase(singletonComponent.glossaryRepositoryProvider.get()), new SearchTermsUseCase(singletonComponent.glossaryRepositoryProvider.get()));
                case 5:
                    return (T) new LessonReadStatusViewModel(new TopicFacade(hiltComponent.createContentRepository()), new TopicUseCase(hiltComponent.createContentRepository()));
                case 6:
                    // Same ingredients as case 2's first two arguments, context and license data
                    // store manager, without any use case layer.
                    return (T) new LicenseInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.licenseDataStoreManagerProvider.get());
                case 7:
                    // Skipping permissions is written through the general data store, the same
                    // store other cases reach through createGeneralDataStoreWriter.
                    return (T) new LicenseViewModel(singletonComponent.licenseDataStoreManagerProvider.get(), new SkipPermissionsUseCase(singletonComponent.generalDataStoreProvider.get()));
                case 8:
                    // Seven dependencies mix direct singleton values, such as the license data
                    // store manager, with wrappers built here. The session status use case and the
                    // writer are fresh per call.
                    return (T) new MoreViewModel(new SignalCategoryRepositoryHolder(singletonComponent.categoryRepositoryProvider.get()), new LicenseManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), singletonComponent.licenseDataStoreManagerProvider.get(), hiltComponent.createGetSessionStatusUseCase(), hiltComponent.createGeneralDataStoreWriter(), new AuthStatusChecker(singletonComponent.authRepositoryProvider.get()), new DataStoreHealthCheck(singletonComponent.generalDataStoreProvider.get()));
                case 9:
                    return (T) new FirstOpeningViewModel(new DataStoreHolder(singletonComponent.generalDataStoreProvider.get()));
                case 10:
                    return (T) new PermissionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), new GeneralDataHolder(singletonComponent.generalDataStoreProvider.get()));
                case 11:
                    return (T) new QuizOnlineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), new CurrentUserIdFromCacheUseCase(singletonComponent.authRepositoryProvider.get()));
                case 12:
                    // checkNotNullFromProvides throws NullPointerException if provideQuizDao
                    // returns null, so a missing DAO fails here rather than inside the view model.
                    // The loader and the saver each get their own QuizRepository.
                    QuizQuestionLoader quizQuestionLoader = new QuizQuestionLoader(new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent.appDatabaseProvider.get()))));
                    SaveQuizResultUseCase saveQuizResultUseCase = new SaveQuizResultUseCase(new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent.appDatabaseProvider.get()))));
                    QuizViewModel quizViewModel = new QuizViewModel(quizQuestionLoader, saveQuizResultUseCase);
                    return (T) quizViewModel;
                case 13:
                    return (T) new SchoolsViewModel(new GetSchoolsFromServerUseCase(singletonComponent.schoolsRepositoryProvider.get()));
                case 14:
                    // QuizAvailabilityChecker combines a content repository with a quiz
                    // repository, so it sees both topic and quiz data. The general data store is
                    // passed in directly rather than wrapped.
                    return (T) new SettingsViewModel(singletonComponent.reminderDataStoreManagerProvider.get(), new QuizAvailabilityChecker(hiltComponent.createContentRepository(), new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent.appDatabaseProvider.get())))), new TestRepositoryHolder(hiltComponent.createTestRepository()), singletonComponent.generalDataStoreProvider.get());
                case 15:
                    return (T) new SignInViewModel(new AuthUseCase(singletonComponent.authRepositoryProvider.get()), hiltComponent.createGetSessionStatusUseCase(), hiltComponent.createGeneralDataStoreWriter());
                case 16:
                    // AppContextProvider wraps the same application context used in cases 2, 6, 10
                    // and 11.
                    return (T) new SignUpViewModel(new SignUpUseCase(singletonComponent.authRepositoryProvider.get(), new AppContextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule))), hiltComponent.createGetSessionStatusUseCase());
                case 17:
                    return (T) new CategoryNameViewModel(new CategoryNameUseCase(singletonComponent.categoryRepositoryProvider.get()));
                case 18:
                    // The signal repository provider is read three times, once for each use case,
                    // while the groups holder uses the separate signal groups repository.
                    return (T) new SignalsViewModel(new GetSignalsUseCase(singletonComponent.signalRepositoryProvider.get()), new GetSignalGroupsUseCase(singletonComponent.signalRepositoryProvider.get()), new SignalSearcher(singletonComponent.signalRepositoryProvider.get()), new SignalGroupsRepositoryHolder(singletonComponent.signalGroupsRepositoryProvider.get()));
                case 19:
                    LicenseDataStoreManager licenseDataStoreManager3 = singletonComponent.licenseDataStoreManagerProvider.get();
                    GeneralDataStoreHolder generalDataAccessor = new GeneralDataStoreHolder(singletonComponent.generalDataStoreProvider.get());
                    ReminderDataStoreManager reminderDataStoreManager = singletonComponent.reminderDataStoreManagerProvider.get();
                    // Takes the signal repository and the signal group source together, so the
                    // random pick can return a signal along with its group.
                    RandomSignalWithGroupUseCase randomSignalWithGroupUseCase = new RandomSignalWithGroupUseCase(singletonComponent.signalRepositoryProvider.get(), singletonComponent.signalGroupSourceProvider.get());
                    SplashViewModel splashViewModel = new SplashViewModel(licenseDataStoreManager3, generalDataAccessor, reminderDataStoreManager, randomSignalWithGroupUseCase);
                    return (T) splashViewModel;
                case 20:
                    // Five separate createTestRepository calls, one for each use case; each
                    // repository pairs a test DAO with the test data source.
                    return (T) new SyncTestsViewModel(new GetLocalTestsUseCase(hiltComponent.createTestRepository()), new GetRemoteTestsUseCase(hiltComponent.createTestRepository()), new GetRemoteQuestionsUseCase(hiltComponent.createTestRepository()), new TestRepositoryProvider(hiltComponent.createTestRepository()), new SaveQuestionsUseCase(hiltComponent.createTestRepository()));
                case 21:
                    return (T) new TestViewModel(new TestQuestionsLoader(hiltComponent.createTestRepository()), new SaveTestResultUseCase(hiltComponent.createTestRepository()));
                case 22:
                    return (T) new TestsViewModel(singletonComponent.licenseDataStoreManagerProvider.get(), new RepositoryHolder(hiltComponent.createTestRepository()));
                case 23:
                    return (T) new TopicsViewModel(singletonComponent.licenseDataStoreManagerProvider.get(), new ProgressRepositoryHolder(hiltComponent.createContentRepository()), singletonComponent.generalDataStoreProvider.get());
                case 24:
                    // The wisdom repository is read once for the sync use case and again for the
                    // stats holder. The sync use case also takes the cached current user id.
                    UserStatsSyncUseCase userStatsSyncUseCase = new UserStatsSyncUseCase(singletonComponent.wisdomRepositoryProvider.get(), new CurrentUserIdFromCacheUseCase(singletonComponent.authRepositoryProvider.get()));
                    WisdomUpdateViewModel wisdomUpdateViewModel = new WisdomUpdateViewModel(userStatsSyncUseCase, new UserStatsHolder(singletonComponent.wisdomRepositoryProvider.get()));
                    return (T) wisdomUpdateViewModel;
                default:
                    // Reached only if an index outside 0 to 24 was given; for example, index 25
                    // throws AssertionError carrying 25.
                    throw new AssertionError(providerIndex);
            }
        }
    }

    /**
     * Returns a new TestRepository on each call, combining the test DAO from AppModule with the
     * test data source. It throws NullPointerException if provideTestDao returns null.
     */
    public final TestRepository createTestRepository() {
        return new TestRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideTestDao(this.singletonComponent.appDatabaseProvider.get())), this.singletonComponent.testDataSourceProvider.get());
    }

    /**
     * Builds a new ProgressRepository from three DAOs, topic, lesson and quiz, each obtained by
     * its own appDatabaseProvider.get call. Any of them being null makes checkNotNullFromProvides
     * throw.
     */
    public final ProgressRepository createContentRepository() {
        return new ProgressRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideTopicDao(this.singletonComponent.appDatabaseProvider.get())), Preconditions.checkNotNullFromProvides(AppModule.instance.provideLessonDao(this.singletonComponent.appDatabaseProvider.get())), Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(this.singletonComponent.appDatabaseProvider.get())));
    }

    /**
     * A new writer per call over the general data store; cases 1, 2, 8 and 15 each receive their
     * own.
     */
    public final GeneralDataStoreWriter createGeneralDataStoreWriter() {
        return new GeneralDataStoreWriter(this.singletonComponent.generalDataStoreProvider.get());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // With this map empty, no view model here is offered for assisted creation; every class is
        // reached through getHiltViewModelMap.
        return ImmutableMap.of();
    }

    public HiltViewModelFactoryComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Assigned first because providers 1 to 24 read this.singletonComponent; if this line
        // moved later, they would receive null.
        this.singletonComponent = singletonComponent;
        // The providers only store this; they use hiltComponent inside get, which is not called
        // while the constructor runs.
        this.provider0 = new IndexedProvider(singletonComponent, this, 0);
        this.provider1 = new IndexedProvider(this.singletonComponent, this, 1);
        this.provider2 = new IndexedProvider(this.singletonComponent, this, 2);
        this.provider3 = new IndexedProvider(this.singletonComponent, this, 3);
        this.provider4 = new IndexedProvider(this.singletonComponent, this, 4);
        this.provider5 = new IndexedProvider(this.singletonComponent, this, 5);
        this.provider6 = new IndexedProvider(this.singletonComponent, this, 6);
        this.provider7 = new IndexedProvider(this.singletonComponent, this, 7);
        this.provider8 = new IndexedProvider(this.singletonComponent, this, 8);
        this.provider9 = new IndexedProvider(this.singletonComponent, this, 9);
        this.provider10 = new IndexedProvider(this.singletonComponent, this, 10);
        this.provider11 = new IndexedProvider(this.singletonComponent, this, 11);
        this.provider12 = new IndexedProvider(this.singletonComponent, this, 12);
        this.provider13 = new IndexedProvider(this.singletonComponent, this, 13);
        this.provider14 = new IndexedProvider(this.singletonComponent, this, 14);
        this.provider15 = new IndexedProvider(this.singletonComponent, this, 15);
        this.provider16 = new IndexedProvider(this.singletonComponent, this, 16);
        this.provider17 = new IndexedProvider(this.singletonComponent, this, 17);
        this.provider18 = new IndexedProvider(this.singletonComponent, this, 18);
        this.provider19 = new IndexedProvider(this.singletonComponent, this, 19);
        this.provider20 = new IndexedProvider(this.singletonComponent, this, 20);
        this.provider21 = new IndexedProvider(this.singletonComponent, this, 21);
        this.provider22 = new IndexedProvider(this.singletonComponent, this, 22);
        this.provider23 = new IndexedProvider(this.singletonComponent, this, 23);
        this.provider24 = new IndexedProvider(this.singletonComponent, this, 24);
    }
}
