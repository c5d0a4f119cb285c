/*
 * Reader status bar that shows the chapter title, page progress, clock time and battery
 * percentage. Its children are bound in onFinishInflate, so setData and setTime work only after
 * inflation. The host calls setData with the current page, while setTime reads the current time
 * and the battery state each time it is called.
 */
package com.xiaomi.evrifen.widget.reader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReaderStatusBar extends LinearLayout {
    public TextView mTitle;
    public TextView mProgress;
    public TextView mBattery;
    public TextView mTime;
    public ReaderStatusBar(Context context) {
        super(context);
    }

    public ReaderStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mProgress = findViewById(R.id.tv_progress);
        mBattery = findViewById(R.id.tv_battery);
        mTime = findViewById(R.id.tv_time);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * The name replaces the title only when the title is empty. A progress of 0 keeps the previous
     * progress text; setData(d, 4, 20) shows 4/20.
     */
    public void setData(ReaderInfo data, int progress, int total) {
        if (data != null) {
            mTitle.setText(data.getTitle());
            if (TextUtils.isEmpty(data.getTitle())) {
                mTitle.setText(data.getName());
            }
        }
        if (progress != 0) {
            mProgress.setText(progress+"/"+total);
        }
    }

    public void setTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        // Registering a null receiver for the sticky battery-changed broadcast returns its last
        // intent without subscribing, so each call reads the battery state once.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent intent = getContext().registerReceiver(null, intentFilter);
        int level = intent.getIntExtra("level", -1);    // 电量的等级
        int scale = intent.getIntExtra("scale", 100);
        Logger.debug("level:"+level+" scale:"+scale);
        // Scales the level to a percentage with integer division: level 45 of scale 100 gives 45%,
        // and level 200 of scale 255 gives 78%.
        int battery = (level * 100) / scale;
        mTime.setText(sdf.format(curDate));
        mBattery.setText(battery+"%");
    }
}
