/*
 * Hilt activity-level component. It injects AuthHandlerActivity, creates builders for the
 * fragment, view and view-model components, and supplies the key map Hilt uses to decide which
 * ViewModel classes it constructs itself. It keeps the singleton and activity-retained components
 * it was built from and passes them to each fragment and view-model builder, so those children see
 * the same app-wide and retained bindings. Every builder method returns a new builder, and this
 * class keeps no view-model state of its own.
 */
package unnamed;

import dramelio.superchofe.ui.auth.AuthHandlerActivity;
import dramelio.superchofe.ui.auth.editProfile.viewmodel.EditProfileViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.auth.signin.viewmodel.SignInViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.auth.signup.viewmodel.SignUpViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.games.main.components.bottomsheets.viewmodel.GetQuestionsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.games.main.viewmodel.GamesViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel.UpdateWisdomViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.games.quiz.viewmodel.QuizOnlineViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.glossary.viewmodel.GlossaryViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.license.viewmodel.LicensesViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.main.components.dialogs.viewmodel.SignalOfDayDialogViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.main.viewmodel.MainViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.more.viewmodel.MoreViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.onboarding.viewmodel.OnBoardingViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.permissions.viewmodel.PermissionsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.schools.viewmodel.SchoolsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.settings.viewmodel.SettingsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.signals.viewmodel.SignalsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.splash.viewmodel.SplashViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.tests.main.components.bottomsheets.viewmodel.SyncTestsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.tests.main.viewmodel.TestsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.tests.test.viewmodel.TestViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.topics.content.viewmodel.ContentViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.topics.lesson.viewmodel.LessonViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.topics.main.viewmodel.TopicsViewModel_HiltModules$KeyModule;
import dramelio.superchofe.ui.topics.quiz.viewmodel.QuizViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ViewModelHiltComponent extends AppActivityComponent {
    /**
     * Shared with every fragment and view-model builder created here, and it outlives this
     * activity-level component across configuration changes.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Alias of this, passed as the activity-level parent to each fragment builder.
     */
    public final ViewModelHiltComponent selfComponent = this;

    /**
     * Application-wide component whose providers supply the injected fields, such as the Supabase
     * client.
     */
    public final SingletonComponent singletonComponent;

    public ViewModelHiltComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void injectAuthHandlerActivity(AuthHandlerActivity authHandlerActivity) {
        // Only supabaseClient is set, and it comes from the singleton provider, whose scoping
        // decides whether every activity gets the same client.
        authHandlerActivity.supabaseClient = singletonComponent.supabaseClientProvider.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment builder tied to this activity component and its two
        // parents.
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key map below with a new view-model builder, so Hilt's default factory builds
        // the listed ViewModel classes through the view-model component and leaves other classes
        // to the ordinary factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The activity component is not passed in, because view-model components hang off the
        // retained component and so survive activity recreation.
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Built with no parent components, unlike the fragment and view-model builders above.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 25 equals the number of entries below, but it only presizes the
        // builder, so a different count still works.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(25);
        // Keys are fully qualified class-name strings rather than Class objects, so building the
        // map does not load these classes, and each value is the Boolean returned by the paired
        // KeyModule's provide().
        keys.put("unnamed.TopicContentViewModel", ContentViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SessionViewModel", EditProfileViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.GamesViewModel", GamesViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.QuestionsViewModel", GetQuestionsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.TermsViewModel", GlossaryViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.LessonReadStatusViewModel", LessonViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.LicenseInfoProvider", LicensesViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.LicenseViewModel", MainViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.MoreViewModel", MoreViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.FirstOpeningViewModel", OnBoardingViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.PermissionsViewModel", PermissionsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.QuizOnlineViewModel", QuizOnlineViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.QuizViewModel", QuizViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SchoolsViewModel", SchoolsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SettingsViewModel", SettingsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SignInViewModel", SignInViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SignUpViewModel", SignUpViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.CategoryNameViewModel", SignalOfDayDialogViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SignalsViewModel", SignalsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SplashViewModel", SplashViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.SyncTestsViewModel", SyncTestsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.TestViewModel", TestViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.TestsViewModel", TestsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.TopicsViewModel", TopicsViewModel_HiltModules$KeyModule.provide());
        keys.put("unnamed.WisdomUpdateViewModel", UpdateWisdomViewModel_HiltModules$KeyModule.provide());
        // buildOrThrow throws IllegalArgumentException on a repeated key, so every name above must
        // be unique, and LazyClassKeyMap then lets callers look entries up by Class through its
        // name.
        return LazyClassKeyMap.of(keys.buildOrThrow());
    }
}
