/*
 * Shows the beneficiary accounts of one insurance account as a list or grid, with a popup menu on
 * each entry for editing that dependant's details or viewing their images. The account id comes
 * from saved state, the intent extra or the program selected in the application, and is saved
 * again on rotation. DependantsViewModel loads the account, and the observers build a
 * BeneficiaryAdapter from its beneficiaries or show an error. Menu actions record the chosen
 * dependant in the application and open InsuranceRegistrationActivity, after preparing
 * RegistrationViewModel for the edit case.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ListItemDependantBumpedBinding;
import ke.co.carepay.mtibaagent.models.dtos.BenAccount;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Relationship;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.DependantsViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.utils.GlideApp;

public class DependantListActivity extends BaseActivity {
    private RegistrationViewModel registrationViewModel;
    private DependantsViewModel dependantsViewModel;
    private MtibaApplication mApp;
    private ProgressBar progressBar;

    private BeneficiaryAdapter beneficiaryAdapter;
    private RecyclerView beneficiaryRecycler;
    /**
     * -1 is only the starting value; onCreate always replaces it before loading.
     */
    private Long accountId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        dependantsViewModel = new ViewModelProvider(this).get(DependantsViewModel.class);
        // The observers are registered before the views are looked up, which works because
        // LiveData delivers values only once the activity is started, by when onCreate has run to
        // the end.
        setupObservers();

        setContentView(R.layout.activity_dependant_list);
        progressBar = findViewById(R.id.progressBar);
        setSupportActionBar(findViewById(R.id.toolbar));
        mApp = (MtibaApplication) getApplicationContext();
        // getting the account id from saved state, the intent or the selected program
        if(savedInstanceState != null){
            // getLong returns 0 if the key is absent from the bundle.
            accountId = savedInstanceState.getLong("ACCOUNT_ID");
        } else if (getIntent().hasExtra("ACCOUNT_ID")) {
            accountId = getIntent().getLongExtra("ACCOUNT_ID", accountId);
        } else {
            // We are getting account details of a program selected previously
            accountId = mApp.getSelectedUserProgram().getId();
        }

        // getting the account by id
        dependantsViewModel.getAccountById(accountId);

        // Set the title from the activity's manifest label
        resetTitle();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set up the recycler with whichever layout the screen provides
        if (findViewById(R.id.gridRecycler) != null) {
            beneficiaryRecycler = findViewById(R.id.gridRecycler);
            beneficiaryRecycler.setLayoutManager(new GridLayoutManager(DependantListActivity.this, 2));
        }
        if(findViewById(R.id.linearRecycler) != null) {
            // If a layout held both recyclers, this linear one would win because it is assigned
            // last.
            beneficiaryRecycler = findViewById(R.id.linearRecycler);
            beneficiaryRecycler.setLayoutManager(new LinearLayoutManager(DependantListActivity.this));
        }
    }

    private void setupObservers() {
        // Listen for changes to the account
        dependantsViewModel.account.observe(DependantListActivity.this, program -> {
            progressBar.setVisibility(View.GONE);
            // Every new account value builds a fresh adapter, replacing the previous list
            // entirely.
            beneficiaryAdapter = new BeneficiaryAdapter(program.getBeneficiaryAccounts());
            beneficiaryRecycler.setAdapter(beneficiaryAdapter);
        });

        // Show the error if any
        dependantsViewModel.error.observe(DependantListActivity.this, error -> {
            progressBar.setVisibility(View.GONE);
            // The snackbar is anchored to the recycler, so the recycler must already be set up
            // when an error arrives.
            Snackbar.make(beneficiaryRecycler, error, Snackbar.LENGTH_LONG).show();
        });
    }

    private void resetTitle() {
        try {
            int label = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).labelRes;
            // A labelRes of 0 means the manifest gives no label resource, so the default title is
            // kept; a lookup failure is ignored the same way.
            if (label != 0) {
                setTitle(label);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the account id in use; onCreate reads this back
        // first when the activity is recreated.
        savedInstanceState.putLong("ACCOUNT_ID", accountId);
    }


    /**
     * Adapter over the beneficiary accounts from the observed account; the list is used as given,
     * with no copy.
     */
    class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {
        private List<BenAccount> mDataset;

        public BeneficiaryAdapter(List<BenAccount> mDataset) {
            this.mDataset = mDataset;
        }

        @NonNull
        @Override
        public BeneficiaryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemDependantBumpedBinding binding = ListItemDependantBumpedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BeneficiaryAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BeneficiaryAdapter.ViewHolder holder, int position) {
            holder.bind(mDataset.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ListItemDependantBumpedBinding binding;

            public ViewHolder(@NonNull ListItemDependantBumpedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(BenAccount account) {
                binding.setBeneficiaryAccount(account);
                binding.setContext(DependantListActivity.this);
                binding.executePendingBindings();
                // The headshot is loaded only when the identifications map has a HEADSHOT entry
                // with a non-null image URL.
                if (account.getBeneficiary().getIdentifications().containsKey("HEADSHOT") && account.getBeneficiary().getIdentifications().get("HEADSHOT").getImageUrl() != null) {
                    GlideApp.with(DependantListActivity.this)
                            .load(account.getBeneficiary().getIdentifications().get("HEADSHOT").getImageUrl())
                            .placeholder(R.drawable.person_image_empty)
                            .fitCenter()
                            .into(binding.ivUserProfilePhoto);
                } else {
                    // Clearing the Glide request matters for recycled holders: a load still
                    // pending for an earlier item could otherwise land in this view after the
                    // placeholder is set.
                    GlideApp.with(DependantListActivity.this).clear(binding.ivUserProfilePhoto);
                    binding.ivUserProfilePhoto.setImageResource(R.drawable.person_image_empty);
                }
                binding.imageButton4.setOnClickListener(v -> {
                    PopupMenu popUp = new PopupMenu(DependantListActivity.this, v);
                    popUp.getMenuInflater().inflate(R.menu.dependant_menu, popUp.getMenu());
                    popUp.setOnMenuItemClickListener(item -> {
                        // The dependant is stored in the application before either action runs, so
                        // the activity that opens next can read it.
                        mApp.setSelectedDependant(account.getBeneficiary());
                        switch (item.getItemId()) {
                            case R.id.update_details:
                                registrationViewModel.setupRegistration(account.beneficiary, null, false, account.relationship, null);
                                // The program id comes from preferences with -1 as default, and
                                // the third argument is true only when this account's relationship
                                // is PRIMARY.
                                InsuranceRegistrationActivity.start(DependantListActivity.this, PreferenceManager.getInstance(DependantListActivity.this).getValue("SELECTED_PROGRAM_ID", -1L), account.relationship.equals(Relationship.PRIMARY.name()), true);
                                break;
                            case R.id.view_images:
                                // Unlike update, this path finishes the list so it is not left on
                                // the back stack.
                                InsuranceRegistrationActivity.start(DependantListActivity.this, account.beneficiary.id.longValue());
                                DependantListActivity.this.finish();
                                break;
                        }
                        return true;
                    });
                    popUp.show();
                });
            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
