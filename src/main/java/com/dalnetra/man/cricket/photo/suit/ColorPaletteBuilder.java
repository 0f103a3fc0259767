/*
 * Fills a LinearLayout with one square, tinted swatch per hair color. Each swatch is wired to
 * report its drawable id to the callback through ColorClickListener.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ColorPaletteBuilder 
{
    public static void populateColors(Context context, LinearLayout paletteContainer, OnStickerActionListener callback, int color) 
    {
        // Swatch width and height both come from this dimension, truncated to whole pixels.
        int buttonItemsize = (int) context.getResources().getDimension(R.dimen.suit_size);

        if (paletteContainer != null) 
        {
            // Clearing first means a repeated call replaces the palette instead of appending a
            // second set of swatches.
            paletteContainer.removeAllViewsInLayout();
        }
        int colorViews[] = HairColors.hairColorViews;
        for (int i = 0; i < colorViews.length; i++)
        {           
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonItemsize, buttonItemsize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(layoutParams);
            iv.setImageResource(colorViews[i]);
            // The id doubles as the selection value, since ColorClickListener passes it to
            // onColorSelected, so it must stay the drawable id.
            iv.setId(colorViews[i]);
            // The tint comes from the hex string at the same index, so hairColorHexes must be at
            // least as long as hairColorViews. MULTIPLY scales the drawable's pixels by that
            // color.
            iv.setColorFilter(Color.parseColor(HairColors.hairColorHexes[i]), PorterDuff.Mode.MULTIPLY);           
            iv.setOnClickListener(new ColorClickListener(callback, iv));
            paletteContainer.addView(iv);
        }
    }
}
