/*
 * Chooser shown after a scan that inserts the scanned text as a new control of the chosen kind.
 * The control is built on the label's control manager and added to the editor, while cancel leaves
 * the label unchanged.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.label.control.BarcodeControl;
import com.syrovia.editor.label.control.QRCodeControl;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.view.DzActivity;
import com.syrovia.view.ListChooser;

class ScanInsertDialog extends ListChooser {
    /**
     * The scan callback is the route to the editor activity and its label control.
     */
    final EditorScanResultCallback parent;
    private final ScanOptions.DecodeResult scanResult;

    ScanInsertDialog(EditorScanResultCallback parent_, DzActivity host, Object title_, Iterable items_, int index, ScanOptions.DecodeResult scanResult_) {
        super(host, title_, items_, index);
        this.parent = parent_;
        this.scanResult = scanResult_;
    }

    @Override
    public void onItemSelected(int index) {
        // Index 1 makes a barcode, 2 makes a QR code, and 0 or any other index makes a text
        // control.
        switch (index) {
            case 1:
                BarcodeControl barcode = new BarcodeControl(this.parent.activity.getLabelControl().getControlManager());
                barcode.setContent(this.scanResult.text);
                // Only the barcode takes the scan's format as its type; the QR code and text
                // controls get the content alone.
                barcode.setBarcodeType(this.scanResult.format);
                this.parent.activity.addControl(barcode);
                break;
            case 2:
                QRCodeControl qrcode = new QRCodeControl(this.parent.activity.getLabelControl().getControlManager());
                qrcode.setContent(this.scanResult.text);
                this.parent.activity.addControl(qrcode);
                break;
            default:
                TextControl text = new TextControl(this.parent.activity.getLabelControl().getControlManager());
                text.setContent(this.scanResult.text);
                this.parent.activity.addControl(text);
                break;
        }
    }

    @Override
    public void onCancelled() {
    }
}
