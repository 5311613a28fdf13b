/*
 * Lists the app's languages plus a final "system default" row, and restarts the app in the one the
 * user taps. The adapter is built in onResume and maps each row position to a fixed language and
 * country pair. Tapping a row calls switchLanguage, which either clears the stored language and
 * country or applies the new Locale. It then starts WelActivity in a fresh task and kills the
 * current process. A native banner ad is shown unless a purchase is recorded.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.app.IomApp;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import java.util.Locale;

import language.LanguageConfig;
import language.PrefsStore;
import language.LocaleUtil;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

/**
 * The language select page.
 *
 */
public class LanguageActivity extends AppCompatActivity
		implements OnClickListener {
	private Activity activity;
	private ListView languageList;
	private LanguageAdapter adapter;
	private AnimationDrawable menuIconAnimation;
	private FrameLayout adContainer;

	/**
	 * Two empty strings mean the system setting: the stored language and country are set to "".
	 * Otherwise the locale is applied to both this activity and the application context.
	 */
	private void switchLanguage(String language, String country) {
		if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
			// use system config
			PrefsStore.putString(LanguageConfig.PREF_LANGUAGE, "");
			PrefsStore.putString(LanguageConfig.PREF_COUNTRY, "");
		} else {
			Locale locale = new Locale(language, country);
			LocaleUtil.applyLocale(activity, locale, true);
			LocaleUtil.applyLocale(IomApp.getInstance(), locale, true);
		}

		// The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
		// from it. CLEAR_TASK drops the existing back stack.
		Intent intent = new Intent(IomApp.getInstance(), WelActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		IomApp.getInstance().startActivity(intent);
		// kill curr process
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private void initData() {
	}

	/**
	 * Creating a new adapter on every onResume rebuilds the list from LanguageConfig each time the
	 * page comes back into view.
	 */
	private void setupAdapter() {
		this.adapter = new LanguageAdapter(this.activity);
		this.languageList.setAdapter(this.adapter);
	}

	private void bindViews() {
		languageList = findViewById(R.id.list);
		adContainer = findViewById(R.id.ad_container);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.back) {
			this.activity.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);

		activity = this;

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(activity.getString(R.string.language));
		toolbar.setNavigationIcon(R.drawable.ic_back);
		setSupportActionBar(toolbar);

		toolbar.setNavigationOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});

		AppUtils.setupStatusBar(activity);

		bindViews();
		initData();

		if (!PurchaseUtil.isPurchased(activity)) {
			AdUtil.showNativeBannerAd(activity, adContainer);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.anim_menu, menu);

		MenuItem actionItem = menu.findItem(R.id.action_settings);

		menuIconAnimation = (AnimationDrawable) actionItem.getIcon();
		menuIconAnimation.setOneShot(false);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (menuIconAnimation != null) {
					if (!menuIconAnimation.isRunning()) {
						menuIconAnimation.start();
					}
				}
			}
		}, 500);
		return true;
	}

	@Override
	protected void onDestroy() {
		AdUtil.destroyBannerNativeAd();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			AppUtils.openShowAd(activity);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setupAdapter();
	}

	/**
	 * The Adapter of the user languages list.
	 *
	 */
	protected class LanguageAdapter
			extends BaseAdapter {
		/**
		 * Read when the adapter is constructed, which is in onResume, after onCreate has set
		 * activity.
		 */
		private LayoutInflater inflater = 
			LayoutInflater.from(LanguageActivity.this.activity);

		LanguageAdapter(Context context) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			// One row more than there are names. The last position is the system-default row.
			return LanguageConfig.LANGUAGE_NAMES.length + 1;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return LanguageConfig.LANGUAGE_NAMES[position];
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled. A new row stores its ViewHolder as the tag, so later binds skip
			// findViewById.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.item_language, parent, false);

				holder = new ViewHolder();
				holder.nameText =
					convertView.findViewById(R.id.name);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Position LANGUAGE_NAMES.length is the extra row, so it shows the systemDefault
			// string instead of a name.
			if (position == LanguageConfig.LANGUAGE_NAMES.length) {
				holder.nameText.setText(
						LanguageActivity.this.activity.getString(
								R.string.systemDefault));
			} else {
				holder.nameText.setText(LanguageConfig.LANGUAGE_NAMES[position]);
			}

			// The listener is set again on every bind, because a recycled row may now stand for a
			// different position.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Positions map by index to fixed codes, so this table must follow the order
					// of LANGUAGE_NAMES. For example, position 5 gives language "zh" with country
					// "TW". Any position past 15, including the last row, falls to default and
					// restores the system setting.
					switch (position) {
					case 0:
						switchLanguage("en", "");
						break;
					case 1:
						switchLanguage("pt", "");
						break;
					case 2:
						switchLanguage("ru", "");
						break;
					case 3:
						switchLanguage("ar", "");
						break;
					case 4:
						switchLanguage("de", "DE");
						break;
					case 5:
						switchLanguage("zh", "TW");
						break;
					case 6:
						switchLanguage("zh", "CN");
						break;
					case 7:
						switchLanguage("fr", "");
						break;
					case 8:
						switchLanguage("es", "");
						break;
					case 9:
						switchLanguage("it", "IT");
						break;
					case 10:
						switchLanguage("ko", "KR");
						break;
					case 11:
						switchLanguage("ja", "");
						break;
					case 12:
						switchLanguage("pl", "");
						break;
					case 13:
						switchLanguage("tr", "");
						break;
					case 14:
						switchLanguage("nl", "");
						break;
					case 15:
						switchLanguage("in", "ID");
						break;

					default:
						switchLanguage("", "");
						break;
					}
				}
			});

			return convertView;
		}
	}

	/**
	 * Holds the row's TextView, so a recycled row can be refilled without searching its views
	 * again.
	 */
	class ViewHolder {
		public TextView nameText;
	}
}
