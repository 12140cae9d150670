/*
 * Wires the application-wide objects: the constructor registers one cached provider per binding
 * (two fields share the signal group one), and each builds its object through SwitchingProvider,
 * pulling dependencies from the other providers of the same component. The database, the Supabase
 * client and Postgrest are therefore created once and shared by the objects built on them.
 * Receivers get their dependencies through inject and getReminderStore, and activity-level scopes
 * start from retainedComponentBuilder.
 */
package unnamed;

import android.content.Context;

import dramelio.superchofe.data.local.database.AppDatabase;
import dramelio.superchofe.data.repository.QuestionRepository;
import dramelio.superchofe.di.AppModule;
import dramelio.superchofe.util.reminders.bootReceiver.Reminder01BootReceiver;
import dramelio.superchofe.util.reminders.receiver.Reminder01Receiver;
import dramelio.superchofe.util.reminders.receiver.Reminder01Receiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.postgrest.Postgrest;

/**
 * The app's singleton component: one instance of each application-wide binding, built on first
 * use. Activities, receivers and view models reach these bindings through it.
 */
public final class SingletonComponent implements dagger.hilt.components.SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        Reminder01BootReceiver.Reminder01BootReceiverEntryPoint, Reminder01Receiver_GeneratedInjector,
        GeneratedComponent {
    /**
     * Source of the application Context passed to the database, the client and the data stores.
     */
    public final ApplicationContextModule applicationContextModule;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<SupabaseClient> supabaseClientProvider;
    public final Provider<Postgrest> postgrestProvider;
    public final Provider<GeneralDataStoreManager> generalDataStoreProvider;
    public final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;
    public final Provider<ReminderDataStoreManager> reminderDataStoreManagerProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<SignalDaoHolder> signalRepositoryProvider;
    public final Provider<SignalGroupRepository> signalGroupSourceProvider;
    /**
     * Not a provider of its own: it is the same object as signalGroupSourceProvider, so both names
     * give one SignalGroupRepository instance.
     */
    public final Provider<SignalGroupRepository> signalGroupsRepositoryProvider;
    public final Provider<SignalCategoryRepository> categoryRepositoryProvider;
    public final Provider<GlossaryRepository> glossaryRepositoryProvider;
    public final Provider<TestRemoteDataSource> testDataSourceProvider;
    public final Provider<QuestionRepository> questionsRepositoryProvider;
    public final Provider<AppDataSource> schoolsRepositoryProvider;
    public final Provider<UserStatsDataSource> wisdomRepositoryProvider;

    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck builds on the first get and returns that object afterwards. Nothing is built
        // here; SwitchingProvider reads the other fields only when get is called, after the
        // constructor has set all of them.
        appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        supabaseClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        postgrestProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        generalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        licenseDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        reminderDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        signalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        signalGroupSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        // This copy must follow the assignment above it, or it would hold null.
        signalGroupsRepositoryProvider = signalGroupSourceProvider;
        categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        glossaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        testDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        questionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        schoolsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        wisdomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    }

    /**
     * Asks the module for the application Context on every call; nothing is cached here.
     */
    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(this);
    }

    @Override
    public ReminderDataStoreManager getReminderStore() {
        return reminderDataStoreManagerProvider.get();
    }

    @Override
    public void inject(Reminder01Receiver reminder01Receiver) {
        reminder01Receiver.getRandomSignal = new RandomSignalWithGroupUseCase(signalRepositoryProvider.get(), signalGroupSourceProvider.get());
    }

    /**
     * Builds the binding of its index; each is wrapped in DoubleCheck, so it is built once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent component;
        public final int id;

        public SwitchingProvider(SingletonComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * The id picks the binding and the cast to T is unchecked, so the type at each constructor
         * call must match its case; a mismatch surfaces as a ClassCastException where the value is
         * used. For example, the first questionsRepositoryProvider.get() runs case 12, which asks
         * postgrestProvider (case 2), which asks supabaseClientProvider (case 1) to create the
         * client; later calls return the cached objects.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // AppModule.instance is a single shared module object, read on each get.
            AppModule module = AppModule.instance;
            switch (id) {
                case 0:
                    return (T) module.provideAppDatabase(component.context());
                case 1:
                    return (T) module.provideSupabaseClient(component.context());
                case 2:
                    return (T) module.providePostgrest(component.supabaseClientProvider.get());
                case 3:
                    return (T) new GeneralDataStoreManager(component.context());
                case 4:
                    return (T) new LicenseDataStoreManager(component.context());
                case 5:
                    return (T) new ReminderDataStoreManager(component.context());
                case 6:
                    // Auth is built from the same cached client as Postgrest, plus the shared
                    // general data store.
                    return (T) new AuthRepository(component.context(), module.provideAuth(component.supabaseClientProvider.get()), component.generalDataStoreProvider.get());
                case 7:
                    return (T) new SignalDaoHolder(component.appDatabaseProvider.get().signalDao());
                case 8:
                    // A new mapper is created with the repository; since DoubleCheck builds the
                    // repository once, there is one mapper too.
                    return (T) new SignalGroupRepository(component.appDatabaseProvider.get().signalGroupDao(), new SignalGroupMapper());
                case 9:
                    return (T) new SignalCategoryRepository(component.appDatabaseProvider.get().signalCategoryDao(), new SignalCategoryMapper());
                case 10:
                    return (T) new GlossaryRepository(component.appDatabaseProvider.get().glossaryDao());
                case 11:
                    return (T) new TestRemoteDataSource(component.postgrestProvider.get());
                case 12:
                    return (T) new QuestionRepository(component.context(), new QuestionsDataSource(component.postgrestProvider.get()));
                case 13:
                    return (T) new AppDataSource(component.context(), new SchoolsDataSource(component.postgrestProvider.get()));
                case 14:
                    return (T) new UserStatsDataSource(component.postgrestProvider.get());
                // Only ids 0 to 14 are created by the constructor; any other id fails here.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
