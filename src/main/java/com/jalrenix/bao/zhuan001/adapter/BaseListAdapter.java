package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;

import java.util.List;

/**
 * A list adapter that inflates one row layout and lets the subclass fill it from its bean.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mList;
    private final int mLayoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    protected abstract void bindView(View view, T item, int position);

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        bindView(convertView, getItem(position), position);
        return convertView;
    }

    /** Shows text in the view with the given id, which may be hidden in the row layout. */
    protected void setText(View row, int id, CharSequence text) {
        TextView textView = row.findViewById(id);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    /** Shows the image at url (or a drawable id) in the view with the given id. */
    protected void setImage(View row, int id, Object url) {
        ImageView imageView = row.findViewById(id);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(url).into(imageView);
    }

    /** Fills a ranking row: place, avatar, nickname and what the user earned. */
    protected void setRankRow(View row, int ranges, String imagepath, String nickname, String value) {
        setText(row, R.id.tv_num, String.valueOf(ranges));
        setImage(row, R.id.iv_logo, imagepath);
        setText(row, R.id.tv_name, nickname);
        setText(row, R.id.tv_money, value);
    }
}
