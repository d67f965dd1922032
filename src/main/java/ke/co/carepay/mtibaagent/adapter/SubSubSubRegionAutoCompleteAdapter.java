/*
 * Feeds an auto-complete field with sub-sub-sub-regions under one sub-sub-region, fetched from the
 * user service using the typed text. A filter pass cancels the last executed request, posts the
 * sssrLoader as visible, and enqueues a new query. The response callback either replaces mData and
 * notifies the list, or posts a parsed error. getView shows each region's name in a spinner item
 * layout. The LiveData fields viewState and errorHandler are optional observers that callers set
 * after construction.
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
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubSubSubRegionAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Needed only to get a LayoutInflater when getView has no view to reuse.
     */
    private Context context;
    /**
     * Starts as an empty list, so getCount is 0 before the first response; each successful body
     * then replaces it.
     */
    private List<SubSubSubRegion> mData;
    private UserService userService;
    private Long subSubRegionId;
    /**
     * Receives (view id, visibility) pairs that show or hide R.id.sssrLoader; null means no loader
     * updates.
     */
    public MutableLiveData<Pair<Integer, Integer>> viewState;
    public MutableLiveData<String> errorHandler;
    /**
     * Keeps the newest request so that typing again can cancel it before a new query starts.
     */
    Call<List<SubSubSubRegion>> call;

    public SubSubSubRegionAutoCompleteAdapter(Context context, UserService userService, Long subSubRegionId) {
        this.context = context;
        this.userService = userService;
        this.subSubRegionId = subSubRegionId;
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {

        return mData.size();
    }

    @Override
    public SubSubSubRegion getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // All items share id 0.
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates spinner_item_black only when no view is recycled; the cast that follows expects
        // a CustomTextView at its root.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item_black, parent, false);
        }
        CustomTextView textView = (CustomTextView) view;
        textView.setText(getItem(position).getName());
        return view;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                if (charSequence != null) {
                    // Cancelling only an executed call avoids touching a call that has not
                    // started; its onFailure then returns early.
                    if (call != null && call.isExecuted()) {
                        call.cancel();
                    }

                    if (viewState != null) {
                        viewState.postValue(new Pair<>(R.id.sssrLoader, View.VISIBLE));
                    }
                    // The typed text becomes the query string, for example "Kib" from typing
                    // "Kib"; the first argument is always 1.
                    call = userService.getSubSubSubRegions(1L, subSubRegionId, "" + charSequence);
                    call.enqueue(new Callback<List<SubSubSubRegion>>() {
                        @Override
                        public void onResponse(Call<List<SubSubSubRegion>> call, Response<List<SubSubSubRegion>> response) {
                            if (response.isSuccessful()) {
                                // The list is swapped and refreshed here, inside the callback,
                                // when the response is successful.
                                mData = response.body();
                                filterResults.values = mData;
                                filterResults.count = mData.size();
                                notifyDataSetChanged();
                            } else if (errorHandler != null) {
                                // A failed HTTP response is passed to UserServiceErrors, and its
                                // message goes to errorHandler.
                                errorHandler.postValue(UserServiceErrors.parseAuthenticationError(response).getMessage());

                            }

                            // The loader is hidden whether or not the response was successful.
                            if (viewState != null) {
                                viewState.postValue(new Pair<>(R.id.sssrLoader, View.GONE));
                            }

                        }

                        @Override
                        public void onFailure(Call<List<SubSubSubRegion>> call, Throwable t) {
                            // The stack trace is printed for every failure, cancelled or not.
                            t.printStackTrace();
                            // A cancelled request leaves the loader and errors alone, since a
                            // newer request has taken its place.
                            if (call.isCanceled()) {
                                return;
                            }
                            // The loader is hidden and the message posted only when both observers
                            // are set.
                            if (viewState != null && errorHandler != null) {
                                viewState.postValue(new Pair<>(R.id.sssrLoader, View.GONE));
                                errorHandler.postValue(t.getMessage());
                            }
                        }
                    });


                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // The list is refreshed when results has a positive count. It is invalidated when
                // results is null or empty.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

}
