// Stands in for BottomNavigationViewEx: a material BottomNavigationView with helpers for its
// shifting mode, label size and item views.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {

    private boolean animationEnabled = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** false: the checked item's label keeps the unchecked size instead of growing. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        animationEnabled = enable;
        if (!enable) {
            for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
                largeLabel(item).setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabel(item).getTextSize());
            }
        }
        return this;
    }

    /** Shifting mode shows only the checked item's label; off, every label shows. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Whether items move sideways when checked in shifting mode. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Label size in sp; with animation on, the checked label keeps its ratio to this size. */
    public BottomNavigationViewEx setTextSize(float sp) {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            TextView small = smallLabel(item);
            TextView large = largeLabel(item);
            float ratio = animationEnabled ? large.getTextSize() / small.getTextSize() : 1f;
            small.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            large.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp * ratio);
        }
        return this;
    }

    /** The item views, in menu order. */
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        List<BottomNavigationItemView> items = new ArrayList<>();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof BottomNavigationItemView) {
                items.add((BottomNavigationItemView) child);
            }
        }
        return items.toArray(new BottomNavigationItemView[0]);
    }

    private static TextView smallLabel(BottomNavigationItemView item) {
        return item.findViewById(com.google.android.material.R.id.smallLabel);
    }

    private static TextView largeLabel(BottomNavigationItemView item) {
        return item.findViewById(com.google.android.material.R.id.largeLabel);
    }
}
