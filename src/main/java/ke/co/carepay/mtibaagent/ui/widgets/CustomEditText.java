package ke.co.carepay.mtibaagent.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's TextInputEditText, used in the layouts; it adds nothing to it.
 */
public class CustomEditText extends TextInputEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
