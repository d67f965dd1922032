package ke.co.carepay.mtibaagent.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Filters only once typing has paused for FILTER_DELAY_MS, so a remote search is not sent for
 * every keystroke. The loading indicator, if set, shows from the first keystroke until the
 * filter completes.
 */
public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final long FILTER_DELAY_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar loadingIndicator;
    private Runnable pendingFilter;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        loadingIndicator = progressBar;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (loadingIndicator != null) loadingIndicator.setVisibility(View.VISIBLE);
        if (pendingFilter != null) handler.removeCallbacks(pendingFilter);
        pendingFilter = () -> {
            pendingFilter = null;
            DelayAutoCompleteTextView.super.performFiltering(text, keyCode);
        };
        handler.postDelayed(pendingFilter, FILTER_DELAY_MS);
    }

    @Override
    public void onFilterComplete(int count) {
        if (loadingIndicator != null) loadingIndicator.setVisibility(View.GONE);
        super.onFilterComplete(count);
    }
}
