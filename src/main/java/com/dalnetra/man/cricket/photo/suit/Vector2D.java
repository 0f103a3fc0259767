package com.dalnetra.man.cricket.photo.suit;

import android.graphics.PointF;

/**
 * A two-float vector.
 */


public class Vector2D extends PointF {
	 // Normalizes both vectors and returns the angle from v1 to v2 in degrees
	 public static float angleBetween(Vector2D v1, Vector2D v2)
     {
         // Both arguments are changed in place. A zero-length vector produces NaN.
         v1.normalize();
         v2.normalize();
         // The result is not wrapped. From 170° to -170° it gives -340, not 20.
         return (float) (180 / Math.PI *
             (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)));
     }
     
     public void normalize()
     {
         float length = (float) Math.sqrt(x * x + y * y);
         
         // A zero length divides by zero and leaves NaN components.
         x /= length;
         y /= length;
     }
}
