package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed references to the activity_main views. MainActivity binds them itself; rootView is the
 * layout's root ConstraintLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
