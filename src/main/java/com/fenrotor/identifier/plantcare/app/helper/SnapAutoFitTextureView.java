/*
 * TextureView that measures itself to the largest box with a fixed width:height ratio that fits
 * the space it is given. If either ratio value is 0, as both are after construction, it takes the
 * whole space.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class SnapAutoFitTextureView extends TextureView {
    private int inRatioHeight;
    private int inRatioWidth;

    public SnapAutoFitTextureView(Context context) {
        this(context, null);
    }

    public SnapAutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapAutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inRatioWidth = 0;
        this.inRatioHeight = 0;
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (this.inRatioWidth == 0 || this.inRatioHeight == 0) {
            setMeasuredDimension(availableWidth, availableHeight);
            return;
        }
        // Example: ratio 3:4 in 1080×1920 space gives 1920×3/4 = 1440, which is wider than 1080.
        // So the view becomes 1080 × 1080×4/3 = 1440. Integer division truncates, so a result can
        // be one pixel short.
        int widthForFullHeight = (availableHeight * this.inRatioWidth) / this.inRatioHeight;
        if (availableWidth >= widthForFullHeight) {
            setMeasuredDimension(widthForFullHeight, availableHeight);
            return;
        }
        setMeasuredDimension(availableWidth, (availableWidth * this.inRatioHeight) / this.inRatioWidth);
    }
}
