package com.example.parentcontrolwellbeing.helper

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack

/** Plays the 16-bit mono PCM audio a child device streams, as voice, so the speakerphone setting applies. */
class PcmAudioPlayer(sampleRate: Int) {

    private var released = false

    private val track: AudioTrack = AudioTrack.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        .setAudioFormat(
            AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(sampleRate)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .build()
        )
        .setTransferMode(AudioTrack.MODE_STREAM)
        .setBufferSizeInBytes(
            maxOf(
                AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
                sampleRate * 2
            )
        )
        .build()

    @Synchronized
    fun play(pcm: ByteArray) {
        if (released) return
        if (track.playState != AudioTrack.PLAYSTATE_PLAYING) track.play()
        track.write(pcm, 0, pcm.size)
    }

    @Synchronized
    fun release() {
        if (released) return
        released = true
        track.stop()
        track.release()
    }
}
