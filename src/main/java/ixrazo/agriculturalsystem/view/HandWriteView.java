/*
 * Records finger strokes into one Path and draws it with an 8-pixel black anti-aliased line. clear
 * empties the path and redraws. save renders the same path onto a white background and writes it
 * as a PNG to the given file. Every touch event that is handled triggers a redraw.
 */
package ixrazo.agriculturalsystem.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的轨迹画成黑线，可清除，可保存为 png
 */
public class HandWriteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a new stroke without a line from the previous point, so separate
                // strokes stay unconnected.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The lift point is added as well, so the stroke ends exactly where the finger
                // left the screen.
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what makes this view receive the MOVE and UP events
        // that follow.
        return true;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * 白底黑字保存为 png
     */
    public void save(String filePath) throws IOException {
        // Width and height are at least 1, because createBitmap rejects zero, which a view reports
        // before it is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        // The stream is closed even if compress fails. Errors from opening or closing the file go
        // to the caller.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
