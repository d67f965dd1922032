/*
 * Lists the dependants of the member the application holds as its searched user. onCreateView
 * shows the progress bar and asks a new BeneficiaryPresenter to load by that member's userRef. The
 * presenter answers through the BeneficiaryView callbacks: a loaded list becomes a new adapter, a
 * network error becomes a Snackbar, and an expired token opens the login screen. The binding is
 * the state these callbacks share. It is cleared in onDestroyView and checked in every callback
 * that touches views, so a reply that arrives after the view is gone changes nothing.
 */
package ke.co.carepay.mtibaagent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.FragmentBeneficiaryBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemBeneficiaryBinding;
import ke.co.carepay.mtibaagent.interfaces.BeneficiaryView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.BeneficiaryPresenter;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.BaseFragment;
import ke.co.carepay.mtibaagent.utils.GlideApp;

/**
 * The profile's Dependants tab: lists the searched member's dependants.
 */
public class BeneficiariesFragment extends BaseFragment implements BeneficiaryView {

    private FragmentBeneficiaryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        showProgress(true, null);
        // The request starts on each view creation, so returning to this tab after its view was
        // destroyed loads the list again.
        new BeneficiaryPresenter(app, requireContext(), this).onLoadBeneficiaries(app.getSearchedUser().getUserRef());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree and is the signal the null checks below rely
        // on to ignore late callbacks.
        binding = null;
    }

    @Override
    public void onFinishedLoading(List<User> beneficiaryList) {
        // The load is asynchronous and can finish after onDestroyView, when binding.recycler would
        // throw a NullPointerException.
        if (binding == null) return;
        showProgress(false, null);
        // A fresh adapter per load replaces whatever list was shown before, instead of appending
        // to it.
        binding.recycler.setAdapter(new BeneficiaryAdapter(beneficiaryList));
    }

    @Override
    public void showProgress(boolean show, String action) {
        // The action argument is ignored; only the spinner's visibility changes.
        if (binding != null) binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNetworkError(String msg) {
        if (binding == null) return;
        showProgress(false, null);
        Snackbar.make(binding.recycler, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void expiredToken() {
        // getActivity is null once the fragment is detached, and then no login screen is opened.
        if (getActivity() != null) LoginActivity.start(getActivity());
    }

    /**
     * Kept as an inner class so its holders can call the fragment's requireContext, which throws
     * if the fragment is no longer attached. It shows the list it was given.
     */
    class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {
        private final List<User> users;

        BeneficiaryAdapter(List<User> users) {
            this.users = users;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemBeneficiaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(users.get(position));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ListItemBeneficiaryBinding item;

            ViewHolder(ListItemBeneficiaryBinding item) {
                super(item.getRoot());
                this.item = item;
            }

            /**
             * executePendingBindings applies the new user at once, so a recycled row never shows
             * the previous user's data for a frame.
             */
            void bind(User user) {
                item.setUser(user);
                item.setContext(requireContext());
                item.executePendingBindings();
                // The photo is the identification stored under the HEADSHOT key; a user without
                // one gives a null url, which Glide shows as the placeholder.
                Identification headshot = user.getIdentifications().get("HEADSHOT");
                String url = headshot != null ? headshot.getImageUrl() : null;
                GlideApp.with(requireContext())
                        .load(url)
                        .placeholder(R.drawable.person_image_empty)
                        .fitCenter()
                        .into(item.ivUserProfilePhoto);
            }
        }
    }
}
