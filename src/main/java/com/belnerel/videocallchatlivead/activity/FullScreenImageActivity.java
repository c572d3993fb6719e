/*
 * Displays the image named by the "uri" intent extra in a TouchImageView, under a banner ad. The
 * views must be bound before the ad loader and showImage run, because both use them.
 */
package com.belnerel.videocallchatlivead.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.TouchImageView;

public class FullScreenImageActivity extends BaseActivity
{
    public TouchImageView imageView;
    public FrameLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        ButterKnife.bind(this);
        AdInitializer.initInterstitial(this);
        AdInitializer.initBanner(this);

        NativeAdLoader adLoader = new NativeAdLoader();
        adLoader.loadBanner(FullScreenImageActivity.this, nativeAdContainer);
        showImage();
    }

    public final void showImage()
    {
        // The caller must put the image location under the "uri" key as a string.
        Uri fileUri = Uri.parse(getIntent().getStringExtra("uri"));
        imageView.setImageURI(fileUri);
    }
}
