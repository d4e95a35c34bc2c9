/*
 * Base for drawing byte data onto a Canvas: render makes sure a float buffer holds at least four
 * floats per input byte, growing it only when it is too small, then hands off to the subclass's
 * onRender. Waveform and FFT data each have a separate buffer.
 */
package com.galravo.djremix.music.mixer.helper;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class Renderer {
    protected float[] mPoints;
    protected float[] mFFTPoints;

    public abstract void onRender(Canvas canvas, AudioData data, Rect rect);

    public abstract void onRender(Canvas canvas, FFTData data, Rect rect);

    public final void render(Canvas canvas, AudioData data, Rect rect) {
        // Example: 1024 bytes need 4096 floats; a later 512-byte call keeps the 4096-float buffer,
        // so subclasses must use data.bytes.length, not mPoints.length, as the data size.
        if (mPoints == null || mPoints.length < data.bytes.length * 4) {
            mPoints = new float[data.bytes.length * 4];
        }
        onRender(canvas, data, rect);
    }

    public final void render(Canvas canvas, FFTData data, Rect rect) {
        if (mFFTPoints == null || mFFTPoints.length < data.bytes.length * 4) {
            mFFTPoints = new float[data.bytes.length * 4];
        }
        onRender(canvas, data, rect);
    }
}
