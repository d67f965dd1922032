/*
 * Network-call view that receives a loaded Survey, submission success and titled error dialogs.
 */
package ke.co.carepay.mtibaagent.interfaces;

import ke.co.carepay.mtibaagent.models.Survey;

public interface SurveyView  extends NetworkCallView {
    void onSurveyLoaded(Survey survey);

    void onSuccessfulSubmission();

    void showErrorMessageDialog(String title, String message);
}
