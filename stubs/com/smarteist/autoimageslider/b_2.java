// Stands in for the image slider's SliderViewAdapter: a plain adapter (c is the page count) that an AdapterViewFlipper shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class b_2<VH extends b_2.b_3> extends BaseAdapter {
    public abstract int c();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class b_3 {
        public final View itemView;

        public b_3(View itemView) {
            this.itemView = itemView;
        }
    }
}
