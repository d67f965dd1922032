/*
 * Supplies an autocomplete dropdown with the sub-regions of the region chosen at construction.
 * Each filter pass shows srLoader through viewState, blocks on getSubRegions with that regionId
 * and the typed text, hides the loader and reports failures through errorHandler. publishResults
 * then installs the returned list as mData and notifies the view, and getCount, getItem and
 * getView read that list.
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
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

import retrofit2.Response;

/**
 * Autocomplete adapter whose rows are the sub-regions under one region that the server finds
 * for the typed text.
 */
public class SubRegionAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private Context context;
    private List<SubRegion> mData;
    private UserService userService;
    /**
     * Used by every search and never reassigned, so showing another region's sub-regions takes a
     * new adapter.
     */
    private Long regionId;
    /**
     * Optional observers that the caller assigns after construction. While they are null, loader
     * and error updates are skipped. Each pair holds a view id and a visibility.
     */
    public MutableLiveData<Pair<Integer, Integer>> viewState;
    public MutableLiveData<String> errorHandler;

    public SubRegionAutoCompleteAdapter(Context context, UserService userService, Long regionId) {
        this.context = context;
        this.userService = userService;
        this.regionId = regionId;
        // Starts empty, so getCount is 0 until a search publishes rows.
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SubRegion getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Constant 0 for all rows, so only positions distinguish them.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item_black, parent, false);
        }
        // The cast holds only while the root of spinner_item_black is a CustomTextView.
        CustomTextView textView = (CustomTextView) view;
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
                    // A null constraint skips the server call and the loader, and the empty
                    // results clear the list in publishResults.
                    return filterResults;
                }
                if (viewState != null) {
                    viewState.postValue(new Pair<>(R.id.srLoader, View.VISIBLE));
                }
                try {
                    // execute is synchronous and holds the worker thread until a response or an
                    // exception arrives.
                    Response<List<SubRegion>> response = userService.getSubRegions(1L, regionId, "" + charSequence).execute();
                    // A success with a null body falls through to the error branch.
                    if (response.isSuccessful() && response.body() != null) {
                        filterResults.values = response.body();
                        filterResults.count = response.body().size();
                    } else if (errorHandler != null) {
                        // An exception from the error parser is caught by the same catch, which
                        // posts its message instead.
                        errorHandler.postValue(UserServiceErrors.parseAuthenticationError(response).getMessage());
                    }
                } catch (Exception e) {
                    if (errorHandler != null) {
                        errorHandler.postValue(e.getMessage());
                    }
                }
                if (viewState != null) {
                    // Outside the try, so it also runs after a caught failure. postValue delivers
                    // only the latest pending value, so a fast response can hide the VISIBLE
                    // update entirely.
                    viewState.postValue(new Pair<>(R.id.srLoader, View.GONE));
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is swapped on the main thread. No rows invalidate the dropdown.
                if (results != null && results.count > 0) {
                    mData = (List<SubRegion>) results.values;
                    notifyDataSetChanged();
                } else {
                    mData = new ArrayList<>();
                    // Covers failures, a null constraint and empty server lists, and the previous
                    // rows are discarded.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

}
