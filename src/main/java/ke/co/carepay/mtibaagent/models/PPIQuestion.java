/*
 * Holds one poverty index question with its answer list and the picked answer; only the pick can
 * change after construction.
 */
package ke.co.carepay.mtibaagent.models;

import java.util.List;

/**
 * A poverty index question with its possible answers. selectedAnswer stays null until one is
 * picked.
 */
public class PPIQuestion {
    private final String question;
    private final List<PPIQuestionAnswer> ppiQuestionAnswers;
    private PPIQuestionAnswer selectedAnswer;

    public PPIQuestion(String question, List<PPIQuestionAnswer> ppiQuestionAnswers) {
        this.question = question;
        // The list is stored as given, not copied, so later changes by the caller show here.
        this.ppiQuestionAnswers = ppiQuestionAnswers;
    }

    public String getQuestion() {
        return question;
    }

    public List<PPIQuestionAnswer> getPpiQuestionAnswers() {
        return ppiQuestionAnswers;
    }

    public PPIQuestionAnswer getSelectedAnswer() {
        return selectedAnswer;
    }

    /**
     * Accepts any answer, null included, which clears the pick.
     */
    public void setSelectedAnswer(PPIQuestionAnswer selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
}
