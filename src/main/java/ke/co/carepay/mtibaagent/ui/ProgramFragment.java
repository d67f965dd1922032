/*
 * Lists the user's program accounts from ProgramsViewModel, mirrors them on the application
 * object, and offers a dialog of parent programs for continuing a registration. onCreateView
 * inflates the layout, obtains a view model scoped to this fragment and registers observers bound
 * to the view lifecycle, so updates stop when the view is destroyed. Tapping an account stores it
 * as the selected program and opens DependantListActivity with its id; tapping a parent program
 * whose form type is NHIFMNCH stores that program and opens NhifMnchActivity.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Random;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.DialogParentProgramRegistrationBinding;
import ke.co.carepay.mtibaagent.databinding.FragmentProgramBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemBenefitBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemParentProgramBinding;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.BaseFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.ProgramsViewModel;
import ke.co.carepay.mtibaagent.ui.registrationforms.NhifMnchActivity;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class ProgramFragment extends BaseFragment {

    private ProgramsViewModel programsViewModel;
    private FragmentProgramBinding mBinding;
    private final String TAG = ProgramFragment.class.getSimpleName();
    private MtibaApplication mApp;
    /**
     * Intent extra key under which the tapped account's id is passed to DependantListActivity.
     */
    public static final String ACCOUNT_ID = "ACCOUNT_ID";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_program, container, false);

        mApp = (MtibaApplication) getActivity().getApplicationContext();

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across configuration changes.
        programsViewModel = new ViewModelProvider(this).get(ProgramsViewModel.class);

        // Must run after mBinding is set, because every observer writes to views in it.
        setupObservers();
        return mBinding.getRoot();
    }


    private void setupObservers() {
        // Errors are shown as a Snackbar anchored to the program list and hide the progress bar so
        // loading does not appear to continue.
        programsViewModel.error.observe(getViewLifecycleOwner(), errorMessage -> {
            Snackbar.make(mBinding.recyclerPrograms, errorMessage, Snackbar.LENGTH_LONG).show();
            mBinding.progressBar.setVisibility(View.GONE);
        });

        // Each emission builds a new adapter that replaces the old one, then the application's
        // stored programs are cleared and set again so they always match the latest list shown.
        programsViewModel.accounts.observe(getViewLifecycleOwner(), userPrograms -> {
            mBinding.progressBar.setVisibility(View.GONE);
            BenefitAdapter benefitAdapter = new BenefitAdapter(userPrograms);
            mBinding.recyclerPrograms.setAdapter(benefitAdapter);
            mBinding.progressBar.setVisibility(View.GONE);

            //store wallet
            mApp.clearUserPrograms();
            mApp.setUserPrograms(userPrograms);
        });

        programsViewModel.parentProgram.observe(getViewLifecycleOwner(), programs -> {
            // An empty list shows nothing; each non-empty emission builds and shows a new dialog
            // listing those programs.
            if (!programs.isEmpty()) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                // The fragment root is passed only for layout parameters; attachToParent is false
                // so the view ends up in the dialog alone.
                DialogParentProgramRegistrationBinding builder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_parent_program_registration, (ViewGroup) mBinding.getRoot(), false);
                ProgramsAdapter adapter = new ProgramsAdapter(programs);
                builder.programRecycler.setAdapter(adapter);
                mBuilder.setView(builder.getRoot());
                AlertDialog dialog = mBuilder.create();
                // The window background is made transparent after create, when the window exists,
                // so only the layout's own background is drawn around its content.
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dialog.show();
            }
        });

    }

    class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.ViewHolder> {

        /**
         * Keeps the list it was given without copying it, so later changes to that list show only
         * after a notify or a new adapter.
         */
        private List<UserProgram> mDataset;

        public BenefitAdapter(List<UserProgram> mDataset) {
            this.mDataset = mDataset;
        }

        @NonNull
        @Override
        public BenefitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemBenefitBinding binding = ListItemBenefitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitAdapter.ViewHolder holder, int position) {
            holder.bind(mDataset.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ListItemBenefitBinding binding;

            public ViewHolder(@NonNull ListItemBenefitBinding item) {
                super(item.getRoot());
                this.binding = item;
                this.binding.getRoot().setOnClickListener(this);
            }

            public void bind(UserProgram program) {
                // A new random opaque colour is picked on every bind, e.g. argb(255, 12, 200, 90),
                // so a row can change colour when it is scrolled away and bound again.
                Random rnd = new Random();
                int color = android.graphics.Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                // Uses the first character of the program name as the badge letter; an empty name
                // makes charAt(0) throw.
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(program.getProgram().getProgramName().charAt(0)), color);

                binding.textDrawable.setImageDrawable(drawable);

                // Built by joining the from label, the split activation date, a space, the to
                // label and the split expiry date, with no separator added after either label.
                String dates = getString(R.string.from) + Utilities.splitDate(program.getActivationDate()) + " " + getString(R.string.to) + Utilities.splitDate(program.getExpiryDate());
                binding.accountStatus.setText(Utilities.convertAccountStatus(getActivity(), program.getStatus()));
                binding.dates.setText(dates);
                binding.setWallet(program);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // Only checks that the list is not empty before reading the item at the holder's
                // adapter position and storing it as the selected program.
                if (mDataset.size() > 0) {
                    mApp.setSelectedUserProgram(mDataset.get(getAdapterPosition()));
                    Intent dependant = new Intent(getActivity(), DependantListActivity.class).putExtra(ACCOUNT_ID, mDataset.get(getAdapterPosition()).getId());
                    startActivity(dependant);
                }
            }
        }
    }

    class ProgramsAdapter extends RecyclerView.Adapter<ProgramsAdapter.ViewHolder> {
        /**
         * The list passed in from the parentProgram observer, used as is.
         */
        private final List<Program> data;

        public ProgramsAdapter(List<Program> programList) {
            this.data = programList;
        }

        @NonNull
        @Override
        public ProgramsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemParentProgramBinding binding = ListItemParentProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgramsAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ProgramsAdapter.ViewHolder holder, int position) {
            holder.bind(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ListItemParentProgramBinding binding;

            public ViewHolder(@NonNull ListItemParentProgramBinding item) {
                super(item.getRoot());
                this.binding = item;
                this.binding.getRoot().setOnClickListener(this);
            }

            public void bind(Program program) {
                Random rnd = new Random();
                int color = android.graphics.Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(program.getProgramName().charAt(0)), color);

                binding.imageDrawable.setImageDrawable(drawable);
                binding.setProgram(program);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // Three outcomes: a null form type shows a toast, a type equal to NHIFMNCH in any
                // letter case (e.g. nhifmnch) opens NhifMnchActivity, and any other type does
                // nothing.
                if (data.get(getAdapterPosition()).getFormFieldsType() != null) {
                    if (data.get(getAdapterPosition()).getFormFieldsType().equalsIgnoreCase("NHIFMNCH")) {
                        Intent dependant = new Intent(getActivity(), NhifMnchActivity.class);
                        // The tapped program is stored on the application object before
                        // NhifMnchActivity is started, since the intent carries no extras.
                        mApp.setContinuedRegistrationProgram(data.get(getAdapterPosition()));
                        startActivity(dependant);

                    }
                } else {
                    Toast.makeText(getActivity(), "Form not defined contact admin", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
