/*
 * A popup that fills the screen width with three scroll pickers for year, month and day. On
 * confirm it hands the chosen date as a year-month-day string to an OnClickListener.
 * initContentView fills the pickers and sets their starting positions. The year list covers 68 to
 * 18 years before the current year, and month and day start on today. All three pickers report to
 * onItemSelected, which stores the picked value in mSelectedYear, mSelectedMonth or mSelectedDay.
 * When the year or month changes, resetMaxDay rebuilds the day list to the length of that month.
 * Confirm formats whatever those three fields hold at that moment.
 */
package com.jalronor.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.base.utils.CommonUtil;
import com.base.view.BasePopupWindow;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.Calendar;

public class PickerDatePopupWindow extends BasePopupWindow implements ScrollPickerView.OnItemSelectedListener {
    private static final String TAG = "PickerDatePopupWindow";

    private TextView tvTitle;
    private ScrollPickerView mPickerAge;
    private OnClickListener onClickListener;

    ScrollPickerView mPicker_Year;
    int mSelectedYear;
    DatePickerAdapter mYearAdapter;

    ScrollPickerView mPicker_Month;
    int mSelectedMonth;
    DatePickerAdapter mMonthAdapter;

    ScrollPickerView mPicker_Day;
    int mSelectedDay;
    DatePickerAdapter mDayAdapter;

    /**
     * Pads month and day to two digits in the confirm string, e.g. 3 becomes 03.
     */
    DecimalFormat decimalFormat = new DecimalFormat("00");

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PickerDatePopupWindow(Context context) {
        super(context);
    }

    public void setTitle(String text){
        tvTitle.setText(text);
    }

    private int index = 0;

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_picker_date_popup, null, false);
        View viewLayout = view.findViewById(R.id.view_layout);
        tvTitle = view.findViewById(R.id.tv_title);
        View confirmView = view.findViewById(R.id.tv_confirm);
        View cancelView = view.findViewById(R.id.tv_cancel);

        mPickerAge = view.findViewById(R.id.datepicker_year);
        mPickerAge.setOnItemSelectedListener(new ScrollPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectedItemView, int position) {
                index = position;
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    // Joins the last stored values, e.g. month 3 and day 7 give year-03-07. The
                    // year is appended as a plain int.
                    onClickListener.onClick(v,mSelectedYear+"-"+decimalFormat.format(mSelectedMonth)+"-"+decimalFormat.format(mSelectedDay));
                }
                dismiss();
            }
        });

        // Tapping viewLayout closes the popup without reporting a date, the same as cancel.
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPicker_Year = view.findViewById(R.id.datepicker_year);
        mPicker_Month = view.findViewById(R.id.datepicker_month);
        mPicker_Day = view.findViewById(R.id.datepicker_day);

        // The month read here is treated as 1-based, since the month picker below is positioned at
        // currentMonth-1.
        int currentYear = Integer.parseInt(TimeUtil.getTimeYear(System.currentTimeMillis()));
        int currentMonth = Integer.parseInt(TimeUtil.getTimeMonth(System.currentTimeMillis()));
        int currentDay = Integer.parseInt(TimeUtil.getTimeDay(System.currentTimeMillis()));

        Log.i(TAG, "initContentView: currentYear "+currentYear);
        Log.i(TAG, "initContentView: currentMonth "+currentMonth);
        Log.i(TAG, "initContentView: currentDay "+currentDay);

        // With current year Y the list runs Y-68 to Y-18 inclusive, which is 51 entries. Position
        // 50 is therefore Y-18, the last item.
        mYearAdapter = new DatePickerAdapter(currentYear-68, currentYear-18, new DecimalFormat("0000"));
        mMonthAdapter = new DatePickerAdapter(1, 12, new DecimalFormat("00"));
        mDayAdapter = new DatePickerAdapter(1, 31, new DecimalFormat("00"));

        mPicker_Year.setAdapter(mYearAdapter);
        mPicker_Month.setAdapter(mMonthAdapter);
        mPicker_Day.setAdapter(mDayAdapter);

        mPicker_Year.setOnItemSelectedListener(this);
        mPicker_Month.setOnItemSelectedListener(this);
        mPicker_Day.setOnItemSelectedListener(this);

        //年份默认选中最后一项
        mPicker_Year.setSelectedPosition(50);

        // Positions are 0-based, so month 7 sits at position 6 and day 15 at position 14. The day
        // list still has 31 entries at this point.
        mPicker_Month.setSelectedPosition(currentMonth-1);
        mPicker_Day.setSelectedPosition(currentDay-1);

        return view;
    }

    @Override
    protected int initWidth() {
        return CommonUtil.getScreenWidth(context);
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }

    /**
     * The three pickers share this listener, and the id of the reporting view tells which one
     * moved. Each adapter's getDate turns the position back into a number.
     */
    @Override
    public void onItemSelected(View selectedItemView, int position) {
        switch (selectedItemView.getId()){
            case R.id.datepicker_year:
                mSelectedYear = mYearAdapter.getDate(position);
                // A year change matters for February, so the day list is rebuilt as well.
                resetMaxDay();
                break;
            case R.id.datepicker_month:
                mSelectedMonth = mMonthAdapter.getDate(position);
                resetMaxDay();
                break;
            case R.id.datepicker_day:
                mSelectedDay = mDayAdapter.getDate(position);
                break;
        }
    }

    //刷新数据显示
    public void resetMaxDay(){
        // Rebuilds days 1 to maxDay and moves the day picker to its first position. A picked day
        // is therefore not kept when the year or month changes; e.g. moving from March 20 to
        // February lands on the first entry.
        int maxDay = getLastDayOfMonth(mSelectedYear, mSelectedMonth);
        mDayAdapter.refreshData(1, maxDay, new DecimalFormat("00"));
        mPicker_Day.setSelectedPosition(0);
    }

    //获取月份总天数
    public static int getLastDayOfMonth(int year,int month) {
        // The day is set to 1 before the year and month. This stops a current date such as the
        // 31st from rolling a short month into the next one. Month arrives 1-based and is shifted
        // to Calendar's 0-based value. For month 2, a leap year gives 29 and other years give 28.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE,1);
        cal.set(Calendar.YEAR,year);
        cal.set(Calendar.MONTH,month-1);
        return cal.getActualMaximum(Calendar.DATE);
    }


}
