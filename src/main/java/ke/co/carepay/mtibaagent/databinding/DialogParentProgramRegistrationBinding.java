/*
 * Abstract binding base for the parent program registration dialog, exposing one non-null
 * RecyclerView that a subclass supplies through the constructor.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogParentProgramRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView programRecycler;
    protected DialogParentProgramRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView programRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the list reference cannot change after construction.
        this.programRecycler = programRecycler;
    }
}
