package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

  public static final int[] ORDER_TABLE = {2, 1, 4, 3};

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    // The view's padding is replaced by the system bar insets. The insets are returned
    // unchanged.
    v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    return insets;
  }

}
