package com.syrovia.scanner.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The barcode format groups that ScanOptions offers. In this project the industrial group is the
 * 2-D codes (QR code first among them), which is why the editor preselects "QR code" for it.
 * The sets are shared constants, so they are read-only.
 */
public final class DecodeFormats
{
    /** Retail product codes. */
    public static final Set<BarcodeFormat> PRODUCT_FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));

    /** Every linear code: the product codes plus the other 1-D symbologies. */
    public static final Set<BarcodeFormat> ONE_D_FORMATS;

    /** The 2-D codes. ScanOptions builds ALL_FORMATS from a copy of this set, so it is never empty. */
    public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
            BarcodeFormat.MAXICODE));

    /**
     * Single-format sets, read-only like the groups.
     */
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.DATA_MATRIX));

    public static final Set<BarcodeFormat> AZTEC_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.AZTEC));

    /**
     * Runs after PRODUCT_FORMATS is initialised, because static initialisers run in text order.
     * Placed above it, copyOf would get null.
     */
    static
    {
        // copyOf throws on an empty collection that is not an EnumSet, and this unmodifiable
        // wrapper is not one. PRODUCT_FORMATS has six entries.
        EnumSet<BarcodeFormat> oneD = EnumSet.copyOf(PRODUCT_FORMATS);
        oneD.addAll(EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        // Six product codes plus five others: eleven formats.
        ONE_D_FORMATS = Collections.unmodifiableSet(oneD);
    }

    private DecodeFormats()
    {
    }
}
