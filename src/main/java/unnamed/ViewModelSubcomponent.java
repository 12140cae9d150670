/*
 * Declares the Dagger Hilt subcomponent that scopes view models. It installs the binds module of
 * each screen's view model together with Hilt's view-model factory module. The factory can then
 * look up and build any listed view model by its class. Implementing ViewModelFactoriesEntryPoint
 * lets HiltViewModelFactory reach those bindings from a component instance. GeneratedComponent
 * marks the class for Hilt's own component handling. Implementing ViewModelComponent places these
 * bindings in Hilt's view-model scope, beneath the activity-retained component.
 */
package unnamed;

import dramelio.superchofe.ui.auth.editProfile.viewmodel.EditProfileViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.auth.signin.viewmodel.SignInViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.auth.signup.viewmodel.SignUpViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.games.main.components.bottomsheets.viewmodel.GetQuestionsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.games.main.viewmodel.GamesViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.viewmodel.UpdateWisdomViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.games.quiz.viewmodel.QuizOnlineViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.glossary.viewmodel.GlossaryViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.license.viewmodel.LicensesViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.main.components.dialogs.viewmodel.SignalOfDayDialogViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.main.viewmodel.MainViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.more.viewmodel.MoreViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.onboarding.viewmodel.OnBoardingViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.permissions.viewmodel.PermissionsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.schools.viewmodel.SchoolsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.settings.viewmodel.SettingsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.signals.viewmodel.SignalsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.splash.viewmodel.SplashViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.tests.main.components.bottomsheets.viewmodel.SyncTestsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.tests.main.viewmodel.TestsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.tests.test.viewmodel.TestViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.topics.content.viewmodel.ContentViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.topics.lesson.viewmodel.LessonViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.topics.main.viewmodel.TopicsViewModel_HiltModules$BindsModule;
import dramelio.superchofe.ui.topics.quiz.viewmodel.QuizViewModel_HiltModules$BindsModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each BindsModule puts one view model into the maps the factory reads. A view model whose module
 * is missing from this list cannot be created through Hilt, even if it is annotated.
 * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own bindings, so it must
 * stay alongside the screen modules. Order in this array does not matter, but each module should
 * appear once. When a view model is added or removed, its BindsModule has to be added or removed
 * here too.
 */
@Subcomponent(
    modules = {
      LicensesViewModel_HiltModules$BindsModule.class,
      ContentViewModel_HiltModules$BindsModule.class,
      GlossaryViewModel_HiltModules$BindsModule.class,
      LessonViewModel_HiltModules$BindsModule.class,
      QuizViewModel_HiltModules$BindsModule.class,
      TopicsViewModel_HiltModules$BindsModule.class,
      UpdateWisdomViewModel_HiltModules$BindsModule.class,
      OnBoardingViewModel_HiltModules$BindsModule.class,
      PermissionsViewModel_HiltModules$BindsModule.class,
      SplashViewModel_HiltModules$BindsModule.class,
      MainViewModel_HiltModules$BindsModule.class,
      MoreViewModel_HiltModules$BindsModule.class,
      SignalsViewModel_HiltModules$BindsModule.class,
      TestsViewModel_HiltModules$BindsModule.class,
      GamesViewModel_HiltModules$BindsModule.class,
      GetQuestionsViewModel_HiltModules$BindsModule.class,
      QuizOnlineViewModel_HiltModules$BindsModule.class,
      TestViewModel_HiltModules$BindsModule.class,
      SyncTestsViewModel_HiltModules$BindsModule.class,
      SignInViewModel_HiltModules$BindsModule.class,
      SignUpViewModel_HiltModules$BindsModule.class,
      SchoolsViewModel_HiltModules$BindsModule.class,
      SettingsViewModel_HiltModules$BindsModule.class,
      SignalOfDayDialogViewModel_HiltModules$BindsModule.class,
      EditProfileViewModel_HiltModules$BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    }
)
public abstract class ViewModelSubcomponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Hilt's factory creates a fresh subcomponent through this builder for each view model it
  // constructs, so scoped bindings are not shared between view models. The setter and build
  // methods come from ViewModelComponentBuilder, and this interface adds none.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
