/*
 * Hosts the registration steps in a navigation graph whose first screen depends on how the
 * activity was started. The program-based starters put PROGRAM_ID, IS_PRIMARY and IS_UPDATE in the
 * intent. getIntent also writes the IPRS requirement to shared preferences, where IprsViewModel
 * reads it later. The beneficiary starter puts only BENEFICIARY_ID and opens the image view.
 * onCreate finds or creates the NavHostFragment, inflates the graph and picks its start
 * destination from these extras. The steps read the intent back through getProgramId, isPrimary
 * and isUpdate.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.BaseActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.ViewImagesFragmentArgs;

/**
 * Hosts the registration steps (IPRS check, basic details, program details, contact, photos) of a
 * primary member or a dependant, and the view of a beneficiary's images. The registration itself
 * is the Registration row in Realm that the caller set up before starting this screen.
 */
public class InsuranceRegistrationActivity extends BaseActivity {

    private static final String PROGRAM_ID = "PROGRAM_ID";
    private static final String IS_PRIMARY = "IS_PRIMARY";
    private static final String IS_UPDATE = "IS_UPDATE";
    private static final String BENEFICIARY_ID = "BENEFICIARY_ID";

    private NavController navController;

    /**
     * The requirement is stored as a preference, not an extra, so it outlives this screen and is
     * what the two-argument start reuses later.
     */
    public static Intent getIntent(Context context, Long programId, boolean isPrimary, boolean isUpdate, boolean requireIprs) {
        PreferenceManager.getInstance(context).setValue(PreferenceManager.REQUIRE_IPRS, requireIprs);
        return new Intent(context, InsuranceRegistrationActivity.class)
                .putExtra(PROGRAM_ID, programId)
                .putExtra(IS_PRIMARY, isPrimary)
                .putExtra(IS_UPDATE, isUpdate);
    }

    /**
     * It passes the stored flag, which defaults to false, so the preference is rewritten with its
     * own value.
     */
    public static void start(Context context, Long programId, boolean isPrimary, boolean isUpdate) {
        context.startActivity(getIntent(context, programId, isPrimary, isUpdate,
                PreferenceManager.getInstance(context).getValue(PreferenceManager.REQUIRE_IPRS, false)));
    }

    /**
     * PROGRAM_ID, IS_PRIMARY and IS_UPDATE are absent here, so getProgramId falls back to the base
     * class and both flags read false.
     */
    public static void start(Context context, long beneficiaryId) {
        context.startActivity(new Intent(context, InsuranceRegistrationActivity.class).putExtra(BENEFICIARY_ID, beneficiaryId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_registration);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the host, so it is looked up first to
        // avoid adding a second one.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (host == null) {
            // No graph id is given because the graph is inflated and set by hand below; commitNow
            // makes the host's controller usable on the next line.
            host = NavHostFragment.create(0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.registration_graph);
        Bundle startArgs = null;
        // The beneficiary check comes first. Then a new primary starts at the IPRS check, and
        // every other case starts at basic details: a primary update, or any dependant whether new
        // or updated.
        if (getIntent().hasExtra(BENEFICIARY_ID)) {
            graph.setStartDestination(R.id.viewImagesFragment);
            // The -1 default is never used because the extra was checked just before.
            startArgs = new ViewImagesFragmentArgs.Builder().setBeneficiaryId(getIntent().getLongExtra(BENEFICIARY_ID, -1L)).build().toBundle();
        } else if (isPrimary() && !isUpdate()) {
            graph.setStartDestination(R.id.iprs_fragment);
        } else {
            graph.setStartDestination(R.id.basic_details);
        }
        navController.setGraph(graph, startArgs);
    }

    @Override
    public Long getProgramId() {
        // A Long passed to putExtra is stored as a Serializable, so it is read back the same way
        // and a null programId stays null.
        return getIntent().hasExtra(PROGRAM_ID) ? (Long) getIntent().getSerializableExtra(PROGRAM_ID) : super.getProgramId();
    }

    public boolean isPrimary() {
        return getIntent().getBooleanExtra(IS_PRIMARY, false);
    }

    public boolean isUpdate() {
        return getIntent().getBooleanExtra(IS_UPDATE, false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up first pops within the graph; at the start destination navigateUp returns false and
        // the activity's own Up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
