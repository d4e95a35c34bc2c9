/*
 * Draws the latest waveform and FFT captures of the output mix into one rect covering the view.
 * link registers one listener for both capture kinds, and each capture replaces its field
 * (audioData or fftData) and invalidates. onDraw then passes whichever captures have arrived to
 * the single LineRenderer, waveform first and FFT second.
 */
package com.galravo.djremix.music.mixer.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the output mix's waveform and FFT captures through a LineRenderer once link is called;
 * release frees the Visualizer.
 */
public class VisualizerView extends View {
    /**
     * With 256 bytes the renderer draws 255 waveform segments and 128 FFT bins.
     */
    private static final int CAPTURE_SIZE = 256;

    /**
     * Stays null until link runs; MainActivityTest reads it directly.
     */
    public Visualizer visualizer;
    private final Renderer renderer = new LineRenderer();
    private final Rect rect = new Rect();
    private AudioData audioData;
    private FFTData fftData;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void link() {
        // Session 0 is the output mix, so this needs RECORD_AUDIO.
        visualizer = new Visualizer(0);
        // This must come before setEnabled(true), because Visualizer refuses capture-size changes
        // while enabled.
        visualizer.setCaptureSize(CAPTURE_SIZE);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                audioData = new AudioData(bytes);
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                fftData = new FFTData(bytes);
                invalidate();
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, true);
        visualizer.setEnabled(true);
    }

    public void release() {
        if (visualizer != null) {
            visualizer.release();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is reset on every frame, so drawing follows the view's current size.
        rect.set(0, 0, getWidth(), getHeight());
        // Either capture may still be missing before its first callback, and a null one is
        // skipped.
        if (audioData != null) {
            renderer.render(canvas, audioData, rect);
        }
        if (fftData != null) {
            renderer.render(canvas, fftData, rect);
        }
    }
}
