/*
 * Saves an edited bitmap in the background. It shows a progress dialog, crops the bitmap to its
 * non-empty area off the main thread and hands it to Act_Suit_Erase.saveToGallery. Back on the
 * main thread it reports the outcome and, on success, opens Act_Suit_Adjust and shows an ad. The
 * AsyncTask hooks doInBackground and onPostExecute only delegate to saveInBackground and
 * onSaveFinished, which share results through the saved flag and the replaced bitmap field.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import com.suit.lib.creation.CreationApp;
import com.suit.lib.creation.SaveProgressDialog;

public class SaveImageTask extends AsyncTask
{
    final Act_Suit_Erase erase;
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Written on the worker thread and read in onSaveFinished. It stays false if the bitmap was
     * zero-sized or saving failed.
     */
    private boolean saved;
    private SaveProgressDialog savingDialog;
    private int width;

    public SaveImageTask(Act_Suit_Erase erase, Context context, Bitmap bitmap)
    {
        this.erase = erase;
        this.context = context;
        // Dimensions are captured up front so a zero-sized bitmap can be skipped without scanning
        // pixels.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropToContent(Bitmap source)
    {
        // The minimums start at the full size so the first non-zero pixel found lowers them.
        int minx = source.getWidth();
        int miny = source.getHeight();
        int maxx = 0;
        int maxy = 0;

        for (int i = 0; i < source.getWidth(); i++)
        {
            for (int j = 0; j < source.getHeight(); j++)
            {
                int v = source.getPixel(i, j);
                // Only a pixel whose ARGB int is exactly 0 counts as empty. A fully transparent
                // pixel with nonzero color bits still counts as content.
                if (v != 0)
                {
                    if (miny > j)
                    {
                        miny = j;
                    }
                    if (maxy < j)
                    {
                        maxy = j;
                    }
                    if (minx > i)
                    {
                        minx = i;
                    }
                    if (maxx < i)
                    {
                        maxx = i;
                    }
                }
            }
        }

        // Content spanning x 10..49 gives width 40. If no pixel was non-zero, the minimums stay at
        // full size and the maximums at 0, so for an all-empty bitmap with either side above one
        // pixel a size is at most 0 and the source is returned uncropped.
        int width = maxx - minx + 1;
        int height = maxy - miny + 1;

        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(source, minx, miny, width, height);
        }
        return source;
    }

    protected Void saveInBackground(Object[] params)
    {
        // A zero-sized bitmap skips cropping and saving, so the failure toast is shown.
        if (width != 0 && height != 0)
        {
            bitmap = cropToContent(bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds. It is
            // stored before the save call runs.
            CreationApp.savedFileName = context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            saved = erase.saveToGallery("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result)
    {
        // The dialog is dismissed in both outcomes, and the null check covers the case where
        // onPreExecute never built it.
        if (savingDialog != null) {
            savingDialog.dismiss();
        }
        if (saved)
        {
            Toast.makeText(context, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();
            // Set before launching Act_Suit_Adjust. ShareImageClickListener sets 1 before its own
            // launch.
            CreationApp.shareSource = 2;
            Intent intent = new Intent(context, Act_Suit_Adjust.class);
            context.startActivity(intent);
            this.erase.showAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Object doInBackground(Object[] params)
    {
        return saveInBackground(params);
    }

    protected void onPostExecute(Object result)
    {
        onSaveFinished((Void)result);
    }

    /**
     * This runs on the main thread before doInBackground, so the dialog is visible for the whole
     * save.
     */
    protected void onPreExecute()
    {
        savingDialog = new SaveProgressDialog(context);
        savingDialog.setMessage("Saving Photo...");
        savingDialog.show();
        super.onPreExecute();
    }
}
