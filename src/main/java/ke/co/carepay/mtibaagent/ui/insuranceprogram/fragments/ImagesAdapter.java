/*
 * Shows a list of Identification entries as one text row each and forwards a tapped row's entry to
 * the callback. It keeps the list it was given, so edits to that list appear only after the owner
 * notifies the adapter.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Identification;

class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {
    private final List<Identification> items;
    private final OnClickListener callback;
    ImagesAdapter(List<Identification> items, OnClickListener callback) {
        this.items = items;
        this.callback = callback;
    }



    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_images, parent, false);
        // The row layout's root must be a TextView, since it is cast directly.
        return new ImageViewHolder(((TextView) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Identification item = items.get(position);
        holder.bind(item);
        // The listener is set on every bind, capturing the entry at this position, so a recycled
        // row always reports its current entry.
        holder.itemView.setOnClickListener(x->callback.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final TextView view;

        public ImageViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.view = itemView;

        }

        public void bind(Identification identification) {
            // Underscores in the type become spaces, so "A_B" displays as "A B".
            this.view.setText(identification.getIdentificationType().replace("_", " "));
        }
    }


    public interface OnClickListener {
        void onItemClick(Identification item);
    }
}
