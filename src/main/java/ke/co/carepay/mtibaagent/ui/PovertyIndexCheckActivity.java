/*
 * Shows poverty-index questions as radio-button groups, records each chosen answer on its question
 * object, and submits the list through the presenter once every question has an answer. onCreate
 * loads the question list and hands it to QuestionAdapter, whose holders write selections back
 * into the same PPIQuestion objects that the submit check later reads. Submitting shows a progress
 * dialog held by utilities, and the NetworkCallView callbacks onNetworkError and showProgress each
 * close that dialog if it is showing before they show their own alert.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ListItemPpiQuestionBinding;
import ke.co.carepay.mtibaagent.interfaces.NetworkCallView;
import ke.co.carepay.mtibaagent.models.PPIQuestion;
import ke.co.carepay.mtibaagent.models.PPIQuestionAnswer;
import ke.co.carepay.mtibaagent.presenters.PPIPresenter;
import ke.co.carepay.mtibaagent.utils.PPIQuestionGenerator;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class PovertyIndexCheckActivity extends AppCompatActivity implements NetworkCallView {

    private RecyclerView recyclerView;
    private PPIPresenter ppiPresenter;
    private QuestionAdapter adapter;
    /**
     * Shared by the adapter and the submit check, and replaced in onCreate; answers chosen in the
     * list are stored on its elements, so it is the only record of the user's selections.
     */
    private List<PPIQuestion> questions = new ArrayList<>();

    private MtibaApplication mApp;
    /**
     * Holds the progress dialog opened on submit, so the callbacks can find and close the same
     * dialog.
     */
    private Utilities utilities = new Utilities();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_index_check);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The list is replaced before the adapter is created, and the adapter reads it through
        // this outer field rather than keeping its own copy.
        questions = PPIQuestionGenerator.getQuestions();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mApp = (MtibaApplication) getApplicationContext();
        ppiPresenter = new PPIPresenter(this, this, mApp);

        recyclerView = findViewById(R.id.questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ppi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Questions are scanned in list order and the scan stops at the first one with no selected
        // answer, e.g. if only index 2 is unanswered the list scrolls to position 2, a toast is
        // shown and nothing is submitted.
        if (id == R.id.submit) {
            boolean unanswered = false;
            for (int i = 0; i < questions.size(); i++) {
                PPIQuestion question = questions.get(i);
                if (question.getSelectedAnswer() == null) {
                    unanswered = true;
                    recyclerView.scrollToPosition(i);
                    Toast.makeText(this, "You must answer all questions", Toast.LENGTH_LONG).show();
                    break;
                }
            }
            if (!unanswered) {
                ppiPresenter.onSubmit(questions);
                // The dialog is opened after onSubmit is called and stays open until one of the
                // callbacks closes it.
                utilities.showCustomDialog(this);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // The dialog is closed only if it exists and is showing, so an error arriving without a
        // prior submit does not touch a null dialog.
        if (utilities.getDialog() != null && utilities.getDialog().isShowing()) {
            utilities.closeDialog();
        }

        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(errorMessage)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves this screen for HomeActivity.
                        HomeActivity.start(PovertyIndexCheckActivity.this);
                    }
                })
                .setPositiveButton(R.string.action_retry, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Whatever show and message hold, this closes the progress dialog and shows the fixed
        // success alert; OK then opens UserProfileActivity.
        if (utilities.getDialog() != null && utilities.getDialog().isShowing()) {
            utilities.closeDialog();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.success)
                .setMessage(R.string.ppi_submit)
                .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(PovertyIndexCheckActivity.this, UserProfileActivity.class));
                    }
                })
                .show();
    }

    @Override
    public void expiredToken() {

    }

    /**
     * Reads the activity's questions field directly, so item count and bound items follow whatever
     * list that field holds at bind time.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

        @Override
        public QuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ListItemPpiQuestionBinding binding = ListItemPpiQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new QuestionAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionAdapter.ViewHolder holder, int position) {
            holder.bind(questions.get(position));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ListItemPpiQuestionBinding binding;
            private SparseBooleanArray selectedItems;

            public ViewHolder(@NonNull ListItemPpiQuestionBinding item) {
                super(item.getRoot());
                this.selectedItems = new SparseBooleanArray();
                this.binding = item;
                this.binding.getRoot().setOnClickListener(this);
            }

            public void bind(PPIQuestion question) {

                binding.setQuestion(question);
                // The old listener is removed first because adding a pre-checked RadioButton to
                // the group raises a checked-change event, which would otherwise reach the
                // listener of the question this recycled holder showed before.
                binding.answers.setOnCheckedChangeListener(null);
                binding.answers.removeAllViews();

                for (PPIQuestionAnswer answer : question.getPpiQuestionAnswers()) {
                    RadioButton rb = new RadioButton(getApplicationContext());
                    // A fresh view id is made on every bind and saved on the answer, so the answer
                    // ids are only valid for the buttons of the current bind; the listener below
                    // relies on them to map checkedId back to an answer.
                    int id = View.generateViewId();
                    answer.setId(id);
                    // Buttons are rebuilt on each bind, so the checked state is restored from the
                    // answer model rather than from the old views.
                    rb.setChecked(answer.isChecked());
                    rb.setId(id);
                    rb.setText(answer.getAnswer());
                    rb.setPadding(16, 0, 0, 0);
                    rb.setButtonDrawable(R.drawable.radio_button);
                    rb.setTextColor(getResources().getColor(R.color.black));
                    binding.answers.addView(rb);
                }

                // Attached only after all buttons are added so restoring the saved check does not
                // fire it; it marks the matching answer checked and selected and every other
                // answer unchecked, and if no id matches all answers are unchecked while
                // selectedAnswer keeps its previous value.
                binding.answers.setOnCheckedChangeListener((group, checkedId) -> {
                    for (PPIQuestionAnswer answer : question.getPpiQuestionAnswers()) {
                        if (answer.getId() == checkedId) {
                            question.setSelectedAnswer(answer);
                            answer.setChecked(true);
                        } else {
                            answer.setChecked(false);
                        }
                    }

                });
                // Applies the question binding at once so a recycled row does not briefly show the
                // previous question's text.
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
