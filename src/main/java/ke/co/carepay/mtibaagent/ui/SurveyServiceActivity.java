/*
 * Lets the user pick a survey from a spinner, shows its questions in a RecyclerView and sends the
 * answers on when the submit menu item is pressed. Picking a survey asks SurveyViewModel to load
 * it. The loaded survey reaches onSurveyLoaded through LiveData, and load errors reach a retry
 * dialog the same way. The questions field is shared state: the adapter's row holders write each
 * answer into its Question object as choices are checked, and the submit handler reads the same
 * objects back. On a valid submit, a "SURVEY-MAIN" program hands the questions to
 * RegistrationViewModel and opens insurance registration. Any other program sends them through
 * PPIPresenter, which reports back through the SurveyView callbacks.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivitySurveyServiceBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionMultipleSelectBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionOpenBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemQuestionSingleSelectBinding;
import ke.co.carepay.mtibaagent.interfaces.SurveyView;
import ke.co.carepay.mtibaagent.models.Choice;
import ke.co.carepay.mtibaagent.models.ListItem;
import ke.co.carepay.mtibaagent.models.Question;
import ke.co.carepay.mtibaagent.models.Survey;
import ke.co.carepay.mtibaagent.presenters.PPIPresenter;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.SurveyViewModel;
import ke.co.carepay.mtibaagent.ui.registrationforms.NhifMnchActivity;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class SurveyServiceActivity extends AppCompatActivity implements SurveyView {
    private ActivitySurveyServiceBinding mBinding;
    /**
     * Starts empty so the adapter count and the submit check have a list before any survey loads;
     * onSurveyLoaded replaces it as a whole.
     */
    private List<Question> questions = new ArrayList<>();
    private RegistrationViewModel registrationViewModel;
    private Utilities utilities = new Utilities();
    private PPIPresenter ppiPresenter;
    private MtibaApplication mApp;
    /**
     * Stays null until the first survey arrives; the submit handler refuses to go on while it is
     * null.
     */
    private Survey survey;
    private SurveyViewModel surveyViewModel;

    /**
     * Builds, but does not start, an Intent for this screen with the program id under
     * "PROGRAM_ID".
     */
    public static Intent getIntent(Context context, Long programId) {
        return new Intent(context, SurveyServiceActivity.class)
                .putExtra("PROGRAM_ID", programId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_survey_service);
        // Both view models are scoped to this activity, so their state survives rotation but not
        // the activity finishing.
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        setSupportActionBar(mBinding.toolbar);
        mBinding.questions.setLayoutManager(new LinearLayoutManager(this));
        mApp = (MtibaApplication) getApplicationContext();
        ppiPresenter = new PPIPresenter(this, this, mApp);
        // The action bar exists only after setSupportActionBar above, so this call must stay after
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupSpinner();
        setupObservers();
    }
    /**
     * Observers use the activity as lifecycle owner, so updates are delivered only while it is
     * started. An error hides the inline progress bar before the retry dialog opens.
     */
    private void setupObservers(){
        surveyViewModel.error.observe(this, error -> {
            mBinding.progressBar3.setVisibility(View.GONE);
            showError(error);
        });
        surveyViewModel.survey.observe(this, this::onSurveyLoaded);
    }

    private void setupSpinner() {
        String[] surveyOptions = getResources().getStringArray(R.array.locations);
        // The last entry serves as the hint and is hidden from the dropdown list
        final ArrayAdapter<String> arrAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_white) {
            @Override
            public View getView(int position, View convertView,ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // True only for the hidden last entry, which is drawn with empty text and its
                // label as a white hint.
                if(position==getCount()) {
                    ((TextView)view.findViewById(android.R.id.text1)).setText("");
                    ((TextView)view.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                    ((TextView)view.findViewById(android.R.id.text1)).setHintTextColor(ContextCompat.getColor(SurveyServiceActivity.this,R.color.white));
                }
                return view;
            }

            @Override
            public int getCount() {
                return super.getCount()-1;
            }
        };
        arrAdapter.addAll(surveyOptions);
        mBinding.spinnerNav.setAdapter(arrAdapter);
        // Starts on the hidden hint entry. The listener below fires for it, but it skips any entry
        // equal to "select survey", ignoring case.
        mBinding.spinnerNav.setSelection(arrAdapter.getCount());
        mBinding.spinnerNav.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                String selectedSurvey = (String) parent.getItemAtPosition(position);
                if(!selectedSurvey.equalsIgnoreCase("select survey")) {
                    // The program id comes from preferences, with -1 when none is stored. The
                    // survey is named by the selected entry's text.
                    surveyViewModel.loadQuestions(PreferenceManager.getInstance(SurveyServiceActivity.this).getValue("SELECTED_PROGRAM_ID", -1L), (String)parent.getItemAtPosition(position));
                    // Stays visible until onSurveyLoaded or an error path hides it.
                    mBinding.progressBar3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSurveyLoaded(Survey survey){
        this.survey = survey;
        questions = survey.getQuestions();
        mBinding.questions.setAdapter(new QuestionAdapter());
        mBinding.progressBar3.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessageDialog(String title, String message) {
        // Closes the dialog opened before submission. Cancel leaves for the home screen instead of
        // staying on the survey.
        utilities.closeDialog();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> HomeActivity.start(this))
                .show();
    }

    @Override
    public void onSuccessfulSubmission() {
        utilities.closeDialog();
        if (!mApp.getSearchedUser().getIdentifications().containsKey("NHIF")) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.success))
                    .setMessage(getString(R.string.register_nhif))
                    .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> {
                        finish();
                        HomeActivity.start(this);
                    })
                    .setPositiveButton(R.string.action_ok, (dialogInterface, i) -> {
                        mApp.setContinuedRegistrationProgram(mApp.getSelectedProgram().getParentProgram());
                        startActivity(new Intent(this, NhifMnchActivity.class));
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.success))
                    .setMessage(getString(R.string.user_already_reg))
                    .setPositiveButton(R.string.action_ok,
                            (dialogInterface, i) -> {
                                UserProfileActivity.start(this, mApp.getSearchedUser());
                            })
                    .show();
        }
    }

    @Override
    public void onNetworkError(String message) {
        mBinding.progressBar3.setVisibility(View.GONE);
        showError(message);
    }

    /**
     * Cancel only dismisses the dialog. Retry reloads the survey named in the spinner, but takes
     * the program id from the application's selected program, not from preferences as the spinner
     * listener does.
     */
    private void showError(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> {

                })
                .setPositiveButton(R.string.action_retry, (dialogInterface, i) -> surveyViewModel.loadQuestions(mApp.getSelectedProgram().getId(), (String)mBinding.spinnerNav.getSelectedItem()))
                .show();
    }

    @Override
    public void showProgress(boolean active, String message) {
        utilities.closeDialog();
        if (message != null) {
            mBinding.progressBar3.setVisibility(View.GONE);
        }

    }

    @Override
    public void expiredToken() {
        LoginActivity.start(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ppi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            boolean unansweredQuestions = false;
            for (int i = 0; i < questions.size(); i++) {
                // Types 1 (single select) and 3 (multi select) need a chosen answer, others an open answer
                if (questions.get(i).getListItemType() == 1 || questions.get(i).getListItemType() == 3) {
                    if (questions.get(i).getSelectedChoice().isEmpty()) {
                        unansweredQuestions = true;
                        mBinding.questions.scrollToPosition(i);
                        break;
                    }
                } else {
                    if (questions.get(i).getOpenAnswer() == null) {
                        unansweredQuestions = true;
                        mBinding.questions.scrollToPosition(i);
                        break;
                    }
                }
            }
            // A null survey means nothing was loaded. The empty questions list would otherwise
            // pass the loop above.
            if (unansweredQuestions || survey == null) {
                Toast.makeText(this, "You must answer all questions", Toast.LENGTH_LONG).show();
            } else {

                // Here the answers travel through RegistrationViewModel into the registration
                // screen instead of being submitted from this screen.
                if (mApp.getSelectedProgram().getFormFieldsType().equals("SURVEY-MAIN")){
                    registrationViewModel.addQuestions(questions);
                    InsuranceRegistrationActivity.start(SurveyServiceActivity.this,
                            PreferenceManager.getInstance(SurveyServiceActivity.this).getValue("SELECTED_PROGRAM_ID", -1L), true,false);
                } else {

                // Blocks the screen until a SurveyView callback closes the dialog through
                // utilities.closeDialog.
                utilities.showCustomDialog(this);
                ppiPresenter.onSubmitAnswers(questions);}
            }
            // Consumes the submit item; every other item, including Up, goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Being an inner class, it reads the activity's questions field on every call. The view type
     * is the question's list item type, which chooses the row layout.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return questions.get(position).getListItemType();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewHolder viewHolder;
            // Type 2 is an open answer, 1 a single choice and 3 multiple choices, matching the
            // types the submit check treats as needing a selected choice.
            switch (viewType) {
                case 2: {
                    ListItemQuestionOpenBinding binding = ListItemQuestionOpenBinding.inflate(layoutInflater, parent, false);
                    viewHolder = new ViewHolderOpen(binding);
                    break;
                }
                case 1: {
                    ListItemQuestionSingleSelectBinding binding = ListItemQuestionSingleSelectBinding.inflate(layoutInflater, parent, false);
                    viewHolder = new ViewHolderChoicesSingleSelect(binding);
                    break;
                }

                case 3: {
                    ListItemQuestionMultipleSelectBinding binding = ListItemQuestionMultipleSelectBinding.inflate(layoutInflater, parent, false);
                    viewHolder = new ViewHolderChoicesMultiSelect(binding);
                    break;
                }

                default:
                    viewHolder = null;
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bindType(questions.get(position));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        /**
         * Rows are bound through a ListItem, and each subclass casts it to Question.
         */
        abstract class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            abstract void bindType(ListItem listItem);
        }

        class ViewHolderOpen extends ViewHolder implements View.OnClickListener {
            private final ListItemQuestionOpenBinding binding;

            ViewHolderOpen(@NonNull ListItemQuestionOpenBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.getRoot().setOnClickListener(this);
            }

            void bindType(ListItem listItem) {
                Question question = (Question) listItem;
                binding.setQuestion(question);
                // Applies the binding now rather than on the next frame, so a recycled row never
                // shows the previous question while being measured.
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View view) {

            }
        }

        class ViewHolderChoicesSingleSelect extends ViewHolder implements View.OnClickListener {
            private final ListItemQuestionSingleSelectBinding binding;

            ViewHolderChoicesSingleSelect(@NonNull ListItemQuestionSingleSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.getRoot().setOnClickListener(this);
            }

            void bindType(ListItem listItem) {
                Question question = (Question) listItem;
                binding.setQuestion(question);
                // Row holders are recycled, so buttons from the previously bound question must go
                // before new ones are added.
                binding.answers.removeAllViews();

                binding.answers.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    // Clearing before the scan leaves exactly the choice whose view id matches
                    // checkedId. Each choice's checked flag is set so a rebind restores it. With
                    // choice view ids 11, 12 and 13 and a tap on 12, the selection is [choice 12]
                    // and the flags are false, true, false.
                    question.getSelectedChoice().clear();
                    for (Choice radioChoice : question.getChoices()) {
                        if (radioChoice.getViewId() == checkedId) {
                            question.addSelectedChoice(radioChoice);
                            radioChoice.setChecked(true);
                        } else {
                            radioChoice.setChecked(false);
                        }
                    }
                });

                for (Choice choice : question.getChoices()) {
                    RadioButton radioButton = new RadioButton(SurveyServiceActivity.this);
                    radioButton.setChecked(choice.isChecked());
                    // The button takes the choice's view id, which is how the listener maps
                    // checkedId back to a Choice. Ids must therefore be distinct within one
                    // question.
                    radioButton.setId(choice.getViewId());
                    radioButton.setText(choice.getText());
                    // Padding is given in raw pixels, not dp.
                    radioButton.setPadding(16, 0, 0, 0);
                    radioButton.setButtonDrawable(R.drawable.radio_button);
                    radioButton.setTextColor(getResources().getColor(R.color.black));

                    binding.answers.addView(radioButton);
                }

                binding.executePendingBindings();
            }

            @Override
            public void onClick(View view) {

            }
        }

        class ViewHolderChoicesMultiSelect extends ViewHolder implements View.OnClickListener {
            private final ListItemQuestionMultipleSelectBinding binding;

            ViewHolderChoicesMultiSelect(@NonNull ListItemQuestionMultipleSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.getRoot().setOnClickListener(this);
            }

            void bindType(ListItem listItem) {
                Question question = (Question) listItem;
                binding.setQuestion(question);
                // Clears checkboxes left from the question this recycled holder showed before.
                binding.answers.removeAllViews();

                for (Choice choice : question.getChoices()) {
                    CheckBox checkBox = new CheckBox(SurveyServiceActivity.this);
                    checkBox.setId(choice.getViewId());
                    checkBox.setText(choice.getText());
                    checkBox.setPadding(16, 0, 0, 0);

                    // Attached before setChecked below, so restoring a checked choice also passes
                    // through this listener and calls addSelectedChoice for it.
                    checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        for (Choice radioChoice : question.getChoices()) {
                            // With distinct view ids, the matched choice is the same object as the
                            // captured choice this box was built for. Marking either one therefore
                            // updates the same flag.
                            if (radioChoice.getViewId() == compoundButton.getId()) {
                                if (isChecked) {
                                    question.addSelectedChoice(radioChoice);
                                    choice.setChecked(true);
                                } else {
                                    question.removeSelectedChoice(radioChoice);
                                    radioChoice.setChecked(false);
                                }
                            }
                        }
                    });

                    checkBox.setChecked(choice.isChecked());
                    binding.answers.addView(checkBox);
                }

                binding.executePendingBindings();
            }

            @Override
            public void onClick(View view) {

            }
        }
    }
}
