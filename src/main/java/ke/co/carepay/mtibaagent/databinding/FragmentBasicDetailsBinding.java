/*
 * Declares the binding for the basic-details fragment: eight non-null view handles, fixed at
 * construction, and no bindable variables. They are five text inputs, a date-of-birth input
 * layout, a next button and the LinearLayout root.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBasicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final TextInputEditText gender;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputLayout layoutDob;
    @NonNull
    public final TextInputEditText middleName;
    @NonNull
    public final Button next;
    /**
     * A view field named root; the subclass fills it with mapped slot 0, the layout root itself.
     */
    @NonNull
    public final LinearLayout root;
    protected FragmentBasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText dateOfBirth
        , TextInputEditText firstName
        , TextInputEditText gender
        , TextInputEditText lastName
        , TextInputLayout layoutDob
        , TextInputEditText middleName
        , Button next
        , LinearLayout root
    ) {
        // ViewDataBinding receives the real root view, and the eight handles are assigned after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.layoutDob = layoutDob;
        this.middleName = middleName;
        this.next = next;
        this.root = root;
    }
}
