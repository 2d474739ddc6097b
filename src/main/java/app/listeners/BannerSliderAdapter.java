/*
 * Feeds image URLs to an auto image slider. The adapter starts with an empty list that callers
 * fill, and that list's size is the page count. Each page inflates one banner layout, and Glide
 * loads the URL at its position into that page's image view.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rana567.live.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.evveza.androidmatkaa.MainActivity;

import java.util.ArrayList;

// Image-slider adapter for the home banner.
public final class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.BannerViewHolder> {
  /**
   * Holds the image URL strings, one per slider page. The list is raw, so each element is cast to
   * String when bound, and any non-String entry throws ClassCastException there.
   */
  public final ArrayList images;

  public final Context context;

  @Override
  public final int getCount() {
    return this.images.size();
  }

  public BannerSliderAdapter(MainActivity mainActivity) {
    this.images = new ArrayList<>();
    this.context = mainActivity;
  }

  @Override
  public final BannerViewHolder onCreateViewHolder(ViewGroup parent) {
    return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false));
  }

  @Override
  public final void onBindViewHolder(BannerViewHolder holder, int position) {
    Glide.with(context).load((String) images.get(position)).into(holder.imageView);
  }

  public final class BannerViewHolder extends SliderViewAdapter.ViewHolder {
    public final View rootView;

    public final ImageView imageView;

    public BannerViewHolder(View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.iv_auto_image_slider);
      this.rootView = itemView;
    }
  }
}
