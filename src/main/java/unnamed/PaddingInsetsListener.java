package unnamed;

import android.view.View;

import dramelio.superchofe.ui.onboarding.OnBoardingActivity;

public final class PaddingInsetsListener implements InsetsListener {

  public static final int[] ORDER_TABLE = {2, 1, 4, 3};

  @Override
  public InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
    // read only for its side effect on OnBoardingActivity's static state
    int initFlag = OnBoardingActivity.initFlag;
    InsetValues padding = insets.impl.getInsets(519);
    // The view's padding is replaced by the insets for type mask 519. The insets are returned
    // unchanged.
    v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    return insets;
  }

}
