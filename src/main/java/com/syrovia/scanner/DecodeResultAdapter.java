/*
 * Bridges BitmapDecoder's callback to a ScanOptions.DecodeCallback: a null Result becomes
 * onException(null), and any other Result is wrapped in a DecodeResult that carries no bitmap.
 */
package com.syrovia.scanner;

import com.syrovia.scanner.decode.BitmapDecoder;
import com.google.zxing.Result;

class DecodeResultAdapter implements BitmapDecoder.Callback
{
    private final ScanOptions.DecodeCallback callback;

    final ScanOptions owner;

    DecodeResultAdapter(ScanOptions owner, ScanOptions.DecodeCallback callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onDecodeResult(Result result)
    {
        if (result == null)
            callback.onException(null);
        else
            callback.onResult(new ScanOptions.DecodeResult(result));
    }
}
