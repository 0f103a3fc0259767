package com.dalnetra.man.cricket.photo.suit;

import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {
    final Act_Suit_Erase erase;

    HideAfterAnimationListener(Act_Suit_Erase erase) {
        this.erase = erase;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 4 is View.INVISIBLE, so the layout hides when the animation ends but still takes up its
        // space.
        this.erase.downUpLayout.setVisibility(4);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
