/*
 * Saves an edited picture off the UI thread. A progress dialog shows first, then the bitmap is
 * cropped to its non-zero pixels, a file name is built from the app name and the current time, and
 * the editor is asked to write the file. Back on the UI thread, the dialog is dismissed. On
 * success, the expected file path is stored in CreationApp, the share screen is opened and an
 * interstitial is shown; on failure, a toast is shown instead. The saved flag carries the result
 * from the background step to the UI step.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.suit.lib.creation.CreationApp;
import com.suit.lib.creation.SaveProgressDialog;

import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    final Act_Suit_Editor editor;

    private int width;
    private int height;
    private Bitmap bitmap;
    private Context context;
    private SaveProgressDialog progressDialog;
    private boolean saved;


    public SaveBitmapTask(final Act_Suit_Editor editor, final Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;

        // Size is taken here, before cropping, so a zero width or height makes processImage skip
        // both the crop and the save.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();

        this.bitmap = bitmap;
    }

    /**
     * Crops to the box around pixels whose color int is not 0. If no such pixel exists, the
     * input is returned unchanged. Example: such pixels at x 10..49 and y 5..24 give a 40x20 crop
     * starting at (10,5).
     */
    private Bitmap trimTransparentBorder(Bitmap bitmap) {
        int minX, minY, maxX, maxY, width, height;
        minX = bitmap.getWidth(); minY = bitmap.getHeight();
        maxY = maxX = 0;
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                // Compares the whole ARGB int, so only a pixel with alpha and all colour channels
                // at 0 counts as empty.
                if (bitmap.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        width = maxX - minX + 1;
        height = maxY - minY + 1;
        // With no non-zero pixel, minX stays at the bitmap width and maxX at 0, so width is 1
        // minus the bitmap width, at most 0, and the crop is skipped.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(bitmap, minX, minY, width, height);
        }
        return bitmap;
    }

    protected Void processImage(Void... params) {

        if (this.width == 0 || this.height == 0) {
            return null;
        }
        this.bitmap = trimTransparentBorder(this.bitmap);
        // Stored in CreationApp because onSaveFinished rebuilds the saved image's path from this
        // name.
        CreationApp.savedFileName = this.context.getString(R.string.app_name) + "_"
                + Calendar.getInstance().getTimeInMillis();
        // The result is kept in a field so the UI-thread callback can choose between the share
        // screen and the failure toast.
        this.saved = this.editor.saveBitmapToFile("", 100, this.bitmap);
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new SaveProgressDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected void onSaveFinished(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CreationApp.shareSource = 2;
            CreationApp.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/"
                    + editor.getApplicationContext().getResources().getString(R.string.app_name)
                    + "/saved/" + CreationApp.savedFileName + ".png";
            Intent intent = new Intent(this.context, Act_Suit_Share.class);
            this.context.startActivity(intent);
            editor.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return processImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // AsyncTask calls this on the UI thread after doInBackground returns, which is why the
        // dialog and toasts are handled here.
        onSaveFinished(result);
    }
}
