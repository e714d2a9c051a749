/*
 * Shows a full-screen, swipeable gallery of the images passed in the launch extras, with a
 * "page/total" counter, a save button, and closing by tap or back. initData must run before
 * initView because initView reads the list and start index it sets. The inner adapter copies the
 * list and, per page, inflates a PhotoView and loads its path through MediaGlideLoader, with an
 * optional placeholder drawn from an asset. onPageSelected keeps the counter and the current index
 * in step, and the save button reads that index on a background thread before reporting back on
 * the UI thread.
 */
package com.media;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.senab.photoview.PhotoView;
import co.senab.photoview.PhotoViewAttacher;

import com.media.image.ImageModel;
import com.media.utils.MediaFileUtils;
import com.media.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends Activity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {

	private PhotoViewPager viewPager = null;

	private GalleryPageAdapter adapter = null;
	private View back, containerView,downloadPic;

	private TextView pageCount = null;

	private List<ImageModel> imgs = null;
	private String placeholderImg = null;
	/**
	 * Start page taken from the extras; current below is the page last selected, written by
	 * onPageSelected and read by the save thread.
	 */
	private int pageIndex = 0;
	private int current = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.media_activity_gallery);

		initData();
		initView();
	}

	private void initData() {
		// Defaults used when there are no extras: an empty list and page 0.
		pageIndex = 0;
		imgs = new ArrayList<ImageModel>();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// The first element of the "data" list is itself taken as the whole image list.
			imgs = (List<ImageModel>) bundle.getParcelableArrayList("data").get(0);
			pageIndex = bundle.getInt("activeIndex", 0);
			placeholderImg = bundle.getString("placeholderImg");
		}
	}

	private void initView() {
		containerView = findViewById(R.id.containerView);

		back = findViewById(R.id.picBack);
		pageCount = (TextView) findViewById(R.id.page_count);
		downloadPic = findViewById(R.id.downloadPic);
		back.setOnClickListener(this);

		if (imgs.size() == 1) {
			pageCount.setVisibility(View.GONE);
		}
		// An out-of-range start is reset: activeIndex 7 with 5 images opens page 0 and shows
		// "1/5".
		if (pageIndex >= imgs.size()) {
			pageIndex = 0;
		}
		// The counter is 1-based: page index 2 of 5 shows "3/5".
		pageCount.setText((pageIndex + 1) + "/" + imgs.size());

		adapter = new GalleryPageAdapter();
		adapter.setDatas(imgs);
		viewPager = (PhotoViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(adapter);

		viewPager.setCurrentItem(pageIndex);
		viewPager.setOffscreenPageLimit(0);
		downloadPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Downloading runs off the main thread; the toast is posted back with
				// runOnUiThread because it must be shown on the UI thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The name comes from the current time in milliseconds, so repeated saves
						// get distinct files unless two fall in the same millisecond.
						final String fileName = System.currentTimeMillis()+".jpg";
						final String path = MediaFileUtils.getAppPath(GalleryActivity.this)+fileName;
						final boolean saved = MediaFileUtils.DownLoadFile(getApplication(),
								imgs.get(current).getPath(),path);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (saved){
									ToastUtils.showShort(GalleryActivity.this,"图片已保存至"+fileName+"文件夹");
								}else {
									ToastUtils.showShort(GalleryActivity.this,"下载失败");
								}
							}
						});
					}
				}).start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.picBack) {
			// Hides the gallery at once, then leaves through onBackPressed, which also suppresses
			// the exit transition.
			containerView.setVisibility(View.GONE);
			onBackPressed();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only hides the view; returning super lets the platform still handle back, which reaches
		// onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			containerView.setVisibility(View.GONE);
		}
		return super.onKeyDown(keyCode, event);
	}

	private class GalleryPageAdapter extends PagerAdapter {

		/**
		 * The adapter holds its own copy: setDatas clears it and copies the caller's items, so
		 * later changes to the caller's list do not reach the pager.
		 */
		private List<ImageModel> datas = new ArrayList<ImageModel>();

		public void setDatas(List<ImageModel> datas) {
			this.datas.clear();
			this.datas.addAll(datas);
			this.notifyDataSetChanged();
		}

		public ImageModel getImgDescr(int position) {
			return datas.get(position);
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is the inflated view itself, as returned by instantiateItem,
			// so an identity check suffices.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			View view = LayoutInflater.from(container.getContext())
					.inflate(R.layout.media_view_page_gallery_item, container,
							false);
			PhotoView photoView = (PhotoView) view.findViewById(R.id.img);
			String path = datas.get(position).getPath();
			photoView.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));

			// The page view must be added to the container before it is returned, as PagerAdapter
			// requires.
			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			photoView
					.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
						@Override
						public void onPhotoTap(View view, float x, float y) {
							// Tapping the photo closes the gallery the same way as the back
							// button.
							containerView.setVisibility(View.GONE);
							onBackPressed();
						}
					});

			try {
				if (!TextUtils.isEmpty(placeholderImg)) {
					InputStream placeholder = getApplication().getAssets()
							.open(placeholderImg);
					Drawable drawable = Drawable
							.createFromStream(placeholder, null);
					// The stream is closed once the drawable is decoded; an IOException, such as a
					// missing asset, falls to the catch and loads without a placeholder.
					placeholder.close();
					MediaGlideLoader.LoderGalleryImage(getApplication(), path,
							photoView, drawable);
				} else {
					MediaGlideLoader.LoderGalleryImage(getApplication(), path,
							photoView);
				}
			} catch (IOException e) {
				e.printStackTrace();
				MediaGlideLoader.LoderGalleryImage(getApplication(), path,
						photoView);

			}

			return view;
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int current) {
		pageCount.setText((current + 1) + "/" + imgs.size());
		// The parameter shadows the field, so this.current stores the selected page for the save
		// button.
		this.current = current;
	}

	public void onBackPressed() {
		super.onBackPressed();
		// Zero animations remove the exit transition.
		overridePendingTransition(0, 0);
	}
}
