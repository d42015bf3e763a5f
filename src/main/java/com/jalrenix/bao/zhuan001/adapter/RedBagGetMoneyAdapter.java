package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;

import com.jalrenix.bao.zhuan001.bean.NewGetMoneyBean;

import java.util.List;

/**
 * 拾红包 records, shown like the home tab's latest rewards.
 */
public class RedBagGetMoneyAdapter extends NewGetMoneyAdapter {

    public RedBagGetMoneyAdapter(Context context, List<NewGetMoneyBean.ItemsBean> list) {
        super(context, list);
    }
}
