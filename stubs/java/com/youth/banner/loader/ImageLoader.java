/* Stand-in for youth Banner's ImageLoader (not served): the app's way to load one banner image
 * (path is an element of the list given to Banner.setImages) into the banner's ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
