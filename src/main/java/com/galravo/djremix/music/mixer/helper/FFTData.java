package com.galravo.djremix.music.mixer.helper;

/**
 * Holds one buffer of FFT bytes for the FFTData render path of Renderer.
 */
public class FFTData {
    public byte[] bytes;

    public FFTData(byte[] bytes) {
        this.bytes = bytes;
    }
}
