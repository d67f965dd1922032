/*
 * Handles the survey and PPI screens of a program: submitting PPI answers, loading survey
 * questions, and registering a member and then posting their survey responses. Each constructor
 * binds one kind of view and leaves the other view field null. onSubmit reports to the
 * NetworkCallView, while loadQuestions, onSubmitAnswers and submitSurvey report to the SurveyView,
 * so a method must be called on a presenter built with the matching constructor. onSubmitAnswers
 * must succeed before it calls submitSurvey, because it stores the new beneficiary as the searched
 * user, whose phone number submitSurvey reads. The nested ResponseWrapper and SurveyResponse form
 * the request body for survey responses.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.NetworkCallView;
import ke.co.carepay.mtibaagent.interfaces.SurveyView;
import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.BeneficiaryAccount;
import ke.co.carepay.mtibaagent.models.Choice;
import ke.co.carepay.mtibaagent.models.GeoLocation;
import ke.co.carepay.mtibaagent.models.PPIQuestion;
import ke.co.carepay.mtibaagent.models.Question;
import ke.co.carepay.mtibaagent.models.Survey;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.PPIRegistrationDto;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmQuestion;
import ke.co.carepay.mtibaagent.utils.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PPIPresenter {
    private final MtibaApplication mApp;
    /**
     * Set only by the NetworkCallView constructor, otherwise null.
     */
    private NetworkCallView view;
    /**
     * Set only by the SurveyView constructor, otherwise null.
     */
    private SurveyView surveyView;
    private final Context context;

    public PPIPresenter(Context context, NetworkCallView view, MtibaApplication mApp) {
        this.context = context;
        this.view = view;
        this.mApp = mApp;
    }

    public PPIPresenter(Context context, SurveyView view, MtibaApplication mApp){
        this.context = context;
        this.surveyView = view;
        this.mApp = mApp;
    }

    /**
     * Each answer holds the question text, the selected answer's weight as a string and a 1-based
     * sequence number, so three questions are numbered 1, 2 and 3 in list order. Every question
     * needs a non-null selected answer, because its weight is read directly.
     */
    public void onSubmit(List<PPIQuestion> questions) {
        List<PPIRegistrationDto.Answer> answers = new ArrayList<>();
        int c = 1;
        for(PPIQuestion ppiQuestion : questions) {
            answers.add(new PPIRegistrationDto.Answer(ppiQuestion.getQuestion(), String.valueOf(ppiQuestion.getSelectedAnswer().getWeight()),
                    Long.valueOf(c)));
            c++;
        }

        // The registration payload combines the selected program id, the searched user's id, agent
        // id and phone number, and the current time.
        PPIRegistrationDto registrationDto = new PPIRegistrationDto(mApp.getSelectedProgram().getId(),
                mApp.getSearchedUser().getId().longValue(),mApp.getSearchedUser().getAgentId(),
                mApp.getSearchedUser().getPhoneNumber(), new Date(), answers);

        // The ppiUrl string resource is the path, resolved against the program service's base URL.
        Call<Void> call = mApp.getProgramService().submitPPIData(context.getString(R.string.ppiUrl), registrationDto);
        // Logging the locale reads the current logged-in user, so that user must be set before the
        // call.
        Log.i("======>", mApp.getCurrentLoggedInUser().getLocale());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Success only hides progress; the view gets no separate success callback.
                    view.showProgress(false,null);
                } else {
                    // A 403 is treated as an expired token before the body is parsed. Any other
                    // error code shows the parsed message.
                    if(response.code() == 403){
                        view.expiredToken();
                    }else {
                        ErrorSerializer errorSerializer = UserServiceErrors.parseAuthenticationError(response);
                        view.onNetworkError(errorSerializer.getMessage());
                    }

                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.onNetworkError(context.getString(R.string.error_unable_to_connect));
                t.printStackTrace();

            }
        });
    }

    public void loadQuestions(Long programId, String lang) {
        // The lang argument is passed to the survey service as given; the current user's locale is
        // only logged.
        Call<Survey> surveyCall = mApp.getSurveyService().getQuestions(programId, lang);
        Log.i("======>", mApp.getCurrentLoggedInUser().getLocale());
        surveyCall.enqueue(new Callback<Survey>() {
            @Override
            public void onResponse(Call<Survey> call, Response<Survey> response) {
                if(response.isSuccessful()){
                    // The parsed Survey is handed to the view as it is.
                    surveyView.onSurveyLoaded(response.body());
                }else {
                    if(response.code() == 403){
                        surveyView.expiredToken();
                    }else {
                        ErrorSerializer errorSerializer = UserServiceErrors.parseAuthenticationError(response);
                        surveyView.onNetworkError(errorSerializer.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<Survey> call, Throwable t) {
                surveyView.onNetworkError(context.getString(R.string.error_unable_to_connect));
                t.printStackTrace();
            }
        });
    }

    /**
     * The questions are not part of the registration request, which uses the application's stored
     * RegistrationDto, the selected program id and the logged-in user's id. They are forwarded to
     * submitSurvey only after registration succeeds.
     */
    public void onSubmitAnswers(List<Question> questions){
        Call<Account> call = mApp.getProgramService().registerUser(mApp.getRegistrationDto(),
                mApp.getSelectedProgram().getId(), mApp.getCurrentLoggedInUser().getId());

        call.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if(response.isSuccessful()){
                    // Only the first beneficiary account of the returned account is used. Its
                    // beneficiary becomes the searched user before submitSurvey runs, which
                    // submitSurvey needs because it reads that user's phone number.
                    BeneficiaryAccount beneficiaryAccount = response.body().getBeneficiaryAccounts().get(0);
                    //assign the beneficiary to the searched user
                    User user = beneficiaryAccount.getBeneficiary();
                    mApp.setSearchedUser(user);
                    submitSurvey(questions);

                }else {
                    // Unlike the other callbacks, the error body is parsed before the 403 check.
                    ErrorSerializer errorSerializer = UserServiceErrors.parseAuthenticationError(response);
                    if(response.code() == 403){
                        surveyView.expiredToken();
                    }else {
                        // The server's existing-account error key is replaced with a localized
                        // message; any other message is shown exactly as the server sent it.
                        if(errorSerializer.getMessage().equalsIgnoreCase("error.account.alreadyexists")) {
                                surveyView.showErrorMessageDialog(context.getString(R.string.error), context.getString(R.string.member_already_exist));
                        } else {
                            surveyView.showErrorMessageDialog(context.getString(R.string.error), errorSerializer.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // A transport failure shows both a toast and an error dialog with the exception's
                // message.
                Toast.makeText(context, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();
                surveyView.showErrorMessageDialog(context.getString(R.string.error), t.getMessage());

                t.printStackTrace();

            }
        });

    }



    /**
     * Builds one SurveyResponse per question, each dated today as yyyy-MM-dd and tagged with the
     * searched user's phone number, then posts them all in one request.
     */
    public void submitSurvey(List<Question> submitedQuestions){
        List<SurveyResponse> surveyResponseList = new ArrayList<>();
        for(Question question : submitedQuestions){
            SurveyResponse surveyResponse = new SurveyResponse();
            // Only the question id is sent, carried in a new Question built from it.
            surveyResponse.setQuestion(new Question(question.getId()));
            surveyResponse.setTransactionDate(Utilities.convertDate("yyyy-MM-dd", new Date().getTime()));
            surveyResponse.setPhoneNumber(mApp.getSearchedUser().getPhoneNumber());
            // An open answer takes precedence. Otherwise the texts of the selected choices are
            // joined with commas in list order, so the choices "Yes" and "Maybe" give "Yes,Maybe".
            // An empty selection leaves the text as "".
            if(question.getOpenAnswer() != null) {
                surveyResponse.setText(question.getOpenAnswer());
            } else {
                for(Choice choice : question.getSelectedChoice()) {
                    // This check works because text starts as "", so the first choice is added
                    // without a leading comma.
                    if(surveyResponse.text.isEmpty()) {
                        surveyResponse.setText(surveyResponse.text.concat(choice.getText()));
                    } else {
                        surveyResponse.setText(surveyResponse.text.concat(",").concat(choice.getText()));
                    }
                }
            }
            surveyResponseList.add(surveyResponse);
        }

        // The responses are sent together with a newly constructed GeoLocation.
        Call<Void> call = mApp.getSurveyService().submitResponses(new ResponseWrapper(surveyResponseList, new GeoLocation()));
        Log.i("======>", mApp.getCurrentLoggedInUser().getLocale());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    surveyView.onSuccessfulSubmission();
                } else {
                    if(response.code() == 403){
                        surveyView.expiredToken();
                    }else{
                        ErrorSerializer errorSerializer = UserServiceErrors.parseAuthenticationError(response);
                        surveyView.showErrorMessageDialog(context.getString(R.string.error), errorSerializer.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                surveyView.showErrorMessageDialog(context.getString(R.string.error), context.getString(R.string.error_unable_to_connect));
                t.printStackTrace();
            }
        });
    }



    /**
     * Request body for the survey-responses call. getQuestions and setQuestions read and write the
     * answers field.
     */
    public static class ResponseWrapper {
        List<SurveyResponse> answers;
        GeoLocation geoLocation;

        public ResponseWrapper(List<SurveyResponse> answers, GeoLocation geoLocation) {
            this.answers = answers;
            this.geoLocation = geoLocation;
        }

        public List<SurveyResponse> getQuestions() {
            return answers;
        }

        public void setQuestions(List<SurveyResponse> answers) {
            this.answers = answers;
        }

        public GeoLocation getGeoLocation() {
            return geoLocation;
        }

        public void setGeoLocation(GeoLocation geoLocation) {
            this.geoLocation = geoLocation;
        }

        /**
         * Builds the same payload as submitSurvey, but from a stored Registration. The phone
         * number comes from the registration's beneficiary, and each response also carries mUser's
         * id as beneficiaryId, which submitSurvey leaves null.
         */
        public static ResponseWrapper prepareForUpload(Registration submitQuestion, final User mUser){
            List<SurveyResponse> surveyResponseList = new ArrayList<>();
            for(RmQuestion question : submitQuestion.questions){
                SurveyResponse surveyResponse = new SurveyResponse();
                surveyResponse.setQuestion(new Question(question.id));
                surveyResponse.setTransactionDate(Utilities.convertDate("yyyy-MM-dd", new Date().getTime()));
                surveyResponse.setPhoneNumber(submitQuestion.beneficiary.phoneNumber);
                surveyResponse.beneficiaryId = mUser.id.longValue();
                if(question.openAnswer != null) {
                    surveyResponse.setText(question.openAnswer);
                } else {
                    for(Choice choice : question.selectedChoice) {
                        if(surveyResponse.text.isEmpty()) {
                            surveyResponse.setText(surveyResponse.text.concat(choice.getText()));
                        } else {
                            surveyResponse.setText(surveyResponse.text.concat(",").concat(choice.getText()));
                        }
                    }
                }
                surveyResponseList.add(surveyResponse);
            }

            return new ResponseWrapper(surveyResponseList, new GeoLocation());
        }
    }

    /**
     * One answer to one question. text starts as "" so that the comma-joining loops can add to it
     * without a null check.
     */
    public static class SurveyResponse {
        Question question;
        /**
         * Filled only by prepareForUpload.
         */
        Long beneficiaryId;
        String text = "";
        String phoneNumber;
        String transactionDate;

        public SurveyResponse(){

        }

        public SurveyResponse(Question question, String text, String phoneNumber, String transactionDate) {
            this.question = question;
            this.text = text;
            this.phoneNumber = phoneNumber;
            this.transactionDate = transactionDate;
        }

        public Question getQuestion() {
            return question;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public Long getBeneficiaryId() {
            return beneficiaryId;
        }

        public void setBeneficiaryId(Long beneficiaryId) {
            this.beneficiaryId = beneficiaryId;
        }
    }

    /**
     * Adds no members to those it inherits from NetworkCallView.
     */
    public interface PPIView extends NetworkCallView{

    }


}
