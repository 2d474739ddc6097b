// Stands in for the image slider's SliderViewAdapter: a plain adapter that an AdapterViewFlipper shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * getView ignores convertView and creates and binds a new holder on every call, so no view is
 * reused.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends BaseAdapter {
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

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

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
