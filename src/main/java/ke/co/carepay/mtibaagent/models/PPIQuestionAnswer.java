package ke.co.carepay.mtibaagent.models;

/**
 * One answer of a poverty index question and its score. id is the view id of the button that
 * shows it, set when the question is bound.
 */
public class PPIQuestionAnswer {
    private final String answer;
    private final int weight;
    private int id;
    private boolean checked;

    public PPIQuestionAnswer(String answer, int weight) {
        this.answer = answer;
        this.weight = weight;
    }

    public String getAnswer() {
        return answer;
    }

    public int getWeight() {
        return weight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
