/*
 * Holds a survey's questions; the list starts empty rather than null.
 */
package ke.co.carepay.mtibaagent.models;

import java.util.ArrayList;
import java.util.List;

public class Survey {
    private List<Question> questions = new ArrayList<>();

    public List<Question> getQuestions() {
        return questions;
    }
}
