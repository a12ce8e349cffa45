/*
 * Draws the scanner overlay on each frame: a mask around CameraManager's framing rectangle, then
 * either a result bitmap inside it or a bouncing laser line with candidate points. Candidate
 * points arrive through addPossibleResultPoint into a locked buffer that onDraw drains each frame;
 * drained points are drawn large, and the previous frame's set small and faint. While no result
 * bitmap is set, onDraw schedules its own redraw of the frame area every 80 ms, so the animation
 * runs without outside calls; setting a bitmap stops it and clearing the bitmap starts it again.
 */
package com.syrovia.scanner.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.syrovia.scanner.R;
import com.syrovia.scanner.camera.CameraManager;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial transparency outside
 * it, as well as the laser scanner animation and result points.
 */
public final class ViewfinderView extends View {
    private final Paint paint;
    /**
     * Owned by this view once set, since clearResultBitmap recycles it; while non-null it replaces
     * the laser and switches the mask to resultColor.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int laserColor;
    private final int possibleResultColor;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
    }

    /**
     * 激光线当前位置
     */
    private int scanLineY = 0;
    /**
     * 激光线移动方向：true为向下移动，false向上移动
     */
    private boolean scanLineMovingDown = true;
    /**
     * Filled by addPossibleResultPoint and emptied by each onDraw, both locking on this list;
     * capped at 20 entries.
     */
    private ArrayList<ResultPoint> possibleResultPoints = new ArrayList<ResultPoint>(20);
    /**
     * Per-frame copy of the buffer, so the circles are drawn without holding the lock.
     */
    private ArrayList<ResultPoint> currentPoints = new ArrayList<ResultPoint>();
    /**
     * Points drawn this frame, shown again faintly on the next frame.
     */
    private ArrayList<ResultPoint> previousPoints = new ArrayList<ResultPoint>();

    @Override
    public void onDraw(Canvas canvas) {
        if (CameraManager.getInstance() == null) {
            return; // not ready yet
        }
        // Without a framing rectangle nothing is drawn and no redraw is scheduled, so the
        // animation only starts on a later invalidate.
        Rect frame = CameraManager.getInstance().getFramingRect();
        if (frame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover everything outside the frame: above, left, right and below. The +1
        // offsets keep the frame's right and bottom edge pixels in the clear area.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // Draw the moving laser line to show decoding is active
            paint.setColor(laserColor);
            // The 5-pixel-high line is inset 15 pixels from each side and sits scanLineY below the
            // frame top.
            canvas.drawRect(frame.left + 15, frame.top + scanLineY, frame.right - 15, frame.top + scanLineY + 5, paint);
            if (scanLineMovingDown) {
                scanLineY += 5;
                if (scanLineY >= frame.height() - 5 - 5) {
                    scanLineY = frame.height() - 5 - 5;
                    scanLineMovingDown = false;
                }
            } else {
                scanLineY -= 5;
                if (scanLineY <= 0) {
                    scanLineY = 0;
                    scanLineMovingDown = true;
                }
            }

            // The buffer is copied and emptied under its lock so callers adding points wait only
            // for the copy, not for the drawing.
            synchronized (possibleResultPoints) {
                currentPoints.clear();
                currentPoints.addAll(possibleResultPoints);
                possibleResultPoints.clear();
            }

            // The previous frame's points are drawn faintly once; this frame's take their place.
            List<ResultPoint> lastResultPoints = previousPoints;
            if (currentPoints.isEmpty()) {
                previousPoints = new ArrayList<ResultPoint>();
            } else {
                previousPoints = new ArrayList<ResultPoint>(currentPoints);
                // Current points get 7-pixel circles at alpha 160, and the previous set is redrawn
                // at 3.5 pixels and alpha 80, so each point fades out after one extra frame.
                paint.setAlpha(160);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentPoints) {
                    canvas.drawCircle(point.getX(), point.getY(), 7.0f, paint);
                }
            }

            if (lastResultPoints != null) {
                // Draw the collected points fainter
                paint.setAlpha(80);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : lastResultPoints) {
                    canvas.drawCircle(point.getX(), point.getY(), 3.5f, paint);
                }
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(80, frame.left - 7, frame.top - 7, frame.right + 7, frame.bottom + 7);
        }
    }

    public void clearResultBitmap() {
        // The field is nulled before the old bitmap is recycled, and invalidate then brings back
        // the laser animation.
        Bitmap previous = resultBitmap;
        resultBitmap = null;
        if (previous != null) {
            previous.recycle();
        }
        invalidate();
    }

    public void setResultBitmap(Bitmap resultBitmap) {
        // A bitmap already set is not recycled here; the caller hands over ownership, since
        // clearResultBitmap will recycle this one.
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        if (CameraManager.getInstance() == null) {
            return;
        }
        // Points are converted by CameraManager before buffering, and a null conversion drops the
        // point.
        ResultPoint expandPoint = CameraManager.getInstance().convertPoint(point);
        if (expandPoint != null) {
            List<ResultPoint> points = possibleResultPoints;
            synchronized (points) {
                points.add(expandPoint);
                int size = points.size();
                // Past 20 entries the oldest are cut so only the newest 10 remain: at 21 entries,
                // subList(0, 11) is cleared.
                if (size > 20) {
                    // trim it
                    points.subList(0, size - 10).clear();
                }
            }
        }
    }
}
