/*
 * Receives the splash ad's interaction events. Skip and countdown end both pass the stored type to
 * SplashActivity.jumpToMain, while clicks and shows are ignored.
 */
package com.kt.goodies.view.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashInteractionListener(
    private val activity: SplashActivity,
    private val type: Int
) : TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
    }

    override fun onAdShow(view: View?, type: Int) {
    }

    override fun onAdSkip() {
        this.activity.jumpToMain(this.type)
    }

    override fun onAdTimeOver() {
        this.activity.jumpToMain(this.type)
    }
}
