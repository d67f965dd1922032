/*
 * Lists a beneficiary's identification images and passes the tapped one's URL to ViewImage. The
 * beneficiary ID comes from the hosting activity's intent and the view model loads that
 * beneficiary. Its identifications and error LiveData then drive the adapter, a snackbar and the
 * progress bar.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import ke.co.carepay.mtibaagent.databinding.FragmentViewImagesBinding;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.ViewImage;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.ViewImageViewModel;

public class ViewImagesFragment extends BaseFragment {
    private FragmentViewImagesBinding binding;
    private ViewImageViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentViewImagesBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ViewImageViewModel.class);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL));
        // Reads the ID from the activity's intent extras, not from fragment arguments; without the
        // key nothing is loaded and the progress bar stays visible.
        final Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null && extras.containsKey("BENEFICIARY_ID")) {
            long beneficiaryId = extras.getLong("BENEFICIARY_ID");
            viewModel.getBeneficiaryById(beneficiaryId);
        }
        viewModel.identifications.observe(getViewLifecycleOwner(), identifications -> {
            // Each emission replaces the adapter with a new one built from the latest list.
            binding.recyclerView.setAdapter(new ImagesAdapter(identifications, this::showIdentification));
            binding.progressBar.setVisibility(View.INVISIBLE);
        });

        // Errors also hide the progress bar, so it does not keep showing after a failed load.
        viewModel.error.observe(getViewLifecycleOwner(), s -> {
            Snackbar.make(binding.recyclerView, s, Snackbar.LENGTH_LONG).show();
            binding.progressBar.setVisibility(View.INVISIBLE);
        });

        return binding.getRoot();
    }

    private void showIdentification(Identification identification) {
        ViewImage.start(requireActivity(), identification.getImageUrl());
    }
}
