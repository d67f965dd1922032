/*
 * Realm-storable copy of a questionnaire question, holding its choices, selected choices and open
 * answer. copy fills a caller-supplied instance from a Question; the constructor prepares both
 * choice lists so addAll can append to them.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.models;

import io.realm.RealmList;
import io.realm.RealmObject;

import ke.co.carepay.mtibaagent.models.Choice;
import ke.co.carepay.mtibaagent.models.Question;

public class RmQuestion extends RealmObject {
    public Long id;
    public String text;
    public String questionType;
    public RealmList<Choice> choices;
    public RealmList<Choice> selectedChoice;
    public String openAnswer;


    public RmQuestion() {
        choices = new RealmList<>();
        selectedChoice = new RealmList<>();
    }

    /**
     * Choices are appended, not replaced, so copying into the same target twice duplicates them;
     * questionType stores the toString form of the question's type, and a null type throws a
     * NullPointerException.
     */
    public static RmQuestion copy(Question question, RmQuestion rmQuestion) {
        rmQuestion.id = question.getId();
        rmQuestion.text = question.getText();
        rmQuestion.questionType = question.getQuestionType().toString();
        rmQuestion.choices.addAll(question.getChoices());

        rmQuestion.selectedChoice.addAll(question.getSelectedChoice());
        rmQuestion.openAnswer = question.getOpenAnswer();


        return rmQuestion;
    }

    @Override
    public String toString() {
        return "RmQuestion{" +
                "text='" + text + '\'' +
                '}';
    }
}
