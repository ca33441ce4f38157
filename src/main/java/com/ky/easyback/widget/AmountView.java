/*
 * Quantity picker: a minus button, a plus button and a number field, all inflated from one layout,
 * keep an amount between 0 and the stock limit goodsStorage. Button clicks change currentAmount
 * and write it into the field. That text change re-enters afterTextChanged, which clamps typed
 * values to the stock limit, works out the direction by comparing with lastAmount, and reports
 * (view, amount, increasing) to the listener. lastAmount moves only after a report, so each
 * distinct value is reported once. Child views are looked up through findCachedView, which keeps
 * them in viewCache.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ky.easyback.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.Map;

//商品购买库存数量选择控件
public final class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Keyed by view id and filled lazily by findCachedView, so each child view is searched for
     * only once.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Receives this view, the new amount and whether it went up; while null, changes go
     * unreported.
     */
    public Function3<? super View, ? super Integer, ? super Boolean, Unit> amountChangeListener;
    /**
     * lastAmount is the value last reported to the listener; both fields start at 0.
     */
    public int currentAmount, lastAmount;
    public int goodsStorage = 1; //库存
    public boolean increasing; //增加还是减少


    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before the lookups below, because findCachedView searches
        // this view's children.
        LayoutInflater.from(context).inflate(R.layout.amount_view, this);
        ((Button) findCachedView(R.id.bt_decrease)).setOnClickListener(this); //给减号的Button设置点击监听事件
        ((Button) findCachedView(R.id.bt_increase)).setOnClickListener(this); //给加号的Button设置点击监听事件
        ((EditText) findCachedView(R.id.et_amount)).addTextChangedListener(this);//给中间的EditText设置内容改变监听事件
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.bt_decrease:
                // The amount never drops below 0. At 0 a click changes nothing, but the button
                // backgrounds below are still refreshed.
                if(currentAmount >= 1)
                {
                    currentAmount --;
                    increasing = false;
                    ((EditText) findCachedView(R.id.et_amount)).setText(currentAmount + "");
                }
                break;
            case R.id.bt_increase:
                // The upper bound is goodsStorage, so with the default of 1 the amount only
                // toggles between 0 and 1.
                if(currentAmount < goodsStorage)
                {
                    currentAmount ++;
                    increasing = true;
                    ((EditText) findCachedView(R.id.et_amount)).setText(currentAmount + "");
                }
                break;
        }
        {
            // Minus shows as enabled only while a decrease is still possible, which means the
            // amount is above 0.
            if (currentAmount > 0) {
                ((Button) findCachedView(R.id.bt_decrease)).setBackgroundResource(R.mipmap.amount_minus_enabled);
            } else {
                ((Button) findCachedView(R.id.bt_decrease)).setBackgroundResource(R.mipmap.amount_minus_disabled);
            }
        }
        {
            // Plus shows as enabled only while the amount is below the stock limit.
            if (currentAmount < goodsStorage) {
                ((Button) findCachedView(R.id.bt_increase)).setBackgroundResource(R.mipmap.amount_plus_enabled);
            } else {
                ((Button) findCachedView(R.id.bt_increase)).setBackgroundResource(R.mipmap.amount_plus_disabled);
            }
        }
        ((EditText) findCachedView(R.id.et_amount)).clearFocus(); //EditText失去焦点
    }

    /**
     * Only stores the limit. The current amount and the button backgrounds are not rechecked until
     * the next click or text change.
     */
    public void setGoods_storage(int goods_storage){
        this.goodsStorage = goods_storage;
    }

    public void setOnAmountChangeListener(Function3<? super View, ? super Integer, ? super Boolean, Unit> amountChangeListener)
    {
        this.amountChangeListener = amountChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if(s.toString().length() == 0){ //当输入的内容为空时，不进行处理
            return ;
        }
        // Parses the whole field text. setText calls from onClick arrive here too, so clicks are
        // reported through this method.
        currentAmount = Integer.valueOf(s.toString());
        if(lastAmount == currentAmount){ //这样做是为了不让外面的监听事件执行两遍
            return;
        }

        // The direction is recomputed from lastAmount, so it also holds for typed input and
        // overrides the flag set in onClick.
        if(lastAmount > currentAmount){
            increasing = false;
        }else if(lastAmount < currentAmount){
            increasing = true;
        }
        // Example: lastAmount 3, goodsStorage 5, user types 8. increasing becomes true and the
        // field is reset to 5. That re-enters this method with 5, reports (this, 5, true) and sets
        // lastAmount to 5. This outer call then returns without reporting 8.
        if(currentAmount > goodsStorage){
            ((EditText) findCachedView(R.id.et_amount)).setText(goodsStorage + "");
            return;
        }
        if(amountChangeListener!=null) amountChangeListener.invoke(this, currentAmount, increasing);
        // Recorded only after reporting, so the equality check above skips the echo when the same
        // value is set again.
        lastAmount = currentAmount;
    }

    /**
     * Returns null if no view has the id. Null results are not cached, so a later call searches
     * again.
     */
    public View findCachedView(int id) {
        View cacheView = viewCache.get(id);
        if (cacheView == null) {
            cacheView = findViewById(id);
            if (cacheView != null) {
                viewCache.put(id, cacheView);
            }
        }
        return cacheView;
    }


}
