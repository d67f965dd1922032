/*
 * Shows a generic list as a Material bottom sheet, with each row showing an item's toString text,
 * and hands the tapped item to a caller-supplied Callback. The fragment holds the list and the
 * callback. The inner adapter and view holder read both through the enclosing instance, so rows
 * reflect whatever list was given at construction.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ListItemBottomSheetBinding;

public class BottomSheetFragment<T> extends BottomSheetDialogFragment {

    private List<T> items = new ArrayList<>();
    private final Callback callback;

    public BottomSheetFragment() {
        // Used when the framework restores a sheet that was showing; the restored sheet lists nothing.
        this(new ArrayList<>(), null);
    }

    /**
     * The given list is kept by reference, so later changes the caller makes to it show up in the
     * adapter, though nothing here tells the adapter about them.
     */
    public BottomSheetFragment(List<T> items, Callback callback) {
        this.items.clear();
        this.items = items;
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // A new adapter is made each time the view is created, and it reads straight from items.
        recyclerView.setAdapter(new BottomSheetAdapter());
        return view;
    }

    /**
     * Reads the current list, so it reflects any changes the caller made to the list it passed in.
     */
    public boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public interface Callback {
        void onItemSelected(Object item);
    }

    class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetViewHolder> {

        @NonNull
        @Override
        public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemBottomSheetBinding listItemBottomSheetBinding = ListItemBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BottomSheetViewHolder(listItemBottomSheetBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
            T item = items.get(position);
            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        private final ListItemBottomSheetBinding listItem;

        public BottomSheetViewHolder(ListItemBottomSheetBinding listItem) {
            super(listItem.getRoot());
            this.listItem = listItem;

            // The click looks up the item by the holder's adapter position at tap time, not the
            // position it was bound at, and passes it to the callback as a plain Object.
            this.listItem.getRoot().setOnClickListener(v -> callback.onItemSelected(items.get(getAdapterPosition())));
        }

        public void bind(T item) {
            this.listItem.name.setText(item.toString());
        }

    }
}
