package com.dalnetra.man.cricket.photo.suit;

/**
 * (Skeleton: written under the editor's issues.)
 */
class FontAdapter {
}
