/*
 * Turns raw touch events into single-finger tap, double tap, show-press, long press, scroll and
 * fling callbacks, plus two-finger zoom callbacks. It does this by tracking a MotionStage and
 * forwarding single-pointer events to the platform GestureDetector. onTouchEvent chooses the path
 * by pointer count: one pointer goes to the platform detector, whose results return through
 * GestureCallbacks; two pointers are measured here for zoom; three or more put the gesture in
 * Other. stage, pressState, downEvent and handler are shared by both paths, and resetGesture
 * returns them to None so the next ACTION_DOWN can start a new gesture. The public on* hooks only
 * log and can be overridden.
 */
package com.syrovia.editor.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import com.syrovia.common.DzApplication;
import com.syrovia.common.DzLogger;

/**
 * 该类用来实现一个完整的触摸手势识别。<br/>
 * 主要用来识别：单指（单击）（双击）（长按）（拖动）以及双指缩放的手势轨迹。
 */
@SuppressWarnings("WeakerAccess")
public class DzGestureDetector {

    public static final DzLogger LOG = DzLogger.getLogger("DzGestureDetector");


    /**
     * Decides taps, presses, scrolls and flings from the events passed to it, including the
     * synthetic cancel events sent from here.
     */
    protected final android.view.GestureDetector gestureDetector;

    /**
     * 当前的手势状态。
     */
    protected MotionStage stage = MotionStage.None;

    /**
     * 0 after each new down, 1 once show-press fired, 2 once a long press fired; read by
     * onSingleTapConfirmed.
     */
    protected int pressState = 0;

    /**
     * longPressEnabled goes straight to the platform detector; when it is false, holding a finger
     * never reaches onLongPress.
     */
    public DzGestureDetector(Context ctx, boolean longPressEnabled) {
        this.gestureDetector = new android.view.GestureDetector(ctx, new GestureCallbacks());
        this.setLongPressEnabled(longPressEnabled);
    }

    public void setLongPressEnabled(boolean enabled) {
        this.gestureDetector.setIsLongpressEnabled(enabled);
    }

    /**
     * A no-history copy of an incoming event with its action set to ACTION_CANCEL; while it is
     * non-null, resetGesture treats a gesture as open and reports onFinished.
     */
    protected MotionEvent downEvent;

    @SuppressLint({"Recycle", "HandlerLeak"})
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy is taken from whatever event arrives while the field is null, not only from a
        // down.
        if (this.downEvent == null) {
            this.downEvent = MotionEvent.obtainNoHistory(ev);
            this.downEvent.setAction(MotionEvent.ACTION_CANCEL);
        }
        switch (ev.getPointerCount()) {
            case 1: {
                switch (this.stage) {
                    case None:
                        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            // Feeding the cancel copy first clears pending press, long-press and
                            // tap state from the previous gesture in the platform detector, so it
                            // cannot produce callbacks for this one.
                            this.gestureDetector.onTouchEvent(this.downEvent);
                            this.stage = MotionStage.Single;
                            this.pressState = 0;
                            this.gestureDetector.onTouchEvent(ev);
                            this.onDown(ev);

                            // One DelayedTask per gesture, registered with the application here
                            // and dropped again in resetGesture.
                            if (this.handler == null) {
                                this.handler = new DelayedTask(this);
                                DzApplication.addHandler(this.handler);
                            }
                        }
                        break;
                    // A second down inside the double-tap window arrives here with stage still
                    // Single, so the platform detector calls onDoubleTap and this class's onDown
                    // is not called.
                    case Single:
                    case Scroll:
                        this.gestureDetector.onTouchEvent(ev);
                        break;
                }
                break;
            }
            case 2: {
                // With one pointer, Zoom and Other are not handled by the switch above, so once a
                // pinch loses a finger the rest of the touch is ignored until up or cancel.
                if (this.stage == MotionStage.Zoom) {
                    float dx = ev.getX(0) - ev.getX(1);
                    float dy = ev.getY(0) - ev.getY(1);
                    double distance = Math.sqrt(dx * dx + dy * dy);
                    // Fingers closer than 4 pixels end the zoom, and the rest of the touch stays
                    // in Other.
                    if (distance < 4) {
                        this.endCurrentStage(ev);
                        this.stage = MotionStage.Other;
                    } else {
                        // The rate is relative to the distance at zoom start, not to the previous
                        // move: a start of 200 and a current 300 give 1.5, and 100 gives 0.5.
                        this.zoomRate = (float) (distance / this.zoomStartDistance);
                        this.onZoom(ev, this.zoomStartDistance, this.zoomRate);
                    }
                } else if (this.stage != MotionStage.Other) {
                    // Whatever stage is open is closed before the zoom starts; a Scroll gets
                    // onScrollEnd and a reset, which also fires onFinished.
                    this.endCurrentStage(ev);

                    float dx = ev.getX(0) - ev.getX(1);
                    float dy = ev.getY(0) - ev.getY(1);
                    this.zoomStartDistance = (float) Math.sqrt(dx * dx + dy * dy);
                    this.zoomRate = 1;
                    // A start distance under 4 never becomes Zoom, which also keeps the later rate
                    // division away from a near-zero divisor.
                    if (this.zoomStartDistance < 4) {
                        this.stage = MotionStage.Other;
                    } else {
                        this.stage = MotionStage.Zoom;
                        this.onZoomBegin(ev);
                    }
                }
                break;
            }
            default: {
                // Three or more pointers close the open stage once, then stay in Other until up or
                // cancel.
                if (this.stage != MotionStage.Other) {
                    this.endCurrentStage(ev);
                    this.stage = MotionStage.Other;
                }
                break;
            }
        }
        // Only an up or cancel event can finish a gesture here; after an up, Single is left open so
        // the platform detector can still confirm a tap or double tap.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            this.endIfNeeded(ev);
        }
        return true;
    }

    /**
     * Other is reset here even though endCurrentStage does nothing for it. For Scroll and Zoom,
     * endCurrentStage has already reset, so the second reset finds downEvent null and does not
     * repeat onFinished.
     */
    protected void endIfNeeded(MotionEvent ev) {
        if (ev != null) {
            switch (this.stage) {
                case None:
                case Single:
                    if (ev.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                        // 对于单指状态，只有在触屏失效时才会需要结束
                        break;
                    }
                default:
                    this.endCurrentStage(ev);
                    this.resetGesture(ev);
                    break;
            }
        }
    }

    /**
     * Because onFinished depends on downEvent being non-null, it is reported once no matter how
     * many times a gesture is reset; the copy is recycled because it came from obtainNoHistory.
     */
    protected void resetGesture(MotionEvent ev) {
        this.stage = MotionStage.None;
        if (this.handler != null) {
            DzApplication.sHandlers.removeHandler(this.handler);
            this.handler = null;
        }
        if (this.downEvent != null) {
            this.onFinished(ev);
            this.downEvent.recycle();
            this.downEvent = null;
        }
    }

    /**
     * Called after the platform detector has seen the real down of a new gesture.
     */
    public void onDown(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onDown: " + e);
        }
    }

    public void onFinished(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onFinished: " + e);
        }
    }

    /**
     * showPressed is true when onShowPress fired before the tap was confirmed.
     */
    public void onSingleTap(MotionEvent e, boolean showPressed) {
        if (LOG.isEnabled()) {
            LOG.print("", "onSingleTap: " + e + ", showPressed: " + showPressed);
        }
    }

    public void onDoubleTap(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onDoubleTap: " + e);
        }
    }

    public void onShowPress(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onShowPress: " + e);
        }
    }

    public void onLongPress(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onLongPress: " + e);
        }
    }

    public void onScrollBegin(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onScrollBegin: " + e);
        }
    }

    public void onScroll(MotionEvent e, float distanceX, float distanceY) {
        if (LOG.isEnabled()) {
            LOG.print("", "onScroll e: " + e + ", distanceX: " + distanceX + ", distanceY: " + distanceY);
        }
    }

    /**
     * distanceX and distanceY are the deltas from the last onScroll, not the total travel.
     */
    public void onScrollEnd(MotionEvent e, float distanceX, float distanceY) {
        if (LOG.isEnabled()) {
            LOG.print("", "onScrollEnd e: " + e + ", distanceX: " + distanceX + ", distanceY: " + distanceY);
        }
    }

    public void onFling(MotionEvent e, float velocityX, float velocityY) {
        if (LOG.isEnabled()) {
            LOG.print("", "onFling e: " + e + ", velocityX: " + velocityX + ", velocityY: " + velocityY);
        }
    }

    public void onZoomBegin(MotionEvent e) {
        if (LOG.isEnabled()) {
            LOG.print("", "onZoomBegin: " + e);
        }
    }

    public void onZoom(MotionEvent e, float startDistance, float zoomRate) {
        if (LOG.isEnabled()) {
            LOG.print("", "onZoom e: " + e + ", distance1: " + startDistance + ", zoomRate: " + zoomRate);
        }
    }

    /**
     * zoomRate is the last rate computed from the start distance.
     */
    public void onZoomEnd(MotionEvent e, float startDistance, float zoomRate) {
        if (LOG.isEnabled()) {
            LOG.print("", "onZoomEnd e: " + e + ", distance1: " + startDistance + ", zoomRate: " + zoomRate);
        }
    }

    /**
     * Non-null only while a gesture is open.
     */
    protected Handler handler = null;

    /**
     * Last per-call scroll deltas reported by the platform detector; they are kept for
     * onScrollEnd.
     */
    protected float lastDistanceX = 0;
    protected float lastDistanceY = 0;

    /**
     * Finger distance at zoom start and the latest ratio of the current distance to it.
     */
    protected float zoomStartDistance = 0;
    protected float zoomRate = 1;

    /**
     * A Single stage is closed only by a cancel, which is passed to the platform detector so that
     * pending taps and presses are dropped. After a second finger, the platform detector keeps
     * running, but its callbacks are ignored because the stage is no longer Single. Scroll and
     * Zoom report their end callback and then reset.
     */
    protected void endCurrentStage(MotionEvent ev) {
        switch (this.stage) {
            case None:
                break;
            case Single:
                if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    this.gestureDetector.onTouchEvent(ev);
                }
                break;
            case Scroll:
                this.onScrollEnd(ev, this.lastDistanceX, this.lastDistanceY);
                this.resetGesture(ev);
                if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    this.gestureDetector.onTouchEvent(ev);
                }
                break;
            case Zoom:
                this.onZoomEnd(ev, this.zoomStartDistance, this.zoomRate);
                this.resetGesture(ev);
                break;
            case Other:
                break;
        }
    }

    /**
     * 手势的阶段定义，便于识别和扩展。
     */
    protected enum MotionStage {
        None,       // 第0阶段：初始默认状态

        Single,     // 第1阶段：单指按下
        Scroll,     // 第2阶段：单指拖动
        Zoom,       // 第3阶段：双指捏合
        Other,      // 其它状态：非单指、双指操作
    }

    /**
     * Each callback acts only when stage matches the stage it expects, so callbacks the platform
     * detector still delivers after a stage change or reset are dropped.
     */
    protected class GestureCallbacks implements android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.OnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // 立即响应。
            if (DzGestureDetector.this.stage == MotionStage.Single) {
                // pressState 1 marks that the press feedback was shown; onSingleTap later receives
                // this as showPressed.
                DzGestureDetector.this.pressState = 1;
                DzGestureDetector.this.onShowPress(e);
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // 立即响应。如果有长按手势，则不再识别其它手势。
            if (DzGestureDetector.this.stage == MotionStage.Single) {
                // A long press ends the gesture at once; the moves and the final up that follow
                // are ignored because stage is then None.
                DzGestureDetector.this.pressState = 2;
                DzGestureDetector.this.onLongPress(e);
                DzGestureDetector.this.resetGesture(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean scrollBegin = false;
            // 只有手指按下后才能移动。
            if (DzGestureDetector.this.stage == MotionStage.Single) {
                DzGestureDetector.this.stage = MotionStage.Scroll;
                scrollBegin = true;
            }
            if (DzGestureDetector.this.stage == MotionStage.Scroll) {
                DzGestureDetector.this.lastDistanceX = distanceX;
                DzGestureDetector.this.lastDistanceY = distanceY;
                if (scrollBegin) {
                    DzGestureDetector.this.onScrollBegin(e2);
                }
                DzGestureDetector.this.onScroll(e2, distanceX, distanceY);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 拖动时的快速滑动将结束拖动。
            if (DzGestureDetector.this.stage == MotionStage.Scroll) {
                DzGestureDetector.this.onScrollEnd(e2, DzGestureDetector.this.lastDistanceX, DzGestureDetector.this.lastDistanceY);
                DzGestureDetector.this.onFling(e2, velocityX, velocityY);
                DzGestureDetector.this.resetGesture(e2);
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // 不需要处理。
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // 经过连续双击延时确保不是双击后分发。
            if (DzGestureDetector.this.stage == MotionStage.Single) {
                DzGestureDetector.this.onSingleTap(e, DzGestureDetector.this.pressState >= 1);
                DzGestureDetector.this.resetGesture(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 立即响应。如果有双击手势，则放弃处理后续移动、长按事件。
            if (DzGestureDetector.this.stage == MotionStage.Single) {
                DzGestureDetector.this.onDoubleTap(e);
                DzGestureDetector.this.resetGesture(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // 不需要处理。
            return true;
        }

    }
}
