/*
 * Constraint layout that inflates the multi-state layout resource into itself in both
 * constructors, so the resource's views become its children. It also acts as a click listener that
 * compares the clicked view with a bt_fail view looked up inside that clicked view.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ky.easyback.R;


public final class MultiStateLayout extends ConstraintLayout implements View.OnClickListener {

    public MultiStateLayout(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_multi_state, this, true);
    }

    public MultiStateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_multi_state, this, true);
    }

    @Override
    public void onClick(View view) {
        if(view!=null){
            if (view.equals((AppCompatButton) view.findViewById(R.id.bt_fail))){

            }
        }
    }


}
