/*
 * Shows a scrolling screen of every non-recycled bitmap in the shared image table from
 * Resources.getInstance(), stacked vertically. One line of text follows them, estimating their
 * total size in KB at two bytes per pixel.
 */
package com.garlevel.utility;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class MemoryActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ScrollView takes a single child, so all views go into the vertical LinearLayout, which
        // is added to it at the end.
        ScrollView scrollView = new ScrollView(MemoryActivity.this);
        LinearLayout linearLayout = new LinearLayout(MemoryActivity.this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Resources resolves to the class in this package, not the Android one, because it is not
        // imported.
        Hashtable<String, Bitmap> loadedImagesTable = Resources.getInstance().getImages() ;

        // Keys are copied to an array once, so the loop walks them by index.
        Object objectImage[] = loadedImagesTable.keySet().toArray();

        ImageView imageView = null;

        Bitmap bitmap = null;
        long totalMemory = 0;

        for (int i = 0; i < loadedImagesTable.keySet().size(); i++) {
            bitmap = loadedImagesTable.get(objectImage[i]);
            // Recycled bitmaps are left out of both the display and the total, since drawing a
            // recycled bitmap throws.
            if(!bitmap.isRecycled()) {
                imageView = new ImageView(MemoryActivity.this);

                imageView.setImageBitmap(bitmap);

                linearLayout.addView(imageView);
                // The product is int arithmetic widened to long on addition; e.g. 480 by 320
                // pixels adds 307200 bytes, 300 KB.
                totalMemory += (bitmap.getWidth() * bitmap.getHeight() * 2);//4 for 32 bit, 2 for 16
            }

        }

        TextView textView = new TextView(MemoryActivity.this);
        // Integer division truncates, so a total of 1500 bytes shows as 1 KB.
        textView.setText("Heap Size     ::" + (totalMemory / (1024)) + " KB");
        linearLayout.addView(textView);

        scrollView.addView(linearLayout);
        setContentView(scrollView);
    }
    protected void onCreateOldes(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(MemoryActivity.this);
        LinearLayout linearLayout = new LinearLayout(MemoryActivity.this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ArrayList<ImageLoadInfo> imageList = null ;
        ImageView imageView = null;

        ImageLoadInfo imageLoadInfo = null ;

        long totalMemory = 0;

        Iterator<ImageLoadInfo> iterator = imageList.iterator();

        while (iterator.hasNext()) {
            imageLoadInfo = iterator.next();
            if(!imageLoadInfo.getImage().isRecycled()) {
                imageView = new ImageView(MemoryActivity.this);

                imageView.setImageBitmap(imageLoadInfo.getImage());

                linearLayout.addView(imageView);
                totalMemory += (imageLoadInfo.getWidth() * imageLoadInfo.getHeight() * 2);//4 for 32 bit, 2 for 16
            }
        }

        ArrayList<Bitmap> imageListTemp = null ;
        Iterator<Bitmap> iteratorImageList = imageListTemp.iterator();
        Bitmap bitmap = null ;
        while (iteratorImageList.hasNext()) {
            bitmap = iteratorImageList.next();
            if(!bitmap.isRecycled()) {
                imageView = new ImageView(MemoryActivity.this);

                imageView.setImageBitmap(bitmap);

                linearLayout.addView(imageView);
                totalMemory += (bitmap.getWidth() * bitmap.getHeight() * 2);//4 for 32 bit, 2 for 16
            }

        }


        TextView textView = new TextView(MemoryActivity.this);
        textView.setText("Heap Size     ::" + (totalMemory / (1024)) + " KB");
        linearLayout.addView(textView);

        scrollView.addView(linearLayout);
        setContentView(scrollView);
    }
}
