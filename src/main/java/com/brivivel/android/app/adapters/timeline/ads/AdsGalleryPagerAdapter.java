package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.widget.ProgressWheel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Pager over the images of a gallery ad on the timeline. Page views are recycled through a pool,
 * and each page's loads are cancelled when the page is destroyed. The image loading of one page is
 * done by AdsGalleryPagerAdapter$1.
 */
public class AdsGalleryPagerAdapter extends PagerAdapter {

    /**
     * Holds at most ten detached pages. Once it is full, release() returns false and the page is
     * left for garbage collection. Releasing a page that is already pooled throws
     * IllegalStateException.
     */
    private final Pools.Pool<View> pool = new Pools.SimplePool<>(10);
    private List<Image> images;
    private AdsClickListener adsClickListener;

    public interface AdsClickListener {
        void onAdClicked(int position);
    }

    /**
     * Keeps the list by reference and rebuilds the pages.
     */
    public void setImages(List<Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    void notifyAdClicked(int position) {
        if (adsClickListener != null) {
            adsClickListener.onAdClicked(position);
        }
    }

    /**
     * ViewPager only asks for positions below getCount(), so images is non-null here.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pool.acquire();
        if (page == null) {
            // attachToRoot is false because the page is added with container.addView below.
            page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.adapter_item_sponsored_gallery_page, container, false);
        }
        final ImageView imageView = (ImageView) page.findViewById(R.id.image_view);
        final ProgressWheel wheel = (ProgressWheel) page.findViewById(R.id.progress_wheel);
        final View retryHolder = page.findViewById(R.id.retry_holder);

        final Uri uri = Uri.parse(images.get(position).getURL());
        // Each page gets a fresh CompositeSubscription. The one on a recycled page was
        // unsubscribed in destroyItem, and an unsubscribed CompositeSubscription unsubscribes
        // anything later added to it at once.
        final CompositeSubscription subscription = new CompositeSubscription();

        // Download progress of this image drives the wheel until the page is destroyed.
        subscription.add(BaseBrivivelApplication.getApp(container.getContext())
                .getImageLoadingProgress(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProgressWheelSetter.create(wheel)));

        // The helper gets the same subscription object that destroyItem unsubscribes.
        new AdsGalleryPagerAdapter$1(this, imageView, wheel, retryHolder, subscription, uri, position).call();

        // destroyItem casts this tag back to CompositeSubscription, so nothing else may overwrite
        // it while the page is shown.
        page.setTag(subscription);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Loads are cancelled before the page goes back to the pool, so a late result cannot draw
        // into a page reused for another image.
        View page = (View) object;
        ((CompositeSubscription) page.getTag()).unsubscribe();
        container.removeView(page);
        pool.release(page);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes setImages rebuild every page, even pages whose image kept its index.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
