/*
 * Removes a wave from its view's wave list when that wave's animation ends, but only while the
 * view still has waves running.
 */
package com.ky.easyback.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class WaveRemovalListener extends AnimatorListenerAdapter {
    private final WaveView view;
    private final WaveView.Wave wave;

    public WaveRemovalListener(WaveView view, WaveView.Wave wave) {
        this.view = view;
        this.wave = wave;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.waveStarted)
            view.waves.remove(wave);
    }
}
