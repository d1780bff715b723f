/*
 * Full-screen dialog shown while a photo is scanned. The user cannot dismiss it; hideDialog is how
 * callers close it. showDialog shows it and loads the image at the given path through the
 * com.bumptech.glide image loader. It picks its texts from MyApplication.firstLaunch. The view
 * fields are set in onCreate, which Dialog runs on the first show(), so showDialog calls show()
 * before it touches any of them.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

public class ScannerScreenHelper extends Dialog {
    ImageView ivImageScanner;
    TextView tvLoadingTitle;
    TextView tvScanning;
    TextView tvScanningDetails;
    /**
     * Used for the status bar style, the application context given to the image loader, and the
     * string lookups.
     */
    Activity activity;

    public ScannerScreenHelper(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.helper_scanner_screen);
        MyApplication.applyStatusBarStyle(this.activity);
        this.ivImageScanner = (ImageView) findViewById(R.id.ivImageScanner);
        this.tvScanningDetails = (TextView) findViewById(R.id.tv_scanning_detail);
        this.tvLoadingTitle = (TextView) findViewById(R.id.tv_loading_title);
        this.tvScanning = (TextView) findViewById(R.id.tv_scanning);
        // The back button and outside taps do not close it; only hideDialog does.
        setCancelable(false);
        if (getWindow() != null) {
            // Stretches the window to the screen, and the transparent background lets only the
            // layout show.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void hideDialog() {
        try {
            // Any exception from dismiss is ignored, so callers never crash on hiding.
            dismiss();
        } catch (Exception e) {
        }
    }

    public void showDialog(String imagePath) {
        show();
        ((h_2) b_2.e(this.activity.getApplicationContext()).j(imagePath).b()).x(this.ivImageScanner);
        // A first launch shows the "scanning" and "loading" texts; later launches show
        // "identifying" and "identify".
        if (MyApplication.firstLaunch) {
            this.tvScanning.setText(this.activity.getText(R.string.scanning));
            this.tvLoadingTitle.setText(this.activity.getText(R.string.loading));
        } else {
            this.tvScanning.setText(this.activity.getText(R.string.text_identifying));
            this.tvLoadingTitle.setText(this.activity.getText(R.string.identify));
        }
    }
}
