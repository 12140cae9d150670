/*
 * On click, shrinks the dialog's accept button to 95% over 100 ms, then runs a ScaleEndAction with
 * the button and an ActionFunction for the host.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ScaleClickListener implements View.OnClickListener {
    public final QuizResultDialog host;
    public final DialogQuizResultBinding binding;

    public ScaleClickListener(QuizResultDialog host, DialogQuizResultBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The animated button comes from the binding, not from the clicked view.
        Button btn = binding.buttonAccept;
        ActionFunction end = new ActionFunction(2, host);
        btn.animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(100)
                .withEndAction(new ScaleEndAction(btn, end))
                .start();
    }
}
