package com.example.parentcontrolwellbeing.ui.screen;

import android.media.AudioManager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One handler class serves two screens; switching_field chooses which screen's speaker toggle runs
 * on the same AudioManager and state.
 */
public final class AudioManagerLambda implements Function0 {
    public final AudioManager audioManager;
    public final MutableState state;
    public final int switching_field;

    public AudioManagerLambda(AudioManager audioManager, MutableState mutableState, int i) {
        this.switching_field = i;
        this.audioManager = audioManager;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                AudioMonitoringScreenKt.toggleSpeakerphone(this.audioManager, this.state);
                return Unit.INSTANCE;
            // Every value other than 0 goes to the remote camera toggle.
            default:
                RemoteCameraScreenKt.toggleSpeaker(this.audioManager, this.state);
                return Unit.INSTANCE;
        }
    }
}
