package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {
    final Act_Suit_Erase erase;

    HideAfterAnimationListener(Act_Suit_Erase erase) {
        this.erase = erase;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The layout hides when the animation ends but still takes up its space.
        this.erase.downUpLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
