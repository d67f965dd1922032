/*
 * Abstract binding base for the search-results dialog, holding one non-null RecyclerView handle,
 * results, supplied by the subclass constructor.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView results;
    protected DialogSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView results
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once, so callers can keep this reference for the binding's lifetime.
        this.results = results;
    }
}
