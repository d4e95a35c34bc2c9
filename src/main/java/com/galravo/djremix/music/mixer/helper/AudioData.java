/*
 * Holds a raw byte array that Renderer sizes its waveform point buffer from.
 */
package com.galravo.djremix.music.mixer.helper;

public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }
}
