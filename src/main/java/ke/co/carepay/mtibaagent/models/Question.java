package ke.co.carepay.mtibaagent.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.BR;

/**
 * A survey question. openAnswer stays null until answered; selectedChoice holds the picked choices.
 */
public class Question extends BaseObservable implements ListItem {

    public enum QuestionType {
        SINGLE_SELECT,
        OPEN,
        MULTI_SELECT
    }

    private Long id;
    private String text;
    private QuestionType questionType;
    private List<Choice> choices = new ArrayList<>();
    private List<Choice> selectedChoice = new ArrayList<>();
    private String openAnswer;

    public Question() {
    }

    public Question(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public List<Choice> getSelectedChoice() {
        return selectedChoice;
    }

    /**
     * A choice already selected is not added again, since rebinding a checked box reports it anew.
     */
    public void addSelectedChoice(Choice choice) {
        if (!selectedChoice.contains(choice)) {
            selectedChoice.add(choice);
        }
    }

    public void removeSelectedChoice(Choice choice) {
        selectedChoice.remove(choice);
    }

    @Bindable
    public String getOpenAnswer() {
        return openAnswer;
    }

    public void setOpenAnswer(String openAnswer) {
        this.openAnswer = openAnswer;
        notifyPropertyChanged(BR.openAnswer);
    }

    /**
     * 1 single select, 3 multi select, 2 (open) for anything else.
     */
    @Override
    public int getListItemType() {
        if (questionType == QuestionType.SINGLE_SELECT) return 1;
        if (questionType == QuestionType.MULTI_SELECT) return 3;
        return 2;
    }
}
