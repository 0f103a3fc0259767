/*
 * Stand-in for the image-cropper library's sample crop screen, which no registry serves.
 * (Skeleton: written under the crop screen's issue.)
 */
package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;

public class MainActivity extends Activity {
}
