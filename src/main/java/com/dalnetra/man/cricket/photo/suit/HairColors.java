/*
 * Holds two parallel tables for the hair color palette: swatch drawables and the hex tint applied
 * to each, matched by index.
 */
package com.dalnetra.man.cricket.photo.suit;

public class HairColors {
    /**
     * Public, static and mutable, so every user of the class reads and changes the same single
     * value.
     */
    public static int counter = 0;

    /**
     * ColorPaletteBuilder uses each of these thirty entries as both the swatch image and the
     * swatch view id, and the array length sets how many swatches are drawn.
     */
    public static final int[] hairColorViews = {
        R.drawable.hair_color_view_1,
        R.drawable.hair_color_view_2,
        R.drawable.hair_color_view_3,
        R.drawable.hair_color_view_4,
        R.drawable.hair_color_view_5,
        R.drawable.hair_color_view_6,
        R.drawable.hair_color_view_7,
        R.drawable.hair_color_view_8,
        R.drawable.hair_color_view_9,
        R.drawable.hair_color_view_10,
        R.drawable.hair_color_view_11,
        R.drawable.hair_color_view_12,
        R.drawable.hair_color_view_13,
        R.drawable.hair_color_view_14,
        R.drawable.hair_color_view_15,
        R.drawable.hair_color_view_16,
        R.drawable.hair_color_view_17,
        R.drawable.hair_color_view_18,
        R.drawable.hair_color_view_19,
        R.drawable.hair_color_view_20,
        R.drawable.hair_color_view_21,
        R.drawable.hair_color_view_22,
        R.drawable.hair_color_view_23,
        R.drawable.hair_color_view_24,
        R.drawable.hair_color_view_25,
        R.drawable.hair_color_view_26,
        R.drawable.hair_color_view_27,
        R.drawable.hair_color_view_28,
        R.drawable.hair_color_view_29,
        R.drawable.hair_color_view_30
    };

    /**
     * Index i tints swatch i, so both arrays must keep the same length and order. Each string must
     * be a form Color.parseColor accepts, or building the palette throws IllegalArgumentException.
     * The final black entry, multiplied onto any drawable, yields black.
     */
    public static final String[] hairColorHexes = {
        "#FF8000",
        "#F0E68C",
        "#00EEEE",
        "#FF83FA",
        "#E6CEA8",
        "#A56B46",
        "#B55239",
        "#FFAEB9",
        "#8D4A43",
        "#EEE9E9",
        "#91553D",
        "#EEE0E5",
        "#FF4040",
        "#D02090",
        "#8E8E38",
        "#71635A",
        "#D8BFD8",
        "#71C671",
        "#977961",
        "#7D9EC0",
        "#AB82FF",
        "#FFB90F",
        "#FFF5E1",
        "#4876FF",
        "#FFA07A",
        "#BCD2EE",
        "#7171C6",
        "#C1FFC1",
        "#B7A69E",
        "#000000"
    };
}
