/*
 * Base for the registration step fragments, holding their shared setup and helpers. On attach it
 * caches the application object and the host's program id, then tags the screen, so subclasses can
 * use app and programId from then on. It also offers field validation that marks the enclosing
 * TextInputLayout, date formatting for the date picker, keyboard hiding and the host's primary and
 * update flags. These casts assume the host is a BaseActivity, and an
 * InsuranceRegistrationActivity for isPrimary and isUpdate; any other host makes them throw.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.ui.BaseActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;

public class BaseFragment extends Fragment {
    /**
     * Read once when the fragment is created, so day, month and year give that date as the date
     * picker's starting value; month is zero-based as Calendar returns it.
     */
    private final Calendar calendar = Calendar.getInstance();
    protected DatePickerDialog datePickerDialog;
    protected MtibaApplication app;
    protected Long programId;
    protected int day = calendar.get(Calendar.DAY_OF_MONTH);
    protected int month = calendar.get(Calendar.MONTH);
    protected int year = calendar.get(Calendar.YEAR);

    /**
     * Pads day and month to two digits and joins them as year-month-day; month must already be
     * one-based. For example (1990, 3, 7) gives "1990-03-07" and (2001, 12, 25) gives
     * "2001-12-25".
     */
    protected String formatDate(int year, int month, int day) {
        String dayFormatted = String.valueOf(day).length() > 1 ? String.valueOf(day) : String.format("0%d", day);
        String monthFormatted = String.valueOf(month).length() > 1 ? String.valueOf(month) : String.format("0%d", month);
        return String.format("%d-%s-%s", year, monthFormatted, dayFormatted);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        app = (MtibaApplication) requireActivity().getApplicationContext();
        programId = ((BaseActivity) requireActivity()).getProgramId();
        tagScreen();
    }

    /**
     * Returns true when the field is empty, so true means failure. The grandparent TextInputLayout
     * then shows the "enter" string plus the lowercased hint, which must be set. A non-empty field
     * clears and disables the error.
     */
    protected Boolean validate(TextInputEditText value) {
        TextInputLayout parent = (TextInputLayout) value.getParent().getParent();
        boolean hasError = TextUtils.isEmpty(value.getText().toString());
        if (hasError) {
            parent.setError(String.format("%s %s", getString(R.string.enter), value.getHint().toString().toLowerCase()));

            return true;
        }
        parent.setError(null);
        parent.setErrorEnabled(false);
        return false;
    }

    /**
     * Returns true when the text is empty or o, the object picked for this field, is null, so
     * typed text with no selection still fails.
     */
    protected Boolean validate(AutoCompleteTextView value, Object o) {
        TextInputLayout parent = (TextInputLayout) value.getParent().getParent();
        boolean hasError = TextUtils.isEmpty(value.getText().toString()) || o == null;
        if (hasError) {
            parent.setError(getString(R.string.invalid_input));
            return true;
        }
        parent.setError(null);
        parent.setErrorEnabled(false);
        return false;
    }

    protected void navigate(Fragment fragment, int id) {
        NavHostFragment.findNavController(fragment).navigate(id);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = requireActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(requireActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected boolean isPrimary() {
        return ((InsuranceRegistrationActivity) requireActivity()).isPrimary();
    }

    protected boolean isUpdate() {
        return ((InsuranceRegistrationActivity) requireActivity()).isUpdate();
    }

    /**
     * Uses the runtime class, so each subclass is tagged under its own simple name.
     */
    protected void tagScreen() {
        ((BaseActivity) requireActivity()).tagScreen(getClass().getSimpleName());
    }
}
