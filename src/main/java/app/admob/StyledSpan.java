/*
 * Adds a style to whatever typeface the text already has, and does so for both drawing and
 * measuring so that measured widths match what is drawn.
 */
package app.admob;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A text-style span whose fields are set after construction: type 0 is the style kind (the only
 * one written) and style a Typeface style (2 = italic), applied over the text's own typeface.
 */
public final class StyledSpan extends MetricAffectingSpan {
    public int type;
    public int style;

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // OR keeps the existing style bits: a bold typeface combined with style 2 asks for bold
        // italic (1 | 2 = 3).
        int want = oldStyle | style;
        Typeface typeface = old == null ? Typeface.defaultFromStyle(want) : Typeface.create(old, want);
        // Any bit the chosen typeface cannot provide is faked: missing bold becomes fake-bold text
        // and missing italic becomes a -0.25 skew.
        int fake = want & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
