/*
 * A MaterialCardView that takes on the CircularRevealWidget contract: reveal info, scrim color and
 * overlay drawable accessors, plus the a and b hooks. Its protected constructor passes a null
 * context to MaterialCardView, so only subclasses or code in this package can create one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {

  protected CircularRevealCardView() {
    super(null);
  }

  @Override
  public final void b() {
    throw null;
  }

  @Override
  public final void a() {
    throw null;
  }

  @Override
  public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
    throw null;
  }

  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    throw null;
  }

  @Override
  public int getCircularRevealScrimColor() {
    throw null;
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    throw null;
  }

  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }
}
