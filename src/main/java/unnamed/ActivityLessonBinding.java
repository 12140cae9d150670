/*
 * Holds the lesson screen's views as typed final fields set once by the constructor: the title,
 * content text, image, rating button, floating action button and toolbar.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed references to the activity_lesson views the caller uses. root is the layout's root
 * CoordinatorLayout.
 */
public final class ActivityLessonBinding {
    /**
     * No getRoot accessor exists here, so callers use root directly.
     */
    public final CoordinatorLayout root;

    public final MaterialButton btnRatingLesson;

    public final FloatingActionButton fabIsRead;

    public final ImageView imageViewImage;

    public final TextView textViewContent;

    public final TextView textViewTitle;

    public final MaterialToolbar toolbar;

    /**
     * Views are stored as given. textViewContent and textViewTitle share a type, so swapping them
     * still compiles and only position keeps them apart.
     */
    public ActivityLessonBinding(CoordinatorLayout root, MaterialButton btnRatingLesson,
                                 FloatingActionButton fabIsRead, ImageView imageViewImage,
                                 TextView textViewContent, TextView textViewTitle,
                                 MaterialToolbar toolbar) {
        this.root = root;
        this.btnRatingLesson = btnRatingLesson;
        this.fabIsRead = fabIsRead;
        this.imageViewImage = imageViewImage;
        this.textViewContent = textViewContent;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }
}
