package com.syrovia.weida_label.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzPopupViews;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.MainThread;

/**
 * Popup that prints the label's current page and says whether it printed. It takes any DzActivity
 * because the main screen's print button uses it as well as the editor.
 */
public class LabelPrintPopup extends DzPopupViews.PopupItem
{
    // The printer's resolution: 8 dots a millimetre (203 dpi).
    static final float PIXELS_PER_MM = 8f;

    final DzActivity parentActivity;
    final LabelView labelView;

    public LabelPrintPopup(DzActivity parentActivity, LabelView labelView)
    {
        this.parentActivity = parentActivity;
        this.labelView = labelView;
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        int pad = ViewUtils.dp(activity, 16);
        final TextView text = new TextView(activity);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        // Nearly opaque dark grey behind the white text.
        text.setBackgroundColor(0xe0303030);
        text.setText(R.string.title_print_state_monitor);
        // Printed once the popup is on screen, so the "printing" line shows first.
        MainThread.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the handler's thread. The popup shows the printing line until printPage
                // returns.
                text.setText(printPage() ? R.string.message_print_success : R.string.message_print_failed_general);
            }
        });
        // A tap closes the line, as back does.
        text.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        return text;
    }

    // Draws the current page at the printer's resolution and hands it to the printer.
    boolean printPage()
    {
        LabelControl label = labelView.getLabelControl();
        if (label == null)
        {
            return false;
        }
        // Example: a 50 x 30 mm label gives 400 x 240 dots. A size that rounds to zero or less
        // prints nothing and reports failure.
        int width = Math.round(label.getWidth() * PIXELS_PER_MM);
        int height = Math.round(label.getHeight() * PIXELS_PER_MM);
        if (width <= 0 || height <= 0)
        {
            return false;
        }
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // drawLabel gets the same scale as the bitmap, so millimetres in the label map onto
        // printer dots.
        label.drawLabel(new Canvas(page), PIXELS_PER_MM);
        return DzPrinterManager.print(page);
    }
}
