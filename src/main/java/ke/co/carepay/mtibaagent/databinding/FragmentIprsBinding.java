/*
 * Keeps final references to the Iprs fragment's widgets: the idNumber and dateOfBirth text inputs,
 * progressBar4, the validate button and the root LinearLayout itself. A subclass constructor sets
 * them once, after ViewDataBinding is initialised.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentIprsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText idNumber;
    @NonNull
    public final ProgressBar progressBar4;
    /**
     * Holds the top LinearLayout, so callers can reach the root view with its concrete type.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button validate;
    /**
     * Arguments come in field-name order, and a subclass must match it.
     */
    protected FragmentIprsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText dateOfBirth
        , TextInputEditText idNumber
        , ProgressBar progressBar4
        , LinearLayout root
        , Button validate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirth = dateOfBirth;
        this.idNumber = idNumber;
        this.progressBar4 = progressBar4;
        this.root = root;
        this.validate = validate;
    }
}
