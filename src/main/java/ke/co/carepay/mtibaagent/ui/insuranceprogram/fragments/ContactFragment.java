/*
 * Address step: the user picks a region, then a sub-region, a sub-sub-region and a
 * sub-sub-sub-region, plus a preferred clinic. Each is an autocomplete field whose adapter is
 * built from the id of the item picked one level up, so levels must be chosen in order. Adapters
 * report loading through progressHandler and failures through error, shown as a toast. Next checks
 * the picks and, when all pass, writes the registration back to the view model and navigates to
 * the photo step.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.ProviderAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.RegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.FragmentContactBinding;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;

public class ContactFragment extends BaseFragment {

    private FragmentContactBinding binding;
    private RegistrationViewModel viewModel;
    private Registration registration;
    /**
     * Adapters post error messages here; the observer shows each one as a long toast.
     */
    private MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * The objects picked at each level; null until the user picks one, and each one's id builds
     * the next level's adapter.
     */
    private SubSubRegion subSubRegion;
    private Region region;
    private SubRegion subRegion;
    /**
     * Adapters post pairs of a loader view id and a visibility; for example (R.id.srLoader,
     * View.GONE) hides the sub-region loader. The id must be one of the keys in progressBars().
     */
    private MutableLiveData<Pair<Integer, Integer>> progressHandler = new MutableLiveData<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        setupObservers();
        setupEventHandlers();
        return binding.getRoot();
    }

    private void setupEventHandlers() {
        binding.next.setOnClickListener(l -> inputValidation());
    }

    private void inputValidation() {
        // When the beneficiary came from a search, the three region objects are replaced with
        // empty ones so their checks only need text in the fields.
        if (registration.beneficiary.searched) {
            region = new Region();
            subSubRegion = new SubSubRegion();
            subRegion = new SubRegion();
        }
        // validate returns true on an error, so b1 to b4 are failure flags and all four must be
        // false to proceed.
        boolean b1 = validate(binding.region, region);
        boolean b2 = validate(binding.subRegion, subRegion);
        boolean b3 = validate(binding.subSubRegion, subSubRegion);
        boolean b4 = false;

        // In update mode the clinic field is disabled and not checked, leaving b4 false.
        if (isUpdate()) {
            binding.preferredClinic.setEnabled(false);
        } else {
            b4 = validate(binding.preferredClinic, registration.beneficiary.preferredProvider);
        }

        if (!b1 && !b2 && !b3 && !b4) {
            viewModel.updateRegistrant(registration, false);
            navigate(ContactFragment.this, R.id.action_contactFragment_to_photoFragment);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // super.onAttach has already set app, programId and the screen tag; this assigns app again
        // from the same application context.
        app = (MtibaApplication) requireActivity().getApplicationContext();
    }

    private void setupObservers() {
        error.observe(getViewLifecycleOwner(), this::showError);

        viewModel.registrant.observe(getViewLifecycleOwner(), v -> {
            registration = v;
            // Saved names are restored only when the first three levels are all set. Only the text
            // is restored: region, subRegion and subSubRegion keep their values, and lower-level
            // adapters wait for a new pick.
            if (registration != null && registration.beneficiary.region != null && registration.beneficiary.subRegion != null && registration.beneficiary.subSubRegion != null) {
                binding.region.setText(registration.beneficiary.region);
                binding.subRegion.setText(registration.beneficiary.subRegion);
                binding.subSubRegion.setText(registration.beneficiary.subSubRegion);
                if (registration.beneficiary.subSubSubRegion != null) {
                    binding.subSubSubRegion.setText(registration.beneficiary.subSubSubRegion);
                }
                if (registration.beneficiary.region != null) {
                    setupProviderSearch();
                }
            }
            // Runs on every emission, attaching a new region adapter each time, even when
            // registration is null.
            setupAutoCompleteViews();
        });

        progressHandler.observe(getViewLifecycleOwner(), v -> {
            if (v != null) {
                View view = progressBars().get(v.first);
                view.setVisibility(v.second);
            }
        });
    }

    private void showError(String v) {
        Toast.makeText(requireActivity(), v, Toast.LENGTH_LONG).show();
    }

    private void setupAutoCompleteViews() {
        RegionAutoCompleteAdapter regionAdapter = new RegionAutoCompleteAdapter(requireActivity(), app.getUserService());
        setupRegion(regionAdapter);
    }

    private void setupRegion(RegionAutoCompleteAdapter regionAutoCompleteAdapter) {
        // Focusing the region field clears all four levels in both the views and the registration,
        // so a new region never leaves stale lower levels.
        binding.region.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.region.setText("");
                binding.subRegion.setText("");
                binding.subSubRegion.setText("");
                binding.subSubSubRegion.setText("");
                registration.beneficiary.region = "";
                registration.beneficiary.subRegion = "";
                registration.beneficiary.subSubRegion = "";
                registration.beneficiary.subSubSubRegion = "";
            }
        });

        regionAutoCompleteAdapter.viewState = progressHandler;
        regionAutoCompleteAdapter.errorHandler = error;
        binding.region.setAdapter(regionAutoCompleteAdapter);
        // Picking a region stores it, builds the sub-region list for its id and rebuilds the
        // clinic search for the region name.
        binding.region.setOnItemClickListener((parent, view, position, id) -> {
            region = (Region) parent.getItemAtPosition(position);
            registration.beneficiary.region = region.getName();
            setupSubRegion();
            hideKeyboard();
            setupProviderSearch();
        });
    }

    /**
     * Called only after a region is picked, since the adapter below needs region's id.
     */
    private void setupSubRegion() {
        binding.subRegion.setOnFocusChangeListener((v, hasFocus) -> {
            // With no region object, the user is sent back to the region field and the lower
            // levels are cleared.
            if (hasFocus && region == null) {
                showError(getString(R.string.region_error));
                binding.region.setText("");
                binding.region.requestFocus();
                binding.subRegion.setText("");
                binding.subSubRegion.setText("");
                binding.subSubSubRegion.setText("");
                registration.beneficiary.subRegion = "";
                registration.beneficiary.subSubRegion = "";
                registration.beneficiary.subSubSubRegion = "";
            }
        });

        SubRegionAutoCompleteAdapter subRegionAutoCompleteAdapter = new SubRegionAutoCompleteAdapter(requireActivity(), app.getUserService(), region.getId());
        subRegionAutoCompleteAdapter.viewState = progressHandler;
        subRegionAutoCompleteAdapter.errorHandler = error;
        binding.subRegion.setAdapter(subRegionAutoCompleteAdapter);
        binding.subRegion.setOnItemClickListener((parent, view, position, id) -> {
            subRegion = (SubRegion) parent.getItemAtPosition(position);
            registration.beneficiary.subRegion = subRegion.getName();
            hideKeyboard();
            setupSubSubRegion();
        });
    }

    private void setupSubSubRegion() {
        binding.subSubRegion.setOnFocusChangeListener((v, hasFocus) -> {
            // With no sub-region object it clears the lowest level and moves focus there.
            if (hasFocus && subRegion == null) {
                showError(getString(R.string.region_sub_region));
                binding.subSubSubRegion.setText("");
                binding.subSubSubRegion.requestFocus();
                registration.beneficiary.subSubRegion = "";
                registration.beneficiary.subSubSubRegion = "";
            }
        });

        SubSubRegionAutoCompleteAdapter subRegionAutoCompleteAdapter = new SubSubRegionAutoCompleteAdapter(requireActivity(), app.getUserService(), subRegion.getId());
        subRegionAutoCompleteAdapter.viewState = progressHandler;
        subRegionAutoCompleteAdapter.errorHandler = error;
        binding.subSubRegion.setAdapter(subRegionAutoCompleteAdapter);
        binding.subSubRegion.setOnItemClickListener((parent, view, position, id) -> {
            subSubRegion = (SubSubRegion) parent.getItemAtPosition(position);
            // Unlike the other levels, this name is stored uppercased.
            registration.beneficiary.subSubRegion = subSubRegion.getName().toUpperCase();
            hideKeyboard();
            setupSubSubSubRegion();
        });
    }

    private void setupSubSubSubRegion() {
        binding.subSubSubRegion.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && subSubRegion == null) {
                showError(getString(R.string.enter_sub_sub_region));
                binding.subSubRegion.setText("");
                binding.subSubRegion.requestFocus();
                binding.subSubSubRegion.setText("");
                registration.beneficiary.subSubSubRegion = "";
            }
        });
        // Needs subSubRegion, which the item click above sets just before calling this.
        SubSubSubRegionAutoCompleteAdapter subSubSubRegionAutoCompleteAdapter = new SubSubSubRegionAutoCompleteAdapter(requireActivity(), app.getUserService(), subSubRegion.getId());
        subSubSubRegionAutoCompleteAdapter.viewState = progressHandler;
        subSubSubRegionAutoCompleteAdapter.errorHandler = error;
        binding.subSubSubRegion.setAdapter(subSubSubRegionAutoCompleteAdapter);
        // The lowest level only sets the registration and the text; nothing further is set up.
        binding.subSubSubRegion.setOnItemClickListener((parent, view, position, id) -> {
            SubSubSubRegion subSubSubRegion = (SubSubSubRegion) parent.getItemAtPosition(position);
            registration.beneficiary.subSubSubRegion = subSubSubRegion.getName();
            binding.subSubSubRegion.setText(subSubSubRegion.getName());
            hideKeyboard();
        });
    }

    private void setupProviderSearch() {
        binding.preferredClinic.setOnFocusChangeListener((v, hasFocus) -> {
            // Only null counts here; the empty string the region focus listener writes does not
            // trigger it.
            if (hasFocus && registration.beneficiary.region == null) {
                showError(getString(R.string.region_error));
                binding.region.setText("");
                binding.region.requestFocus();
            }
        });

        // Search is scoped by the program id read in onAttach and by the region name, so it is
        // rebuilt whenever a region is picked or restored.
        ProviderAutoCompleteAdapter providerAutoCompleteAdapter = new ProviderAutoCompleteAdapter(requireActivity(), app.getProgramService(), programId, registration.beneficiary.region);
        binding.preferredClinic.setAdapter(providerAutoCompleteAdapter);
        providerAutoCompleteAdapter.viewState = progressHandler;
        providerAutoCompleteAdapter.errorHandler = error;
        binding.preferredClinic.setOnItemClickListener((parent, view, position, id) -> {
            Provider region = (Provider) parent.getItemAtPosition(position);
            // This provider id is what validate later checks for non-null on the clinic field.
            registration.beneficiary.preferredProvider = region.getId();
            binding.preferredClinic.setText(region.getName());
            hideKeyboard();
        });
    }

    /**
     * Maps each loader's view id to its view for the progressHandler observer; a new map is built
     * per update, and an unlisted id makes get return null.
     */
    private Map<Integer, View> progressBars() {
        Map<Integer, View> map = new HashMap<>();
        map.put(R.id.progressBar, binding.progressBar);
        map.put(R.id.rLoader, binding.rLoader);
        map.put(R.id.srLoader, binding.srLoader);
        map.put(R.id.ssrLoader, binding.ssrLoader);
        map.put(R.id.sssrLoader, binding.sssrLoader);
        return map;
    }
}
