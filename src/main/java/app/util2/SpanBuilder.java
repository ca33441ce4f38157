/*
 * Builds styled text one segment at a time. Setters record styles for the current segment;
 * flushSpans appends that segment, applies each recorded style to just its range, and then resets
 * the style state. setText flushes the previous segment before replacing it, so a final flushSpans
 * is needed for the last segment to be appended.
 */
package app.util2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public final class SpanBuilder {

    public final SpannableStringBuilder builder;

    public boolean bold;

    public int flags;

    public int foregroundColor;

    public int backgroundColor;

    public int quoteColor;

    public float relativeSize;

    public float scaleX;

    public ClickableSpan pendingClickSpan;

    public RelativeSizeSpan sizeSpan;

    public CharSequence text;

    // Marker value meaning "no color set"
    public final int unsetColor = 0x12000000;

    public SpanBuilder(CharSequence source) {
        this.text = source;
        flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

        // -1 plays the same unset role for relative size and horizontal scale.
        foregroundColor = backgroundColor = quoteColor = unsetColor;
        relativeSize = scaleX = -1.0f;

        builder = new SpannableStringBuilder();
    }

    public final SpanBuilder setText(CharSequence source) {
        flushSpans();
        this.text = source;
        return this;
    }

    public final SpanBuilder setClickSpan(ClickableSpan clickSpan) {
        this.pendingClickSpan = clickSpan;
        return this;
    }

    public final SpanBuilder setForegroundColor(int color) {
        this.foregroundColor = color;
        return this;
    }

    /**
     * Example: with "ab" already in the builder, text "cd" and a foreground color set, a flush
     * leaves "abcd" with the color covering 2 to 4.
     */
    public final SpanBuilder flushSpans() {
        int start = builder.length();
        // text is not cleared, so calling flushSpans twice in a row appends the same text twice.
        builder.append(text);

        int end = builder.length();
        if (backgroundColor != unsetColor) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
            backgroundColor = unsetColor;
        }

        if (quoteColor != unsetColor) {
            // The quote span always uses flags 0 rather than the configured flags.
            builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
            quoteColor = unsetColor;
        }

        if (relativeSize != -1.0f) {
            builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
            relativeSize = -1.0f;
        }

        if (scaleX != -1.0f) {
            builder.setSpan(new ScaleXSpan(scaleX), start, end, flags);
            scaleX = -1.0f;
        }

        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
            bold = false;
        }

        if (sizeSpan != null) {
            builder.setSpan(sizeSpan, start, end, flags);
            sizeSpan = null;
        }

        if (pendingClickSpan != null) {
            builder.setSpan(pendingClickSpan, start, end, flags);
            pendingClickSpan = null;
        }

        if (foregroundColor != unsetColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
            foregroundColor = unsetColor;
        }

        // Resetting flags makes each new segment start as exclusive-exclusive.
        flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        return this;
    }
}
