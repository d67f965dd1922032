/*
 * Holds final references to the program fragment's progress bar and recyclerPrograms list. A
 * subclass constructor passes them in once, after ViewDataBinding is initialised with the
 * component, root and observed-field count.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProgramBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerPrograms;
    protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerPrograms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerPrograms = recyclerPrograms;
    }
}
