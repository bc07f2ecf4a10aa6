/*
 * A SurfaceView that hosts a GameCanvas, turns screen touches into pooled TouchAction objects
 * queued on TouchQueueImpl, and starts or stops the GameThread that renders to its surface.
 * Touches are queued only while a running thread exists. Queued actions come back through
 * processEvent, which forwards them to the canvas pointer methods and returns each one to the
 * pool. Starting goes through the shared ThreadStarter, which retries every 100 ms on a Timer
 * until the surface exists, no thread runs and the activity is in the foreground. surfaceDestroyed
 * and threadStop drop the thread reference, so a later threadStart creates a fresh GameThread.
 */
package com.garlevel.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.domesticdiva.KitchenStoryCanvas;

import java.util.Timer;
import java.util.TimerTask;

public class DrawView extends SurfaceView implements SurfaceHolder.Callback, TouchProcessHandler {


    public GameThread get_thread() {
        return _thread;
    }

    /**
     * Volatile because internalStart writes it on a Timer thread while onTouchEvent and threadStop
     * read it on the UI thread.
     */
    private volatile GameThread _thread;

    /**
     * Static and replaced by every new DrawView, so threadStart always drives the starter of the
     * most recently built view.
     */
    public static ThreadStarter starter;

    GameCanvas canvas;

    /**
     * Written by the surface callbacks and read by internalStart on the Timer thread.
     */
    private volatile boolean surfaceCreated;

    /**
     * A non-null gameCanvas is reused as is and must be a GameCanvas. A null one makes a fresh
     * canvas and sets the shared KitchenStoryCanvas state to 0.
     */
    public DrawView(Context context, Object gameCanvas) {
        super(context);

        surfaceCreated = false;

        getHolder().setFormat(PixelFormat.RGBA_8888);

        getHolder().addCallback(this);

        setFocusable(true);

        if (gameCanvas != null) {
            this.canvas = (GameCanvas) gameCanvas;

        } else {
            this.canvas = GameCanvas.getNewInstance(context);
            KitchenStoryCanvas.getInstance().setCanvasState(0);
            this.canvas.setParent(this);
        }
        this.canvas.setParent(this);
        starter = new ThreadStarter();

        // Registers this view as the listener that TouchQueueImpl hands queued events back to.
        TouchQueueImpl.getInst().setListener(this);
    }
    public GameCanvas getCanvas(){
        return canvas;
    }

    /**
     * Exceptions from the canvas paint are printed and swallowed, so a failing frame never reaches
     * the caller.
     */
    protected void customDraw(android.graphics.Canvas canvas) {
        try {
            this.canvas.paint(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Always measures to the display size in landscape orientation.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // For example, a 1080 x 1920 display measures as 1920 wide by 1080 high.
        setMeasuredDimension(Math.max(display.getWidth(), display.getHeight()), Math.min(display.getWidth(), display.getHeight()));
    }

    /**
     * The finally block returns the action to the pool even when a canvas handler throws.
     */
    public void processEvent(TouchAction action) {
        try {
            int eventaction = action.getAction();

            int X = action.getX();
            int Y = action.getY();
            // Codes 5 and 6 are MotionEvent.ACTION_POINTER_DOWN and ACTION_POINTER_UP, so extra
            // fingers press and release like the first.
            if (eventaction == MotionEvent.ACTION_DOWN || eventaction == 5) {
                canvas.pointerPressed(X, Y);
            }
            if (eventaction == MotionEvent.ACTION_UP || eventaction == 6) {
                canvas.pointerReleased(X, Y);
            }
            if (eventaction == MotionEvent.ACTION_MOVE) {
                canvas.pointerDragged(X, Y);
            }

        } finally {
            TouchQueueImpl.getInst().destoryPoolObject(action);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch while no game thread runs, so the event is dropped
        // rather than queued.
        if (_thread == null || !_thread.checkRunning() || !GameThread.threadStatusRunning) {
            return true;
        }
        if (canvas != null) {
            int action = event.getAction();
            int eventaction = action & MotionEvent.ACTION_MASK;
            // For example, action 0x0105 masks to 5 (pointer down) and shifts by 8 to index 1, so
            // the second finger's coordinates are read.
            int index = action >> MotionEvent.ACTION_POINTER_ID_SHIFT;

            int X = (int) event.getX(index);
            int Y = (int) event.getY(index);
            if (eventaction == MotionEvent.ACTION_DOWN || eventaction == 5) {
                try {

                    // The pool may be empty, in which case a new TouchAction is allocated.
                    TouchAction touchAction = TouchQueueImpl.getInst().getPoolObject();
                    if (touchAction == null) {
                        touchAction = new TouchAction();
                    }
                    touchAction.setParams(X, Y, eventaction);

                    TouchQueueImpl.getInst().addEvent(touchAction);
                    return true;

                } catch (Exception e) {

                    e.printStackTrace();
                }
                // Reached only after an exception, leaving the touch unconsumed.
                return false;
            }
            if (eventaction == MotionEvent.ACTION_UP || eventaction == 6) {
                try {

                    TouchAction touchAction = TouchQueueImpl.getInst().getPoolObject();
                    if (touchAction == null) {
                        touchAction = new TouchAction();
                    }
                    touchAction.setParams(X, Y, eventaction);

                    TouchQueueImpl.getInst().addEvent(touchAction);
                    return true;

                } catch (Exception e) {

                    e.printStackTrace();
                }
                return false;
            }
            if (eventaction == MotionEvent.ACTION_MOVE) {
                try {
                    // A move event carries every active pointer, so one ACTION_MOVE action is
                    // queued per finger and each is dragged separately.
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        event.getPointerId(i);
                        X = (int) event.getX(i);
                        Y = (int) event.getY(i);

                        TouchAction touchAction = TouchQueueImpl.getInst().getPoolObject();
                        if (touchAction == null) {
                            touchAction = new TouchAction();
                        }
                        touchAction.setParams(X, Y, eventaction);

                        TouchQueueImpl.getInst().addEvent(touchAction);
                    }
                    return true;

                } catch (Exception e) {

                    e.printStackTrace();
                }
                return false;
            }
            // Other actions, such as cancel, are not consumed.
            return false;
        } else {
            return false;
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {

        surfaceCreated = true;
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        threadStop();
        surfaceCreated = false;
    }

    public void threadStop() {

        if (_thread != null && _thread.checkRunning()) {
            // Setting halt first makes a pending retry stop instead of rescheduling itself.
            starter.setHaltOperation(true);
            _thread.setRunning(false);
            Log.v("SWAROOP", "Thread Stopped.......");
            // Clearing the reference makes isThreadAlreadyRunning false, so the next start builds
            // a new thread.
            _thread = null;
        }
    }

    public void threadStart() {
        // The starter is null until the first DrawView is constructed.
        if (starter != null) {
            starter.startTheThread();
        }
    }

    class ThreadStarter {

        public volatile boolean working = false;
        private volatile boolean haltOperation = false;
        public void setHaltOperation(boolean haltOperation) {
            this.haltOperation = haltOperation;
        }
        private boolean isWorking() {
            return this.working;
        }

        private boolean isThreadAlreadyRunning() {
            return _thread != null && _thread.checkRunning();
        }

        private void startTheThread() {
            // The working flag allows only one pending start chain. It is cleared only once a
            // thread is actually created or the retries end.
            if (!isWorking()) {
                // Halt is cleared so an earlier stop does not cancel this new start chain.
                haltOperation = false;
                working = true;
                startLater();

            }
        }

        /** Runs internalStart 100 ms later on a Timer thread that ends after that one run. */
        private void startLater() {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    timer.cancel();
                    internalStart();
                }
            }, 100);
        }

        private void internalStart() {
            if (surfaceCreated && !isThreadAlreadyRunning() && GameActivity.getInstance().isInForground()) {
               try {
                   // Pending messages on both handlers are cleared before the thread starts. Any
                   // exception here, such as from a null handler, is ignored.
                   GameActivity.handler.removeCallbacksAndMessages(null);
                   AppOnAdActivity.adsActivity.getAdsHandler().removeCallbacksAndMessages(null);
               }catch (Exception e){

               }
                _thread = new GameThread(getHolder(), DrawView.this);

                _thread.setRunning(true);
                // Cleared as soon as the thread exists, so a later threadStart can begin a new
                // chain.
                working = false;
                try {
                    _thread.start();
                    // The touch queue thread starts after the game thread, so queued events have a
                    // canvas being driven.
                    TouchQueueImpl.getInst().startThread();
                    Thread.yield();
                }catch (Exception e){

                }

                Log.v("SWAROOP", "Thread started......." + surfaceCreated + " : " + isThreadAlreadyRunning() + " : " + GameActivity.getInstance().isInForground());
            } else {
                Log.v("SWAROOP", "Will try later......." + surfaceCreated + " : " + isThreadAlreadyRunning() + " : " + GameActivity.getInstance().isInForground());
                // Retry later while the activity is in the foreground and no stop was requested.
                if (!isThreadAlreadyRunning() && !haltOperation && GameActivity.getInstance().isInForground()) {
                    startLater();
                } else {
                    // The chain ends here, releasing the working flag for the next threadStart.
                    working = false;
                }
            }
        }
    }

    @Override
    public void processRequest(TouchRequestObject request) throws Exception {
        // Only DOWN, UP and MOVE are handled here. Pointer codes 5 and 6, which processEvent
        // accepts, are ignored.
        if (request.getEventType() == MotionEvent.ACTION_DOWN) {
            canvas.pointerPressed(request.getX(), request.getY());
        }
        if (request.getEventType() == MotionEvent.ACTION_UP) {
            canvas.pointerReleased(request.getX(), request.getY());

        }
        if (request.getEventType() == MotionEvent.ACTION_MOVE) {
            canvas.pointerDragged(request.getX(), request.getY());
        }
    }

    @Override
    public void handleError(TouchRequestObject request, Error error) {
        error.printStackTrace();
    }

    @Override
    public void handleException(TouchRequestObject request, Exception exception) {
        exception.printStackTrace();
    }
}
