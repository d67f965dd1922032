/*
 * Backs an autocomplete dropdown with provider rows fetched from the server. Typing triggers the
 * Filter: performFiltering shows the progress bar through viewState, runs a blocking
 * searchProviders call with programId, the typed text and regionName, then hides the bar and
 * reports failures through errorHandler. publishResults then replaces mData and notifies the view.
 * getCount, getItem and getView all read mData, so between searches they show the last published
 * result.
 */
package ke.co.carepay.mtibaagent.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

import retrofit2.Response;

/**
 * Autocomplete adapter whose rows are the program's providers that the server finds for the
 * typed text, within the given region when one is named.
 */
public class ProviderAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private Context context;
    private List<Provider> mData;
    private ProgramService programService;
    /**
     * Sent with every search and never reassigned after construction.
     */
    private Long programId;
    /**
     * Null when the three-argument constructor is used, and still passed as the region argument of
     * each search.
     */
    private String regionName;
    /**
     * Optional observers that the caller assigns after construction. While they are null, loader
     * and error updates are skipped. Each pair holds a view id and a visibility.
     */
    public MutableLiveData<Pair<Integer, Integer>> viewState;
    public MutableLiveData<String> errorHandler;

    public ProviderAutoCompleteAdapter(Context context, ProgramService programService, Long programId) {
        this(context, programService, programId, null);
    }

    public ProviderAutoCompleteAdapter(Context context, ProgramService programService, Long programId, String regionName) {
        this.context = context;
        this.programService = programService;
        this.programId = programId;
        this.regionName = regionName;
        // Starts empty, so getCount returns 0 until the first search publishes rows.
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Provider getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item_black, parent, false);
        }
        // The cast requires the root of spinner_item_black to be a CustomTextView, and a recycled
        // view passed back in must be one too.
        CustomTextView textView = (CustomTextView) view;
        // A position beyond mData makes getItem throw IndexOutOfBoundsException.
        textView.setText(getItem(position).getName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the filter's worker thread, so the lookup is made synchronously here and
                // the observers are updated with postValue.
                FilterResults filterResults = new FilterResults();
                if (charSequence == null) {
                    // The empty results have count 0, so publishResults clears the list without
                    // any server call or loader change.
                    return filterResults;
                }
                if (viewState != null) {
                    viewState.postValue(new Pair<>(R.id.progressBar, View.VISIBLE));
                }
                try {
                    Response<List<Provider>> response = programService.searchProviders(programId, "" + charSequence, regionName).execute();
                    // A null body counts as failure even when the status is successful, so it
                    // reaches the error branch.
                    if (response.isSuccessful() && response.body() != null) {
                        filterResults.values = response.body();
                        filterResults.count = response.body().size();
                    } else if (errorHandler != null) {
                        // The error parser runs inside the try, so an exception thrown while
                        // parsing lands in the catch below, which posts that exception's message
                        // instead.
                        errorHandler.postValue(ProgramServiceErrors.parseAuthenticationError(response).getMessage());
                    }
                } catch (Exception e) {
                    if (errorHandler != null) {
                        // getMessage may return null, and null is then posted as is.
                        errorHandler.postValue(e.getMessage());
                    }
                }
                if (viewState != null) {
                    // Sits after the try/catch so the loader is hidden after a success and after a
                    // caught failure. Because postValue keeps only the latest pending value,
                    // observers may see only GONE when the call returns quickly.
                    viewState.postValue(new Pair<>(R.id.progressBar, View.GONE));
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is swapped on the main thread. No rows invalidate the dropdown.
                if (results != null && results.count > 0) {
                    // The server's list object becomes the adapter's data directly.
                    mData = (List<Provider>) results.values;
                    notifyDataSetChanged();
                } else {
                    // Reached for null results, a failed call and a successful empty list alike,
                    // and the previous rows are dropped.
                    mData = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }
        };
    }

}
