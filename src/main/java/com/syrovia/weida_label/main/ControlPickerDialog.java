/*
 * Builds a vertical popup with a title and one button per entry of KINDS, in KINDS order. A button
 * closes the popup, takes the first unused local label name based on the kind's text, and passes a
 * new LabelControl of that width and height to the callback, together with the activity given to
 * the constructor rather than the one passed to onCreateView.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzPopupViews;
import com.syrovia.weida_label.manager.LabelsManager;

/**
 * Popup that offers label kinds and hands a new label control to its callback.
 */
public class ControlPickerDialog extends DzPopupViews.PopupItem
{
    /** Receives the picked label, with the activity that showed the picker. */
    public interface ControlPickerCallback
    {
        void onControlPicked(Activity parentActivity, LabelControl control);
    }

    /** The label kinds offered: width and height in millimetres. */
    static final int[][] KINDS = { { 50, 30 }, { 40, 30 }, { 60, 40 } };

    final DzActivity parentActivity;
    final ControlPickerCallback callback;

    public ControlPickerDialog(DzActivity parentActivity, ControlPickerCallback callback)
    {
        this.parentActivity = parentActivity;
        this.callback = callback;
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(R.string.main_func_newlabel);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        layout.addView(title);
        // kind and text are final so that each button's listener keeps its own pair; for {50, 30}
        // the text is "50 x 30 " followed by the R.string.str_mm text.
        for (final int[] kind : KINDS)
        {
            // The kind's text is also the new label's name.
            final String text = kind[0] + " x " + kind[1] + " " + activity.getString(R.string.str_mm);
            Button button = new Button(activity);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The popup is dismissed before the callback runs, so anything the callback
                    // opens is not shown under the picker.
                    dismiss();
                    String name = LabelsManager.sLocalLabels.getNextUnusedName(text);
                    // callback is called without a null check, so the picker must be built with a
                    // callback.
                    callback.onControlPicked(parentActivity, new LabelControl(name, kind[0], kind[1]));
                }
            });
            layout.addView(button);
        }
        return layout;
    }
}
