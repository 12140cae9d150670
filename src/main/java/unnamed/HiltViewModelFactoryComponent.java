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
 * Holds one IndexedProvider per view model, 25 in all, at indexes 0 to 24. Each provider builds a
 * fresh view model on every get(), and the repositories and use cases passed in are also built
 * anew each time. Only what comes from the SingletonComponent providers can be shared.
 */
public final class HiltViewModelFactoryComponent extends ViewModelSubcomponent {
    /**
     * Field providerN always carries index N. The map keys and the switch in IndexedProvider.get()
     * both rely on that pairing.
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
    public final SingletonComponent singletonComponent;

    /**
     * A new map is built on every call. Nothing is cached on this component.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 25 equals the number of entries added below. Keep this and the builder size in step when
        // adding or removing a view model.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(25);
        // Keys are view model class names, resolved lazily by LazyClassKeyMap
        builder.put("unnamed.TopicContentViewModel", this.provider0);
        // Each key must stay paired with the provider whose index selects the matching constructor
        // in get(). Swapping providers here hands a key the wrong view model.
        builder.put("unnamed.SessionViewModel", this.provider1);
        builder.put("unnamed.GamesViewModel", this.provider2);
        builder.put("unnamed.QuestionsViewModel", this.provider3);
        builder.put("unnamed.TermsViewModel", this.provider4);
        builder.put("unnamed.LessonReadStatusViewModel", this.provider5);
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
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * The name does not match the return type. This builds a new GetSessionStatusUseCase on each
     * call, wrapping the singleton auth repository.
     */
    public final GetSessionStatusUseCase createRepository() {
        return new GetSessionStatusUseCase(this.singletonComponent.authRepositoryProvider.get());
    }

    /**
     * A single class that dispatches on providerIndex, in place of one provider class per view
     * model. It keeps both components so that each case can reach singleton bindings and the
     * create helpers.
     */
    public static final class IndexedProvider<T> implements dagger.internal.Provider<T> {
        public final HiltViewModelFactoryComponent hiltComponent;
        public final int providerIndex;
        public final SingletonComponent singletonComponent;

        public IndexedProvider(SingletonComponent singletonComponent2, HiltViewModelFactoryComponent hiltViewModelFactoryComponent, int i) {
            this.singletonComponent = singletonComponent2;
            this.hiltComponent = hiltViewModelFactoryComponent;
            this.providerIndex = i;
        }

        // Builds the view model registered under this provider's index
        @Override
        public final T get() {
            IndexedProvider indexedProvider = this;
            SingletonComponent singletonComponent2 = indexedProvider.singletonComponent;
            HiltViewModelFactoryComponent hiltViewModelFactoryComponent = indexedProvider.hiltComponent;
            int i = indexedProvider.providerIndex;
            // The case numbers must match the indexes given in the constructor. An index with no
            // case reaches the default branch and throws.
            switch (i) {
                case 0:
                    LicenseDataStoreManager licenseDataStoreManager = singletonComponent2.licenseDataStoreManagerProvider.get();
                    // Each createContentRepository() call returns its own ProgressRepository, so
                    // the five wrappers here do not share one instance.
                    TopicContentViewModel topicContentViewModel = new TopicContentViewModel(licenseDataStoreManager, new TopicProgressUseCase(hiltViewModelFactoryComponent.createContentRepository()), new GetTopicWithContentUseCase(hiltViewModelFactoryComponent.createContentRepository()), new TopicFacade(hiltViewModelFactoryComponent.createContentRepository()), new TopicUseCase(hiltViewModelFactoryComponent.createContentRepository()), new TopicRepositoryHolder(hiltViewModelFactoryComponent.createContentRepository()));
                    return (T) topicContentViewModel;
                case 1:
                    return (T) new SessionViewModel(hiltViewModelFactoryComponent.createRepository(), hiltViewModelFactoryComponent.createSettingsRepository(), new AuthRepositoryHolder(singletonComponent2.authRepositoryProvider.get()));
                case 2:
                    Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent2.applicationContextModule);
                    LicenseDataStoreManager licenseDataStoreManager2 = singletonComponent2.licenseDataStoreManagerProvider.get();
                    Postgrest postgrest = singletonComponent2.postgrestProvider.get();
                    // The ranking chain reads Postgrest and the auth repository through singleton
                    // providers. Only the wrappers around them are new.
                    GamesRankingUseCase gamesRankingUseCase = new GamesRankingUseCase(new RankingUseCase(new RankingRepository(postgrest)), new CurrentUserIdFromCacheUseCase(singletonComponent2.authRepositoryProvider.get()));
                    GetSessionStatusUseCase createRepository = hiltViewModelFactoryComponent.createRepository();
                    GeneralDataStoreWriter createSettingsRepository = hiltViewModelFactoryComponent.createSettingsRepository();
                    GamesViewModel gamesViewModel = new GamesViewModel(provideContext, licenseDataStoreManager2, gamesRankingUseCase, createRepository, createSettingsRepository);
                    return (T) gamesViewModel;
                case 3:
                    return (T) new QuestionsViewModel(new GetQuestionsFromServerUseCase(singletonComponent2.questionsRepositoryProvider.get()));
                case 4:
                    return (T) new TermsViewModel(new GetAllTermsUseCase(singletonComponent2.profileRepositoryProvider.get()), new ProfileRepositoryHolder(singletonComponent2.profileRepositoryProvider.get()));
                case 5:
                    return (T) new LessonReadStatusViewModel(new TopicFacade(hiltViewModelFactoryComponent.createContentRepository()), new TopicUseCase(hiltViewModelFactoryComponent.createContentRepository()));
                case 6:
                    return (T) new LicenseInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent2.applicationContextModule), singletonComponent2.licenseDataStoreManagerProvider.get());
                case 7:
                    return (T) new LicenseViewModel(singletonComponent2.licenseDataStoreManagerProvider.get(), new SkipPermissionsUseCase(singletonComponent2.generalDataStoreProvider.get()));
                case 8:
                    // This is the same object as singletonComponent2, since both are read from
                    // indexedProvider.singletonComponent.
                    SingletonComponent singletonComponent3 = indexedProvider.singletonComponent;
                    return (T) new MoreViewModel(new SignalCategoryRepositoryHolder(singletonComponent3.categoryRepositoryProvider.get()), new LicenseManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent3.applicationContextModule)), singletonComponent2.licenseDataStoreManagerProvider.get(), hiltViewModelFactoryComponent.createRepository(), hiltViewModelFactoryComponent.createSettingsRepository(), new AuthStatusChecker(singletonComponent3.authRepositoryProvider.get()), new DataStoreHealthCheck(singletonComponent3.generalDataStoreProvider.get()));
                case 9:
                    return (T) new FirstOpeningViewModel(new DataStoreHolder(singletonComponent2.generalDataStoreProvider.get()));
                case 10:
                    return (T) new PermissionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent2.applicationContextModule), new GeneralDataHolder(singletonComponent2.generalDataStoreProvider.get()));
                case 11:
                    return (T) new QuizOnlineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent2.applicationContextModule), new CurrentUserIdFromCacheUseCase(singletonComponent2.authRepositoryProvider.get()));
                case 12:
                    // The loader and the saver each get their own QuizRepository. Both are built
                    // over a quiz DAO taken from the app database provider.
                    QuizQuestionLoader quizQuestionLoader = new QuizQuestionLoader(new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent2.appDatabaseProvider.get()))));
                    SaveQuizResultUseCase saveQuizResultUseCase = new SaveQuizResultUseCase(new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent2.appDatabaseProvider.get()))));
                    QuizViewModel quizViewModel = new QuizViewModel(quizQuestionLoader, saveQuizResultUseCase);
                    return (T) quizViewModel;
                case 13:
                    return (T) new SchoolsViewModel(new GetSchoolsFromServerUseCase(singletonComponent2.schoolsRepositoryProvider.get()));
                case 14:
                    // QuizAvailabilityChecker takes two repositories that both include quiz DAO
                    // access: one inside ProgressRepository and one in a separate QuizRepository.
                    return (T) new SettingsViewModel(singletonComponent2.reminderDataStoreManagerProvider.get(), new QuizAvailabilityChecker(hiltViewModelFactoryComponent.createContentRepository(), new QuizRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(singletonComponent2.appDatabaseProvider.get())))), new TestRepositoryHolder(hiltViewModelFactoryComponent.createTestRepository()), singletonComponent2.generalDataStoreProvider.get());
                case 15:
                    return (T) new SignInViewModel(new AuthUseCase(singletonComponent2.authRepositoryProvider.get()), hiltViewModelFactoryComponent.createRepository(), hiltViewModelFactoryComponent.createSettingsRepository());
                case 16:
                    SingletonComponent singletonComponent4 = indexedProvider.singletonComponent;
                    return (T) new SignUpViewModel(new SignUpUseCase(singletonComponent4.authRepositoryProvider.get(), new AppContextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent4.applicationContextModule))), hiltViewModelFactoryComponent.createRepository());
                case 17:
                    return (T) new CategoryNameViewModel(new CategoryNameUseCase(singletonComponent2.categoryRepositoryProvider.get()));
                case 18:
                    return (T) new SignalsViewModel(new GetSignalsUseCase(singletonComponent2.signalRepositoryProvider.get()), new GetSignalGroupsUseCase(singletonComponent2.signalRepositoryProvider.get()), new SignalSearcher(singletonComponent2.signalRepositoryProvider.get()), new SignalGroupsRepositoryHolder(singletonComponent2.signalGroupsRepositoryProvider.get()));
                case 19:
                    LicenseDataStoreManager licenseDataStoreManager3 = singletonComponent2.licenseDataStoreManagerProvider.get();
                    GeneralDataStoreHolder generalDataAccessor = new GeneralDataStoreHolder(singletonComponent2.generalDataStoreProvider.get());
                    ReminderDataStoreManager reminderDataStoreManager = singletonComponent2.reminderDataStoreManagerProvider.get();
                    RandomSignalWithGroupUseCase randomSignalWithGroupUseCase = new RandomSignalWithGroupUseCase(singletonComponent2.signalRepositoryProvider.get(), singletonComponent2.signalGroupSourceProvider.get());
                    SplashViewModel randomSignalViewModel = new SplashViewModel(licenseDataStoreManager3, generalDataAccessor, reminderDataStoreManager, randomSignalWithGroupUseCase);
                    return (T) randomSignalViewModel;
                case 20:
                    // All five arguments wrap separate TestRepository instances, one per
                    // createTestRepository() call.
                    return (T) new SyncTestsViewModel(new UserRepositoryProvider(hiltViewModelFactoryComponent.createTestRepository()), new GetRemoteTestsUseCase(hiltViewModelFactoryComponent.createTestRepository()), new GetRemoteQuestionsUseCase(hiltViewModelFactoryComponent.createTestRepository()), new TestRepositoryProvider(hiltViewModelFactoryComponent.createTestRepository()), new SaveQuestionsUseCase(hiltViewModelFactoryComponent.createTestRepository()));
                case 21:
                    return (T) new TestViewModel(new TestQuestionsLoader(hiltViewModelFactoryComponent.createTestRepository()), new SaveTestResultUseCase(hiltViewModelFactoryComponent.createTestRepository()));
                case 22:
                    return (T) new TestsViewModel(singletonComponent2.licenseDataStoreManagerProvider.get(), new RepositoryHolder(hiltViewModelFactoryComponent.createTestRepository()));
                case 23:
                    return (T) new TopicsViewModel(singletonComponent2.licenseDataStoreManagerProvider.get(), new ProgressRepositoryHolder(hiltViewModelFactoryComponent.createContentRepository()), singletonComponent2.generalDataStoreProvider.get());
                case 24:
                    SingletonComponent singletonComponent5 = indexedProvider.singletonComponent;
                    // wisdomRepositoryProvider.get() is called twice. The sync and update use
                    // cases share an instance only if that provider returns the same one.
                    UserStatsSyncUseCase userStatsSyncUseCase = new UserStatsSyncUseCase(singletonComponent5.wisdomRepositoryProvider.get(), new CurrentUserIdFromCacheUseCase(singletonComponent5.authRepositoryProvider.get()));
                    WisdomUpdateViewModel wisdomUpdateViewModel = new WisdomUpdateViewModel(userStatsSyncUseCase, new UserStatsHolder(singletonComponent5.wisdomRepositoryProvider.get()));
                    return (T) wisdomUpdateViewModel;
                default:
                    // Only reached for an index outside 0 to 24. The AssertionError carries the
                    // bad index.
                    throw new AssertionError(i);
            }
        }
    }

    /**
     * Builds a new TestRepository on each call. checkNotNullFromProvides throws
     * NullPointerException if provideTestDao returns null, so a null DAO fails here and not later
     * inside the repository.
     */
    public final TestRepository createTestRepository() {
        return new TestRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideTestDao(this.singletonComponent.appDatabaseProvider.get())), this.singletonComponent.testDataSourceProvider.get());
    }

    public final ProgressRepository createContentRepository() {
        // Three DAOs come from three separate appDatabaseProvider.get() calls. Each DAO is
        // null-checked before the repository is built.
        return new ProgressRepository(Preconditions.checkNotNullFromProvides(AppModule.instance.provideTopicDao(this.singletonComponent.appDatabaseProvider.get())), Preconditions.checkNotNullFromProvides(AppModule.instance.provideLessonDao(this.singletonComponent.appDatabaseProvider.get())), Preconditions.checkNotNullFromProvides(AppModule.instance.provideQuizDao(this.singletonComponent.appDatabaseProvider.get())));
    }

    /**
     * Builds a new GeneralDataStoreWriter on each call, wrapping the singleton general data store.
     */
    public final GeneralDataStoreWriter createSettingsRepository() {
        return new GeneralDataStoreWriter(this.singletonComponent.generalDataStoreProvider.get());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * activityRetainedComponent is not stored. Every binding reached here goes through the
     * singleton component or the create helpers.
     */
    public HiltViewModelFactoryComponent(SingletonComponent singletonComponent2, ActivityRetainedComponent activityRetainedComponent) {
        // This must be assigned before the providers below, because they read
        // this.singletonComponent. Moving it later would pass null to every provider after
        // provider0.
        this.singletonComponent = singletonComponent2;
        // The providers only store references to this component while it is still under
        // construction. No view model is built until get() is called, so the partly built state is
        // never read.
        this.provider0 = new IndexedProvider(singletonComponent2, this, 0);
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
