/*
 * Hosts the three-tab home screen: a ViewPager of course, study and mine fragments linked to a
 * TabLayout with custom icon-and-text tabs, plus a floating ball for a promotional activity.
 * onCreate builds the views, asks for storage permissions and checks for an app update. Activity
 * data is held both in the activitiesBean field and in UserGlobalState; the cached global copy
 * sets the ball's first state, and a network load refreshes both until
 * UserGlobalState.hasLoadingActivities is set. Sticky PushEvents are routed to the screen for
 * their push type, and back moves the task to the background.
 */
package com.garrora.app.seaside.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.bean.push.PushBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityTabBinding;
import com.garrora.app.seaside.databinding.TabItemBinding;
import com.garrora.app.seaside.events.PushEvent;
import com.garrora.app.seaside.fragment.newtabs.TabCourseCenterFragment;
import com.garrora.app.seaside.fragment.newtabs.TabMineFragment;
import com.garrora.app.seaside.fragment.newtabs.TabStudyCenterFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetWapClientAPI;
import com.garrora.app.seaside.net.response.GetActivitiesResponse;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.widget.FloatBall;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewTabActivity extends BaseActivity {
	public static final String TAB_INDEX = "TAB_INDEX";
	/**
	 * Prebuilt fragment instances handed out by TabPagerAdapter; their order must match the two
	 * drawable arrays below and the tabs built in initTabLayout.
	 */
	private Fragment[] tabFragments = new Fragment[]{
			new TabCourseCenterFragment(),
			new TabStudyCenterFragment(),
			new TabMineFragment()
	};

	private int[] tabImageList = new int[]{
			R.drawable.tab_cource_default,
			R.drawable.tab_learning_default,
			R.drawable.tab_me_default
	};
	private int[] tabImageSelectedList = new int[]{
			R.drawable.tab_course_selected,
			R.drawable.tab_learning_selected,
			R.drawable.tab_me_selected
	};

	private TabPagerAdapter pagerAdapter;
	private ActivityTabBinding tabBinding;
	private FragmentManager fragmentManager;
	private int screenWidth;
	private int screenHeight;
	private int lastX;   //上次X位置
	private int lastY;   //上次Y位置
	private FloatBall floatBall;
	private ActivitiesBean activitiesBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabBinding = DataBindingUtil.setContentView(this, R.layout.activity_tab);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		// Usable height excludes 70dp; at density 3 on a 1920-pixel-high screen this gives 1920 -
		// 210 = 1710.
		screenHeight = dm.heightPixels - AndroidScreenUtil.dip2px(this, 70);
		initView();
		checkPermission();
		AppUpdateUtil.checkVersion(this, false);

	}

	/**
	 * Builds the floating activity ball as a 70dp square inside flContent, 60dp from the bottom
	 * and 20dp from the right; a click counts an analytics event, then sends a logged-out user to
	 * login, or opens the activity page when activity data is loaded, and otherwise does nothing.
	 */
	private void initBall() {
		floatBall = new FloatBall.Builder(this, tabBinding.flContent)
				.setBottomMargin(AndroidScreenUtil.dip2px(this, 60))
				.setRightMargin(AndroidScreenUtil.dip2px(this, 20))
				.setHeight(AndroidScreenUtil.dip2px(this, 70))
				.setWidth(AndroidScreenUtil.dip2px(this, 70))
				.setDuration(500)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UmengUtil.countEvent("2040002");
						if (!AccountConstant.isLogin()) {
							ActivityHandler.toLoginActivity(NewTabActivity.this);
						} else if (activitiesBean != null) {
							toActActivity();
						}
					}
				})
				.setBall(new ImageView(this))
				.build();
	}

	private void toActActivity() {
		// The global bean must be set first because the URL extra is read back from
		// UserGlobalState.
		UserGlobalState.INSTANCE.setActivitiesBean(activitiesBean);
		Intent intent = new Intent();
		intent.putExtra("url", UserGlobalState.INSTANCE.getActivityUrl());
		ActivityHandler.toActActivity(this,intent);
	}

	private void initView() {
		// initBall must run before the activity data is applied below, since every branch there
		// calls setVisibility on floatBall.
		initBall();
		fragmentManager = getSupportFragmentManager();
		pagerAdapter = new TabPagerAdapter(fragmentManager);
		tabBinding.viewPager.setAdapter(pagerAdapter);
		// A limit of 4 exceeds the three pages, so every tab fragment stays alive once created.
		tabBinding.viewPager.setOffscreenPageLimit(4);
		tabBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabBinding.tabLayout.setupWithViewPager(tabBinding.viewPager);

		// Custom tab views can only be set after setupWithViewPager has created one tab per
		// adapter page.
		initTabLayout();

		tabBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				setTabIconColor(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		tabBinding.viewPager.setCurrentItem(0);
		// setTabIconColor(0) is called directly so the first tab is highlighted on start,
		// independent of the page listener.
		setTabIconColor(0);

		// The cached global activity decides the ball's initial state: hidden when absent or when
		// show is not 1, otherwise visible with the bubble image, showing the placeholder while
		// loading or on error.
		activitiesBean = UserGlobalState.INSTANCE.getActivitiesBean();
		if(activitiesBean==null){
			floatBall.setVisibility(View.GONE);
		} else if (activitiesBean.getShow()==1) {
			floatBall.setVisibility(View.VISIBLE);
			String imageUrl = "";
			if(activitiesBean!=null){
				imageUrl = activitiesBean.getBubbleImg();
			}
			Glide.with(NewTabActivity.this).load(imageUrl)
					.placeholder(R.drawable.ic_activity_holder)
					.error(R.drawable.ic_activity_holder)
					.into((ImageView)floatBall.getBall());
			Glide.with(NewTabActivity.this).load(imageUrl)
					.placeholder(R.drawable.ic_activity_holder)
					.error(R.drawable.ic_activity_holder)
					.into((ImageView)floatBall.getBall());
		} else {
			floatBall.setVisibility(View.GONE);
		}
		// The network load runs until one request completes; its callback offers the activity
		// dialog when the activity is shown and getAttendActivityBefore returns 0.
		if(!UserGlobalState.hasLoadingActivities) {
			loadActivities(new CallBack() {
				@Override
				public void afterLoadActivity() {
					ActivitiesBean activitiesBean1 = UserGlobalState.INSTANCE.getActivitiesBean();
					if(activitiesBean1!=null && activitiesBean1.getShow() == 1 && activitiesBean1.getAttendActivityBefore() == 0){
						createActivityDialog(activitiesBean1);
					}
				}
			});
		}
	}

	private void initTabLayout() {
		View tabView1 = getTabView(R.drawable.tab_cource_default, R.string.tab_class);
		tabBinding.tabLayout.getTabAt(0).setCustomView(tabView1);
		tabView1 = getTabView(R.drawable.tab_learning_default, R.string.tab_learning);
		tabBinding.tabLayout.getTabAt(1).setCustomView(tabView1);
		tabView1 = getTabView(R.drawable.tab_me_default, R.string.tab_me);
		tabBinding.tabLayout.getTabAt(2).setCustomView(tabView1);
	}

	/**
	 * Inflates one tab layout without attaching it, since setCustomView attaches it to the tab;
	 * the title starts in sea_gray until setTabIconColor recolours it.
	 */
	private View getTabView(int tabIcon, int tabName) {
		TabItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.tab_item, tabBinding.tabLayout, false);

		itemBinding.imageView.setImageResource(tabIcon);
		itemBinding.textViewTitle.setText(tabName);
		itemBinding.textViewTitle.setTextColor(ResUtil.getColor(R.color.sea_gray));

		return itemBinding.getRoot();
	}

	/**
	 * Recolours every tab: the one at the given index gets sea_blue text and its selected icon,
	 * the rest tab_gray text and default icons, so for position 1 tab 1 is highlighted and tabs 0
	 * and 2 reset. It needs the custom views from initTabLayout, which hold the looked-up ids.
	 */
	private void setTabIconColor(int positin) {
		for (int i = 0; i < tabFragments.length; i++) {
			ImageView imageView = (ImageView) tabBinding.tabLayout.
					getTabAt(i).getCustomView().findViewById(R.id.imageView);
			TextView textView = (TextView) tabBinding.tabLayout.
					getTabAt(i).getCustomView().findViewById(R.id.textViewTitle);
			if (i == positin) {
				textView.setTextColor(ResUtil.getColor(R.color.sea_blue));
				imageView.setImageResource(tabImageSelectedList[i]);
			} else {
				textView.setTextColor(ResUtil.getColor(R.color.tab_gray));
				imageView.setImageResource(tabImageList[i]);

			}
		}
	}


	private void checkPermission() {
		// Requests the three permissions; the grant result is not acted on.
		RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_SETTINGS)
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean aBoolean) {
					}
				});
	}

	/**
	 * As a sticky subscriber this also receives a PushEvent posted before it subscribed, delivered
	 * on the main thread.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	@Keep
	public void onMessage(final PushEvent pushEvent) {
		// A logged-out user is sent to login and the event is left sticky, so it can still be
		// delivered on a later subscription.
		if(!AccountConstant.isLogin()){
			ActivityHandler.toLoginActivity(this);
			return;
		}

		if(pushEvent==null){
			return;
		}
		// Handled once: a later home screen (e.g. after the next login) must not open it again.
		EventBus.getDefault().removeStickyEvent(pushEvent);
		PushBean pushBean = pushEvent.getPushBean();
		// Push types map to screens: 5, 8 and 12 open the course list, 7 messages, 9 the class
		// report, 10 and 11 practice, 13 the paid course, and 15 reloads the activity before
		// opening it; any other type is ignored.
		switch (pushBean.getPushType()){
			case 5:
			case 8:
			case 12:
				ActivityHandler.toCourseListActivity(this);
				break;
			case 7:
				ActivityHandler.toMyMessageActivity(this);
				break;
			case 9:
				ActivityHandler.toScClassReportActivity(this);
				break;
			case 10:
			case 11:
				ActivityHandler.toScPracticeActivity(this);
				break;
			case 13:
				// 购买课程成功通知状态
				Intent intent = new Intent();
				// PayCourseActivity reads the course and class ids as plain extras.
				intent.putExtra("course_id", pushBean.getCourseId());
				intent.putExtra("class_id", pushBean.getClassId());
				ActivityHandler.toPayCourseActivity(this, intent);
				break;
			case 15:
				UmengUtil.countEvent("2040503");
				// Activity data is fetched again, so the page opens only when the reload yields an
				// activity.
				loadActivities(new CallBack() {
					@Override
					public void afterLoadActivity() {
						if (activitiesBean != null) {
							toActActivity();
						}
					}
				});
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Backgrounds the task instead of finishing, so the home screen and its fragments survive.
		moveTaskToBack(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is consumed here and returns true; other keys keep default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			moveTaskToBack(true);
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadActivities(final CallBack callBack) {
		// Cancels any in-flight request held in the shared subscription, so only the latest
		// callback can run.
		unsubscribe();
		subscription = NetWapClientAPI.getNewYearActivities()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<GetActivitiesResponse>() {

					@Override
					public void onCompleted() {
						// The flag is set only on completion, so a failed load leaves it false and
						// the next home screen retries.
						UserGlobalState.hasLoadingActivities = true;
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(GetActivitiesResponse response) {
						if (response != null) {
							// The callback runs only after dealActivityResponse has updated the
							// field and the global state.
							dealActivityResponse(response);
							if(callBack != null){
								callBack.afterLoadActivity();
							}
						}
					}
				});
	}

	private void dealActivityResponse(final GetActivitiesResponse response) {
		// errcode 0 stores the activity globally and shows the ball when show is 1, leaving
		// visibility unchanged otherwise; a null activity clears the field but not the global
		// copy. Any other errcode clears the field and hides the ball.
		if (response.getErrcode() == 0) {
			activitiesBean = response.getActivity();
			if(activitiesBean!=null){
				UserGlobalState.INSTANCE.setActivitiesBean(activitiesBean);
				if(activitiesBean.getShow()==1) {
					//展示浮球
					floatBall.setVisibility(View.VISIBLE);
					Glide.with(this).load(activitiesBean.getBubbleImg())
							.placeholder(R.drawable.ic_activity_holder)
							.error(R.drawable.ic_activity_holder)
							.into((ImageView)floatBall.getBall());
				}
			}
		}else {
			activitiesBean = null;
			floatBall.setVisibility(View.GONE);
		}
	}

	@Override
	protected void unsubscribe() {
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}

	/**
	 * FragmentStatePagerAdapter serving the fixed fragment array; page count and order follow
	 * tabFragments.
	 */
	private class TabPagerAdapter extends FragmentStatePagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return tabFragments[position];
		}

		@Override
		public int getCount() {
			return tabFragments.length;
		}
	}

	/**
	 * Invoked on the main thread after a non-null activities response has been processed.
	 */
	interface CallBack {
		void afterLoadActivity();
	}
}
