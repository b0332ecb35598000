package com.norlezo.entregas.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field that reports taps on its compound drawables through a DrawableClickListener.
 */
public class CustomEditText extends AppCompatAutoCompleteTextView {

    private DrawableClickListener mDrawableClickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.mDrawableClickListener = listener;
    }

    /**
     * A finger lifted over a shown drawable goes to the listener and is consumed; any other touch
     * is handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawablePosition target = findDrawable(event.getX());
            if (target != null) {
                mDrawableClickListener.onClick(target);
                // The field itself sees a cancelled gesture, so the tap is not also a click or a
                // long press.
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(event);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The left or right drawable whose side band (between the view's edge and the text area) holds
     * the point, or null. Order of getCompoundDrawables: left, top, right, bottom.
     */
    private DrawablePosition findDrawable(float x) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null && x <= getCompoundPaddingLeft()) {
            return DrawablePosition.LEFT;
        }
        if (drawables[2] != null && x >= getWidth() - getCompoundPaddingRight()) {
            return DrawablePosition.RIGHT;
        }
        return null;
    }

    public interface DrawableClickListener {
        void onClick(DrawablePosition target);
    }

    public enum DrawablePosition { LEFT, RIGHT }

}
