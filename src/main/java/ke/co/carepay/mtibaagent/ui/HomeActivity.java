/*
 * Main screen for an agent: it fills a toolbar spinner with programs, takes a phone number or ID
 * typed by the agent, and searches for members through HomeViewModel. Choosing a program in the
 * spinner stores it in the application object and in preferences, and that choice later decides
 * which registration form openForm starts. Results come back through LiveData observers set up in
 * onCreate: a non-empty user list opens a results dialog whose row menus can activate a benefit or
 * open a profile, status 404 offers to register a new member, and status 403 sends the agent back
 * to login. searchOptions holds the key and text of the last search, and startRegistration reads
 * it to tell whether the typed text was a phone number or an ID.
 */
package ke.co.carepay.mtibaagent.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityHomeActivityBinding;
import ke.co.carepay.mtibaagent.databinding.DialogSearchResultsBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemSearchResultBinding;
import ke.co.carepay.mtibaagent.flows.registration.MotherJourneyActivity;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.SearchOption;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.HomeViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.ui.registrationforms.ICHFRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.registrationforms.TibikaRegistrationActivity;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.Utilities;

import timber.log.Timber;

public class HomeActivity extends BaseActivity {

    /**
     * Intent extra key under which openForm passes REGISTER or ACTIVATE on to the form screen it
     * starts.
     */
    public static final String ACTION = "ACTION";
    public static final String REGISTER = "REGISTER";
    public static final String ACTIVATE = "ACTIVATE";
    /**
     * Key values used in searchOptions, which is sent to the view model; SEARCH_BY_PHONE is also
     * the starting value of selectedString.
     */
    private static final String SEARCH_BY_PHONE = "phonenumber";
    /**
     * Extra key for the phone number, which openForm puts in international format for the user's
     * locale.
     */
    private static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String MEMBER_PARCEL = "member";
    private static final String SEARCH_BY_ID = "nationalId";

    private List<Program> programs;
    private AlertDialog alertDialog;
    private Registration registration;
    /**
     * Map handed to homeViewModel.searchMemberByPhoneNumber; startRegistration checks it for
     * SEARCH_BY_PHONE to tell whether the input was a phone number or an ID.
     */
    private final Map<String, String> searchOptions = new HashMap<>();

    /**
     * Key used by the keyboard search action when it stores the typed text before the search
     * dialog opens.
     */
    private String selectedString = SEARCH_BY_PHONE;

    private MtibaApplication mApp;
    private ActivityHomeActivityBinding mBinding;
    private ArrayAdapter<Program> dataAdapter;
    private HomeViewModel homeViewModel;
    private RegistrationViewModel registrationViewModel;
    /**
     * Index of the checked item in the "Search with" dialog; searchOnline resets it to 0 so the
     * first option is preselected, and the Search button reads it.
     */
    private int defaultPosition = 0;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_activity);
        // Both view models are scoped to this activity, so they and their LiveData survive
        // configuration changes.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);


        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mApp = (MtibaApplication) getApplicationContext();


        mBinding.setUser(mApp.getCurrentLoggedInUser());

        // Returns true only for the search action, so any other editor action still gets its
        // default handling.
        mBinding.phoneNumber.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // search
                if (selectedString != null && !TextUtils.isEmpty(mBinding.phoneNumber.getText())) {
                    // search() clears this entry once an option is picked, so the option chosen in
                    // the dialog, not selectedString, decides the key that is finally sent.
                    searchOptions.put(selectedString, mBinding.phoneNumber.getText().toString());
                    searchOnline();
                }
                handled = true;
            }
            return handled;
        });

        // The button goes through searchMemberByPhoneNumber, which may first offer to resume a
        // pending registration; the keyboard action calls searchOnline directly and skips that
        // check.
        mBinding.floatingActionButton.setOnClickListener(view -> {
            searchMemberByPhoneNumber();
        });

        setupObservers();

        // Joins three strings and sets only the middle one in italics: start holds the length
        // before the middle string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when
        // the third string is appended right at its end.
        SpannableStringBuilder string = new SpannableStringBuilder();
        string.append(getString(R.string.deprecation_deprecated_stop_working));
        int start = string.length();
        string.append(getString(R.string.deprecation_did_you_know));
        string.setSpan(new StyleSpan(Typeface.ITALIC), start, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.append(getString(R.string.deprecation_download_new));
        mBinding.deprecation.setText(string);
        mBinding.deprecation.setOnClickListener(view -> {
            // Tries the store app's market scheme first; if no activity can handle it, the same
            // package is opened as a web page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ke.co.mtiba.agent")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ke.co.mtiba.agent")));
            }
        });

    }

    private boolean storePhoneNumberSearch(View view) {
        searchOptions.put(selectedString, mBinding.phoneNumber.getText().toString());

        return false;
    }

    /**
     * Observers are bound to this activity's lifecycle, so their callbacks run only while it is
     * active and are removed when it is destroyed.
     */
    private void setupObservers() {
        registrationViewModel.registrant.observe(this, registrant -> {
            // Cached so searchMemberByPhoneNumber can check for a pending primary registration;
            // null means there is none.
            registration = registrant;
        });

        // Every error resets the busy state, hiding the progress bar and enabling the button,
        // before it shows the message.
        homeViewModel.error.observe(this, message -> {
            mBinding.progressBar.setVisibility(View.GONE);
            mBinding.floatingActionButton.setEnabled(true);

            Snackbar.make(mBinding.rootView, message, Snackbar.LENGTH_LONG).show();
        });

        // onProgramsLoaded must run first because setUpSpinner reads programs and the adapter
        // count; for an empty list the isEmpty check there stops before the adapter is touched.
        homeViewModel.programs.observe(this, programs1 -> {
            onProgramsLoaded(programs1);
            setUpSpinner();

        });

        // Only 403 and 404 are handled here; any other status value is ignored.
        homeViewModel.status.observe(this, integer -> {
            if (integer == HttpURLConnection.HTTP_FORBIDDEN) {
                expiredToken();
            } else if (integer == HttpURLConnection.HTTP_NOT_FOUND) {
                onMemberNotFound();
            }
        });

        homeViewModel.users.observe(this, users -> {
            onSearchResult(users);
        });
    }

    /**
     * Each selection writes the position and program to the application object, which openForm
     * reads, and writes SELECTED_PROGRAM_ID and REQUIRE_IPRS to preferences, which the NHIFMNCH
     * branch of openForm reads.
     */
    private void setUpSpinner() {
        mBinding.spinnerNav.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes programs, the same list that onProgramsLoaded gave to the
                // adapter.
                Program program = programs.get(position);
                mApp.setSelectedProgramPosition(position);
                mApp.setSelectedProgram(program);
                PreferenceManager.getInstance(HomeActivity.this).setValue("SELECTED_PROGRAM_ID", program.getId());
                // set require iprs check value
                if (program.getProgramProperties() != null)
                    PreferenceManager.getInstance(HomeActivity.this).setValue("REQUIRE_IPRS", program.getProgramProperties().getRequireIprsCheck());
                else
                    PreferenceManager.getInstance(HomeActivity.this).setValue("REQUIRE_IPRS", false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the position held by the application object only if the adapter has that many
        // items; for example a saved position of 2 is applied only when there are at least 3
        // programs.
        if (mApp.getSelectedProgramPosition() != null && !programs.isEmpty() && mBinding.spinnerNav.getAdapter().getCount() > mApp.getSelectedProgramPosition())
            mBinding.spinnerNav.setSelection(mApp.getSelectedProgramPosition());
    }

    /**
     * A pending primary registration can be resumed as it was saved, named by its phone number or,
     * without one, its ID number; choosing No starts a fresh search and clears it.
     */
    public void searchMemberByPhoneNumber() {
        // Read again, since other screens and No delete the stored registration.
        registrationViewModel.fetchRegistration();
        // Only primary registrations lead to this prompt; any other case goes straight to the
        // search dialog.
        if (registration != null && registration.isPrimary()) {
            new AlertDialog.Builder(this)
                    .setMessage("Do you want to continue registration for " + (registration.getBeneficiary().getPhoneNumber() != null
                            ? registration.getBeneficiary().getPhoneNumber() : registration.getBeneficiary().getIdNumber()) + "?")
                    .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                        // Resumes with ACTIVATE and the saved phone; if the phone is null,
                        // openForm adds no phone extra.
                        openForm(ACTIVATE, registration.getBeneficiary().getPhoneNumber());
                    })
                    .setNegativeButton(R.string.action_no, (dialog, which) -> {
                        // No opens the search dialog and then deletes the stored registration
                        // through the view model.
                        dialog.dismiss();
                        searchOnline();
                        registrationViewModel.clear();

                    })
                    .show();
        } else {
            searchOnline();
        }
    }

    private void searchOnline() {
        // Each new search dialog starts with the first option checked.
        defaultPosition = 0;
        hideSoftKeyboard();
        mBinding.phoneNumber.setError(null);
        // Empty input sets an error on the field and opens no dialog.
        if (TextUtils.isEmpty(mBinding.phoneNumber.getText().toString())) {
            mBinding.phoneNumber.setError("Enter phone number or id");
            return;
        }

        // defaultPosition and the tapped index both point into this array, so its resource order
        // decides what each index means.
        final String[] options = getResources().getStringArray(R.array.search_options);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through search(), which dismisses it on every
        // path. Tapping an option searches at once, and the Search button uses the option
        // currently checked.
        builder.setTitle("Search with")
                .setCancelable(false)
                .setSingleChoiceItems(options, defaultPosition, (dialog1, which1) -> {
                    defaultPosition = which1;
                    search(dialog1, options[which1]);
                })
                .setPositiveButton("Search", (dialog1, which1) -> {
                    search(dialog1, options[defaultPosition]);
                });

        builder.create().show();
    }

    private void search(DialogInterface dialog, String option) {
        // Cleared so that only this search's key is sent; for example text 12345678 with an ID
        // option sends nationalId mapped to 12345678.
        searchOptions.clear();
        String text = mBinding.phoneNumber.getText().toString();
        // Only the phone option is checked against the logged-in user's locale; any other option
        // sends the text as an ID exactly as typed.
        if (option.equals(SearchOption.PHONE_NUMBER.value)) {
            if (!Utilities.isPhoneNumberValid(text, mApp.getCurrentLoggedInUser().getLocale())) {
                mBinding.phoneNumber.setError(getString(R.string.invalid_phone_number));
                mBinding.floatingActionButton.setEnabled(true);
                // On invalid input the dialog closes without a request, and the field error shows
                // why.
                dialog.dismiss();
                return;
            }
            searchOptions.put(SEARCH_BY_PHONE, text);
        } else {
            searchOptions.put(SEARCH_BY_ID, text);
        }
        // The progress bar stays visible until the users, error or status callbacks hide it.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        homeViewModel.searchMemberByPhoneNumber(searchOptions);
        dialog.dismiss();
    }

    /**
     * A non-empty list shows the results dialog, and an empty one shows a toast. alertDialog is
     * kept so that a menu choice in a row can close it.
     */
    public void onSearchResult(List<User> users) {
        mBinding.floatingActionButton.setEnabled(true);
        mBinding.progressBar.setVisibility(View.GONE);
        if (!users.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // inflate layout
            DialogSearchResultsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search_results, (ViewGroup) mBinding.getRoot(), false);
            binding.results.setLayoutManager(new LinearLayoutManager(this));
            binding.results.setAdapter(new UserAdapter(users));
            builder.setView(binding.getRoot());
            alertDialog = builder.create();
            // A transparent window background leaves only the layout's own background visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        } else {
            Toast.makeText(this, R.string.no_member_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Offers to register the typed number or ID as a new member; the dialog is not cancelable, so
     * the agent must pick one of the two buttons.
     */
    public void onMemberNotFound() {
        mBinding.progressBar.setVisibility(View.GONE);
        new AlertDialog.Builder(this)
                .setTitle(R.string.member_not_found)
                .setCancelable(false)
                .setMessage(R.string.prompt_register_user)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    startRegistration(REGISTER);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_no, (dialog, which) -> {
                    // No clears the input and enables the button again, so a fresh search can
                    // start.
                    mBinding.phoneNumber.setText("");
                    dialog.dismiss();
                    mBinding.floatingActionButton.setEnabled(true);
                }).show();

    }

    /**
     * The parameter named ACTIVATE hides the constant and carries either REGISTER or ACTIVATE. A
     * phone search passes the typed text as the phone argument, and any other search passes it as
     * the last argument; the input field is read again here.
     */
    private void startRegistration(String ACTIVATE) {
        if (searchOptions.containsKey(SEARCH_BY_PHONE))
            registrationViewModel.setupRegistration(mApp.getSearchedUser(), mBinding.phoneNumber.getText().toString(), true, null, null);
        else {
            registrationViewModel.setupRegistration(mApp.getSearchedUser(), null, true, null, mBinding.phoneNumber.getText().toString());
        }
        // Only a phone search gives openForm a phone, so an ID search starts the form without a
        // phone extra.
        openForm(ACTIVATE, searchOptions.containsKey(SEARCH_BY_PHONE) ? mBinding.phoneNumber.getText().toString() : null);
    }

    /**
     * Opens the selected program's form for the registration saved in Realm; a phone, when given,
     * is passed on in international format.
     */
    private void openForm(String ACTIVATE, String phone) {
        // Both the program and its form type must be set; otherwise only a toast is shown.
        if (mApp.getSelectedProgram() != null && mApp.getSelectedProgram().getFormFieldsType() != null) {
            Timber.i(mApp.getSelectedProgram().getFormFieldsType());
            Intent intent;
            // Form types are compared without regard to case, and each branch picks a screen; an
            // unknown type shows a toast and returns before any extra is set.
            if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("NHIFMNCH")) {
                // The program id and IPRS flag come from preferences written by the spinner
                // listener; -1 and false are used when nothing has been stored.
                intent = InsuranceRegistrationActivity.getIntent(this, PreferenceManager.getInstance(this).getValue("SELECTED_PROGRAM_ID", -1L), true, false, PreferenceManager.getInstance(this).getValue("REQUIRE_IPRS", false));

            } else if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("ICHF")) {
                intent = new Intent(this, ICHFRegistrationActivity.class);

            } else if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("INSURANCE")) {
                intent = new Intent(this, TibikaRegistrationActivity.class);

            } else if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("SURVEY") ) {
                intent = new Intent(this, KisumuSurveyActivity.class);

            }  else if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("MOTHER_JOURNEY") ) {
                intent = new Intent(this, MotherJourneyActivity.class);
            }
            else if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("SURVEY-MAIN") ) {
                // This branch takes the program id from the selected program object itself, not
                // from preferences.
                intent = SurveyServiceActivity.getIntent(this, mApp.getSelectedProgram().getId());
            }else {
                Toast.makeText(HomeActivity.this, "Form not defined contact admin", Toast.LENGTH_LONG).show();
                return;
            }
            // Every form gets ACTION; the phone extra is added only when the phone is non-empty.
            intent.putExtra(HomeActivity.ACTION, ACTIVATE);
            if (!TextUtils.isEmpty(phone))
                intent.putExtra(HomeActivity.PHONE_NUMBER, Utilities.convertNumberToInternational(phone, mApp.getCurrentLoggedInUser().getLocale()));
            startActivity(intent);
        } else {
            Toast.makeText(HomeActivity.this, "Form type not specified. Please select a program or contact customer care.", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Keeps the list for the spinner listener. For an empty list Cancel closes the screen and
     * Retry requests programs again, with the answer arriving through the same observer; the
     * adapter is not replaced in that case.
     */
    public void onProgramsLoaded(List<Program> programs) {
        this.programs = programs;
        if (programs.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setCancelable(false)
                    .setMessage(R.string.no_programs)
                    .setNegativeButton(R.string.action_cancel, (dialog, which) -> {
                        finish();
                    })
                    .setPositiveButton(R.string.action_retry, (dialog, which) -> {
                        homeViewModel.getPrograms();
                    })
                    .show();
            return;
        }
        dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_white, programs);
        mBinding.spinnerNav.setAdapter(dataAdapter);
    }

    /**
     * Clears the stored token, hides the progress bar, opens login and finishes this screen so
     * Back does not return to it.
     */
    public void expiredToken() {
        mBinding.progressBar.setVisibility(View.GONE);
        PreferenceManager.getInstance(this).setValue("ke.co.carepay.app.TOKEN", "");

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.contact:
                // Places a call to customer care, asking for the call permission first when
                // needed.
                isPermissionGranted();
                break;
            case R.id.change_pin:
                ChangePinActivity.start(this);
                break;
            case R.id.file_upload:
                break;
            case R.id.logout:
                // Logout removes every stored LoggedInUser before opening login and finishing this
                // screen.
                Realm realm = mApp.getRealmInstance();
                RealmResults<LoggedInUser> users = realm.where(LoggedInUser.class)
                        .findAll();
                // Realm allows deletes only inside a write transaction, so the delete is wrapped
                // in begin and commit.
                realm.beginTransaction();
                users.deleteAllFromRealm();
                realm.commitTransaction();
                LoginActivity.start(this);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one used in isPermissionGranted; on a grant that method runs
        // again and now places the call.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    /**
     * On API 23 and above CALL_PHONE is checked at run time: if granted, the customer care number
     * is dialed at once with ACTION_CALL; if not, the permission is requested, false is returned,
     * and onRequestPermissionsResult continues the flow.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.customer_care_number)));
                startActivity(callIntent);
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.customer_care_number)));
            startActivity(callIntent);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Adapter for the search results dialog; it holds the given list and reads it by position for
     * binding and for the row menu.
     */
    class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {
        private List<User> mDataset;

        // Provide a suitable constructor (depends on the kind of dataset)
        public UserAdapter(List<User> myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public UserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            ListItemSearchResultBinding binding = ListItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(mDataset.get(position));
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Tapping the row itself does nothing; the overflow menu holds the actions.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final ListItemSearchResultBinding binding;


            public ViewHolder(ListItemSearchResultBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.getRoot().setOnClickListener(this);
                this.binding.overflow.setOnClickListener(view -> {


                    // The position is read at click time, and the user is stored in the
                    // application object before any menu action runs, so startRegistration passes
                    // this user to setupRegistration.
                    User searchedUser = mDataset.get(getAdapterPosition());
                    mApp.setSearchedUser(searchedUser);

                    PopupMenu popup = new PopupMenu(HomeActivity.this, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_search_result, popup.getMenu());
                    popup.setOnMenuItemClickListener(item -> {

                        switch (item.getItemId()) {
                            case R.id.activate_benefit:
                                startRegistration(ACTIVATE);
                                break;
                            case R.id.view_profile:

                                Intent intent = new Intent(HomeActivity.this, UserProfileActivity.class);
                                startActivity(intent);

                                break;
                        }
                        // Either menu choice closes the results dialog if it is still open.
                        if (alertDialog.isShowing())
                            alertDialog.cancel();
                        return true;
                    });

                    popup.show();
                });

            }

            /**
             * executePendingBindings applies the binding now instead of on the next frame, so the
             * row shows this user's data before RecyclerView measures it.
             */
            public void bind(User user) {
                binding.setUser(user);
                binding.executePendingBindings();

                // A HEADSHOT image URL is loaded with a placeholder; otherwise any pending Glide
                // request is cleared first, so a reused row does not later receive the previous
                // user's image.
                if (user.getIdentifications().containsKey("HEADSHOT") && user.getIdentifications().get("HEADSHOT").getImageUrl() != null) {
                    GlideApp.with(HomeActivity.this)
                            .load(user.getIdentifications().get("HEADSHOT").getImageUrl())
                            .placeholder(R.drawable.person_image_empty)
                            .fitCenter()
                            .into(binding.avatar);
                } else {
                    GlideApp.with(HomeActivity.this).clear(binding.avatar);
                    binding.avatar.setImageResource(R.drawable.person_image_empty);
                }
            }

            @Override
            public void onClick(View view) {

            }

        }
    }


}
