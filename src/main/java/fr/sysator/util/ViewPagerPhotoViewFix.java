package fr.sysator.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: a multi-touch gesture on a zoomed page can make the pager's
 * touch handling throw IllegalArgumentException (pointer index out of range); that event is
 * dropped instead of crashing the screen.
 */
public class ViewPagerPhotoViewFix extends ViewPager {
    public ViewPagerPhotoViewFix(Context context) {
        super(context);
    }

    public ViewPagerPhotoViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not intercept, so the gesture stays with the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as unhandled; the exception is dropped without logging.
            return false;
        }
    }
}
