/*
 * Stand-in for the doodle library's view (cn.hzw.doodle, not served by any registry): shows the
 * bitmap fitted to the view, draws hand-written strokes in the pen's colour and size, rubs them out
 * with the eraser, draws nothing in edit mode, calls onReady once laid out, and save() hands the
 * picture with its strokes to IDoodleListener.onSaved.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final Bitmap strokes;
    private final Canvas strokeCanvas;
    private final IDoodleListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final float[] last = new float[2];
    private boolean editMode;
    private boolean ready;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        strokes = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        strokeCanvas = new Canvas(strokes);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPen(DoodlePen pen) {
        paint.setXfermode(pen == DoodlePen.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * Unlike the library, which draws later strokes in the given shape, this stub ignores the
     * argument.
     */
    public void setShape(DoodleShape shape) {
        // Hand-writing is the only shape.
    }

    public void setSize(float size) {
        paint.setStrokeWidth(size);
    }

    public void setColor(DoodleColor color) {
        paint.setColor(color.getColor());
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
        toView.invert(toBitmap);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, toView, null);
        canvas.drawBitmap(strokes, toView, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            System.arraycopy(point, 0, last, 0, 2);
        }
        strokeCanvas.drawLine(last[0], last[1], point[0], point[1], paint);
        System.arraycopy(point, 0, last, 0, 2);
        invalidate();
        return true;
    }

    public void save() {
        Bitmap picture = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(picture).drawBitmap(strokes, 0, 0, null);
        listener.onSaved(this, picture, () -> { });
    }
}
