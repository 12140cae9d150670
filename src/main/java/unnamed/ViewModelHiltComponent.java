package unnamed;

import dramelio.superchofe.ui.auth.AuthHandlerActivity;
import dramelio.superchofe.ui.auth.editProfile.viewmodel.EditProfileViewModel_HiltModules;
import dramelio.superchofe.ui.auth.signin.viewmodel.SignInViewModel_HiltModules;
import dramelio.superchofe.ui.auth.signup.viewmodel.SignUpViewModel_HiltModules;
import dramelio.superchofe.ui.games.main.components.bottomsheets.viewmodel.GetQuestionsViewModel_HiltModules;
import dramelio.superchofe.ui.games.main.viewmodel.GamesViewModel_HiltModules;
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel.UpdateWisdomViewModel_HiltModules;
import dramelio.superchofe.ui.games.quiz.viewmodel.QuizOnlineViewModel_HiltModules;
import dramelio.superchofe.ui.glossary.viewmodel.GlossaryViewModel_HiltModules;
import dramelio.superchofe.ui.license.viewmodel.LicensesViewModel_HiltModules;
import dramelio.superchofe.ui.main.components.dialogs.viewmodel.SignalOfDayDialogViewModel_HiltModules;
import dramelio.superchofe.ui.main.viewmodel.MainViewModel_HiltModules;
import dramelio.superchofe.ui.more.viewmodel.MoreViewModel_HiltModules;
import dramelio.superchofe.ui.onboarding.viewmodel.OnBoardingViewModel_HiltModules;
import dramelio.superchofe.ui.permissions.viewmodel.PermissionsViewModel_HiltModules;
import dramelio.superchofe.ui.schools.viewmodel.SchoolsViewModel_HiltModules;
import dramelio.superchofe.ui.settings.viewmodel.SettingsViewModel_HiltModules;
import dramelio.superchofe.ui.signals.viewmodel.SignalsViewModel_HiltModules;
import dramelio.superchofe.ui.splash.viewmodel.SplashViewModel_HiltModules;
import dramelio.superchofe.ui.tests.main.components.bottomsheets.viewmodel.SyncTestsViewModel_HiltModules;
import dramelio.superchofe.ui.tests.main.viewmodel.TestsViewModel_HiltModules;
import dramelio.superchofe.ui.tests.test.viewmodel.TestViewModel_HiltModules;
import dramelio.superchofe.ui.topics.content.viewmodel.ContentViewModel_HiltModules;
import dramelio.superchofe.ui.topics.lesson.viewmodel.LessonViewModel_HiltModules;
import dramelio.superchofe.ui.topics.main.viewmodel.TopicsViewModel_HiltModules;
import dramelio.superchofe.ui.topics.quiz.viewmodel.QuizViewModel_HiltModules;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Activity-level component: it hands out fragment, view and view-model builders tied to the same
 * singleton and retained components.
 */
public final class ViewModelHiltComponent extends AppActivityComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Passed to child builders so fragment components can reach this activity's bindings.
     */
    public final ViewModelHiltComponent selfComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelHiltComponent(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void injectAuthHandlerActivity(AuthHandlerActivity authHandlerActivity) {
        // The client comes from the singleton component, so every activity shares one instance.
        authHandlerActivity.supabaseClient = singletonComponent.supabaseClientProvider.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh view-model component builder; the key map tells Hilt which view
        // models it should create.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call; nothing is cached between calls.
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // This builder is given no parent components, unlike the fragment and view-model builders.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 25 must match the number of entries added below; change both together when a view model
        // is added or removed.
        tn4.e(25, "expectedSize");
        an1.a<String, Boolean> keys = new an1.a<>(25);
        // Keys are class names held as strings so LazyClassKeyMap can resolve each class only when
        // it is looked up. The key strings must match the real class names exactly, or lookups
        // miss.
        keys.b("g70", ContentViewModel_HiltModules.KeyModule.provide());
        keys.b("mu0", EditProfileViewModel_HiltModules.KeyModule.provide());
        keys.b("yb1", GamesViewModel_HiltModules.KeyModule.provide());
        keys.b("ld1", GetQuestionsViewModel_HiltModules.KeyModule.provide());
        keys.b("sf1", GlossaryViewModel_HiltModules.KeyModule.provide());
        keys.b("k92", LessonViewModel_HiltModules.KeyModule.provide());
        keys.b("ia2", LicensesViewModel_HiltModules.KeyModule.provide());
        keys.b("le2", MainViewModel_HiltModules.KeyModule.provide());
        keys.b("nl2", MoreViewModel_HiltModules.KeyModule.provide());
        keys.b("zu2", OnBoardingViewModel_HiltModules.KeyModule.provide());
        keys.b("lz2", PermissionsViewModel_HiltModules.KeyModule.provide());
        keys.b("fa3", QuizOnlineViewModel_HiltModules.KeyModule.provide());
        keys.b("xa3", QuizViewModel_HiltModules.KeyModule.provide());
        keys.b("bp3", SchoolsViewModel_HiltModules.KeyModule.provide());
        keys.b("yr3", SettingsViewModel_HiltModules.KeyModule.provide());
        keys.b("yt3", SignInViewModel_HiltModules.KeyModule.provide());
        keys.b("pu3", SignUpViewModel_HiltModules.KeyModule.provide());
        keys.b("rv3", SignalOfDayDialogViewModel_HiltModules.KeyModule.provide());
        keys.b("sw3", SignalsViewModel_HiltModules.KeyModule.provide());
        keys.b("a04", SplashViewModel_HiltModules.KeyModule.provide());
        keys.b("r54", SyncTestsViewModel_HiltModules.KeyModule.provide());
        keys.b("z84", TestViewModel_HiltModules.KeyModule.provide());
        keys.b("k94", TestsViewModel_HiltModules.KeyModule.provide());
        keys.b("hc4", TopicsViewModel_HiltModules.KeyModule.provide());
        keys.b("uk4", UpdateWisdomViewModel_HiltModules.KeyModule.provide());
        // Only classes listed here are treated as injectable view models by the Hilt factory.
        return LazyClassKeyMap.of(keys.a(true));
    }
}
