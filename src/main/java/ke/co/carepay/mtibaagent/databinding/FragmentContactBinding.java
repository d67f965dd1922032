/*
 * Holds final references to the contact fragment's widgets: four region-level
 * AutoCompleteTextViews (region, subRegion, subSubRegion, subSubSubRegion), four loader
 * ProgressBars, a preferredClinic picker, an overall progressBar and a next button. A subclass
 * constructor passes each view in once, after ViewDataBinding is set up, and the references never
 * change afterwards.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final Button next;
    @NonNull
    public final AutoCompleteTextView preferredClinic;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar rLoader;
    @NonNull
    public final AutoCompleteTextView region;
    @NonNull
    public final ProgressBar srLoader;
    @NonNull
    public final ProgressBar ssrLoader;
    @NonNull
    public final ProgressBar sssrLoader;
    @NonNull
    public final AutoCompleteTextView subRegion;
    @NonNull
    public final AutoCompleteTextView subSubRegion;
    @NonNull
    public final AutoCompleteTextView subSubSubRegion;
    /**
     * Parameters are ordered by field name, not by position in the layout, so a subclass must pass
     * its views in exactly this sequence. Swapping two arguments of the same type compiles but
     * binds the wrong widget.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button next
        , AutoCompleteTextView preferredClinic
        , ProgressBar progressBar
        , ProgressBar rLoader
        , AutoCompleteTextView region
        , ProgressBar srLoader
        , ProgressBar ssrLoader
        , ProgressBar sssrLoader
        , AutoCompleteTextView subRegion
        , AutoCompleteTextView subSubRegion
        , AutoCompleteTextView subSubSubRegion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.preferredClinic = preferredClinic;
        this.progressBar = progressBar;
        this.rLoader = rLoader;
        this.region = region;
        this.srLoader = srLoader;
        this.ssrLoader = ssrLoader;
        this.sssrLoader = sssrLoader;
        this.subRegion = subRegion;
        this.subSubRegion = subSubRegion;
        this.subSubSubRegion = subSubSubRegion;
    }
}
