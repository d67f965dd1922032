// Stand-in for moe.feng.common:stepperview (VerticalStepperItemView), because Maven Central does not serve it.
package moe.feng.common.stepperview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One step of a vertical stepper: a header (index circle, title, summary/error line) above a
 * content area that holds the views placed inside this one in XML. The content shows only while
 * the step is selected.
 */
public class VerticalStepperItemView extends LinearLayout {
    public static final int STATE_NORMAL = 0, STATE_SELECTED = 1, STATE_DONE = 2;
    private static final int NORMAL_COLOR = 0xFF9E9E9E, ERROR_COLOR = 0xFFF44336;

    private final TextView circle, title, summary;
    private final GradientDrawable circleShape = new GradientDrawable();
    private final LinearLayout content;
    private final int activatedColor;
    private VerticalStepperItemView prev, next;
    private int state = STATE_NORMAL, index = 1;
    private CharSequence errorText;

    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue accent = new TypedValue();
        activatedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : 0xFF3F51B5;
        int pad = dp(8), size = dp(28);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        circle = new TextView(context);
        circle.setGravity(Gravity.CENTER);
        circle.setTextColor(Color.WHITE);
        circleShape.setShape(GradientDrawable.OVAL);
        circle.setBackground(circleShape);
        header.addView(circle, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad * 2, 0, 0, 0);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        summary = new TextView(context);
        summary.setVisibility(GONE);
        texts.addView(title);
        texts.addView(summary);
        header.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        super.addView(header, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        body.setPadding(size + pad * 3, 0, pad, pad);
        super.addView(body, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content = body;
        // The layouts' app:step_title, app:step_index and app:step_state (res/values/layout_values.xml).
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("step_title".equals(name)) title.setText(attrs.getAttributeValue(i));
            else if ("step_index".equals(name)) index = attrs.getAttributeIntValue(i, index);
            else if ("step_state".equals(name)) state = attrs.getAttributeIntValue(i, state);
        }
        refresh();
    }

    /** Children added from XML (or later) go into the content area. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    public static void bindSteppers(VerticalStepperItemView... items) {
        for (int i = 0; i < items.length; i++) {
            items[i].prev = i > 0 ? items[i - 1] : null;
            items[i].next = i < items.length - 1 ? items[i + 1] : null;
        }
    }

    /** Marks this step done and selects the next bound one; false when there is none. */
    public boolean nextStep() {
        if (next == null) return false;
        setState(STATE_DONE);
        next.setState(STATE_SELECTED);
        return true;
    }

    /** Returns this step to normal and selects the previous bound one; false when there is none. */
    public boolean prevStep() {
        if (prev == null) return false;
        setState(STATE_NORMAL);
        prev.setState(STATE_SELECTED);
        return true;
    }

    public void setState(int state) {
        this.state = state;
        refresh();
    }

    public void setIndex(int index) {
        this.index = index;
        refresh();
    }

    public void setErrorText(CharSequence errorText) {
        this.errorText = errorText;
        refresh();
    }

    public void setErrorText(int errorTextRes) {
        setErrorText(getResources().getText(errorTextRes));
    }

    /**
     * Every change applies at once in this stub; the library animates state changes and draws a
     * line joining consecutive steps, and this stub does neither.
     */
    private void refresh() {
        boolean error = errorText != null;
        circle.setText(error ? "!" : state == STATE_DONE ? "\u2713" : String.valueOf(index));
        circleShape.setColor(error ? ERROR_COLOR : state == STATE_NORMAL ? NORMAL_COLOR : activatedColor);
        title.setTypeface(null, state == STATE_SELECTED ? Typeface.BOLD : Typeface.NORMAL);
        // Here the summary line only ever shows the error text, while the library also shows a
        // step summary when there is no error.
        summary.setText(errorText);
        summary.setTextColor(ERROR_COLOR);
        summary.setVisibility(error ? VISIBLE : GONE);
        content.setVisibility(state == STATE_SELECTED ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
