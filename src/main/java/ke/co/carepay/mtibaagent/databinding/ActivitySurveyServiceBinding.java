/*
 * Gives typed access to the four views of the survey-service layout (a progress bar, a question
 * list, a navigation spinner and a toolbar) and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * fills in the default binding component and delegates to its twin that takes one, which passes
 * the layout id to a ViewDataBinding helper. Concrete subclasses supply the view references
 * through the protected constructor.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.R;

public abstract class ActivitySurveyServiceBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final RecyclerView questions;
    @NonNull
    public final Spinner spinnerNav;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The view fields are final and set only here; the local field count is passed straight to
     * ViewDataBinding.
     */
    protected ActivitySurveyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar3, RecyclerView questions, Spinner spinnerNav, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar3 = progressBar3;
        this.questions = questions;
        this.spinnerNav = spinnerNav;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivitySurveyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySurveyServiceBinding>inflateInternal(inflater, R.layout.activity_survey_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySurveyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the returned binding's root view is detached, and
        // the caller must add it to a parent.
        return ViewDataBinding.<ActivitySurveyServiceBinding>inflateInternal(inflater, R.layout.activity_survey_service, null, false, component);
    }
    public static ActivitySurveyServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySurveyServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_survey_service; otherwise
        // ViewDataBinding cannot map it to this type.
        return (ActivitySurveyServiceBinding)bind(component, view, R.layout.activity_survey_service);
    }
}
