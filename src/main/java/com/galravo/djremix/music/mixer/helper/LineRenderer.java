package com.galravo.djremix.music.mixer.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the waveform as joined line segments across the rect, about its middle line, and the FFT
 * as one bar per bin rising from the rect's bottom by the bin's magnitude.
 */
public class LineRenderer extends Renderer {
    // The largest magnitude of a real/imaginary byte pair fills the rect's height.
    private static final float MAX_MAGNITUDE = (float) Math.hypot(128, 128);

    private final Paint paint = new Paint();

    public LineRenderer() {
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(2f);
    }

    @Override
    public void onRender(Canvas canvas, AudioData data, Rect rect) {
        // N samples give N-1 segments of four floats, so 256 bytes need 1020 floats in mPoints.
        int segments = data.bytes.length - 1;
        float step = rect.width() / (float) segments;
        for (int i = 0; i < segments; i++) {
            mPoints[i * 4] = rect.left + step * i;
            mPoints[i * 4 + 1] = y(rect, data.bytes[i]);
            mPoints[i * 4 + 2] = rect.left + step * (i + 1);
            mPoints[i * 4 + 3] = y(rect, data.bytes[i + 1]);
        }
        canvas.drawLines(mPoints, 0, segments * 4, paint);
    }

    // Samples are unsigned 8-bit, so silence (0x80) lies on the middle line.
    private static float y(Rect rect, byte sample) {
        // Example: 0xFF gives center - 127*h/256, just under the top; 0x00 gives center + h/2, the
        // bottom.
        return rect.exactCenterY() - ((sample & 0xFF) - 128) * rect.height() / 256f;
    }

    @Override
    public void onRender(Canvas canvas, FFTData data, Rect rect) {
        // Bytes are read as (real, imaginary) pairs, so 256 bytes give 128 bars, four floats each.
        int bins = data.bytes.length / 2;
        float step = rect.width() / (float) bins;
        for (int k = 0; k < bins; k++) {
            // FFT bytes stay signed here; (-128,-128) gives 181.02, equal to MAX_MAGNITUDE, so no
            // bar exceeds the rect. Example: (40,30) gives 50, about 28% of the height.
            float magnitude = (float) Math.hypot(data.bytes[2 * k], data.bytes[2 * k + 1]);
            // Both ends share one x at the bin's centre, so each bar is vertical.
            mFFTPoints[k * 4] = mFFTPoints[k * 4 + 2] = rect.left + step * (k + 0.5f);
            mFFTPoints[k * 4 + 1] = rect.bottom;
            mFFTPoints[k * 4 + 3] = rect.bottom - magnitude * rect.height() / MAX_MAGNITUDE;
        }
        canvas.drawLines(mFFTPoints, 0, bins * 4, paint);
    }
}
