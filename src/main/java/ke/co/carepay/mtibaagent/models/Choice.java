package ke.co.carepay.mtibaagent.models;

import android.view.View;

import io.realm.RealmObject;

/**
 * An answer option of a survey question. viewId is the id of the button that shows it; the server
 * does not send one, so a fresh view id is taken the first time it is asked for.
 */
public class Choice extends RealmObject {
    private String text;
    private int viewId;
    private boolean checked;

    public String getText() {
        return text;
    }

    public int getViewId() {
        if (viewId == 0) {
            viewId = View.generateViewId();
        }
        return viewId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
