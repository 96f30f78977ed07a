/*
 * Turns Unix timestamps and durations into display strings: dates, clock times,
 * today/yesterday/tomorrow labels, weekday names, and elapsed or remaining time. Most methods
 * accept seconds or milliseconds and treat any value below 10,000,000,000 as seconds, multiplying
 * it by 1000 first. A zero timestamp gives an empty string. Each call builds its own
 * SimpleDateFormat in the device's default time zone, and the relative labels are string resources
 * read through SeaApplication's application context.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Always treats mils as seconds, so 1700000000 becomes 1700000000000 ms before it is formatted
     * as year.month.day.
     */
    public static String getTime(long mils){
        Date d = new Date();
        long timeSec = mils*1000;
        d.setTime(timeSec);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(d);
    }

    public static String getDateShow(long utc) {
        String showDate = "";
        if(utc == 0) return "";
        // 1700000000 is below the limit, so it is taken as seconds and becomes 1700000000000 ms;
        // 1700000000000 is already milliseconds and is left unchanged.
        if(utc<10000000000l){
            utc *= 1000l;
        }
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat curDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String sysCurDate = curDateFormat.format(curDate);// 当期日期
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd");
        showDate = smf.format(utc);
        // A timestamp on today's calendar date shows only hour and minute; other dates keep the
        // full date string unless they fall on yesterday.
        if (sysCurDate.equals(showDate)) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            showDate = formatter.format(utc);
        } else {
            // 1000*60*24*60 is 86,400,000 ms, one day, and fits in an int; formatting now minus
            // that gives yesterday's date string to compare against.
            Date d = new Date(System.currentTimeMillis() - (1000 * 60 * 24 * 60));
            String date = curDateFormat.format(d);
            if (date.equals(showDate)) {
                showDate = SeaApplication.applicationContext.getString(R.string.yesterday);
            }

        }
        return showDate;
    }

    public static String getDayShow(long utc) {
        String showDate = "";
        if(utc == 0) return "";
        if(utc<10000000000l){
            utc *= 1000l;
        }
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat curDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String sysCurDate = curDateFormat.format(curDate);// 当期日期
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd");
        showDate = smf.format(utc);
        // Yields the today label, the tomorrow label (now plus 86,400,000 ms), or an empty string
        // for every other day, past or future.
        if (sysCurDate.equals(showDate)) {
            showDate = SeaApplication.applicationContext.getString(R.string.today);
        } else {
            Date d = new Date(System.currentTimeMillis() + (1000 * 60 * 24 * 60));
            String date = curDateFormat.format(d);
            if (date.equals(showDate)) {
                showDate = SeaApplication.applicationContext.getString(R.string.tomorrow);
            }else{
                showDate = "";
            }
        }
        return showDate;
    }


    public static String getCTime(long utc) {
        String showDate = "";
        if(utc == 0) return "";
        // Has no seconds/milliseconds check: utc is always multiplied by 1000, so the input must
        // be in seconds.
        Date curDate = new Date(utc*1000);
        SimpleDateFormat curDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        showDate = curDateFormat.format(curDate);
        return showDate;
    }

    public static String getTimeHHmm(long utc){
        if(utc == 0){
            return "";
        }
        if(utc<10000000000l){
            utc *= 1000l;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(utc);
    }

    public static String getWeekDay(long utc){
        String result = "";
        if(utc == 0){
            return "";
        }
        if(utc<10000000000l){
            utc *= 1000l;
        }

        // getWeekDayIndex returns Calendar.DAY_OF_WEEK as text, with 1 for Sunday through 7 for
        // Saturday, and each value maps to its Chinese short weekday name.
        result = getWeekDayIndex(utc);
        if("1".equals(result)){
            result = "周日";
        }else if("2".equals(result)){
            result = "周一";
        }else if("3".equals(result)){
            result = "周二";
        }else if("4".equals(result)){
            result = "周三";
        }else if("5".equals(result)){
            result = "周四";
        }else if("6".equals(result)){
            result = "周五";
        }else if("7".equals(result)){
            result = "周六";
        }
        return result;
    }

    public static String getWeekDayIndex(long utc){
        if(utc == 0){
            return "";
        }
        if(utc<10000000000l){
            utc *= 1000l;
        }
        Date date = new Date(utc);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 1 = 周日 ... 7 = 周六
        String weekDay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        return weekDay;
    }

    public static String getDayCn(long utc){
        if(utc == 0){
            return "";
        }
        if(utc<10000000000l){
            utc *= 1000l;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(utc);
    }

    public static long getCurUtcTime(){
        return System.currentTimeMillis()/1000;
    }

    public static String getTimeShow(long time) {
        String result = "";
        // time is in seconds. 45 gives "45秒", 150 gives "2分" with the leftover seconds dropped,
        // and 3725 is 62 minutes, shown as "1小时2分".
        if (time < 60) {
            result = time + "秒";
        } else {
            int minute = (int) (time / 60);
            if (minute < 60) {
                result = minute + "分";
            } else {
                int hour = minute / 60;
                result = hour + "小时" + minute % 60 + "分";
            }

        }
        return result;

    }

    /**
     * @param timeStamp 毫秒级
     */
    public static String getPayTimeLeft(long timeStamp) {
        // Builds the text from seconds upward, inserting each larger unit at the front, so 3661000
        // ms gives "1小时1分1秒". From one day upward only the day count is returned, so 90061000 ms
        // gives "1天". Any sub-second remainder is lost in the division by 1000.
        StringBuilder timeshow = new StringBuilder();
        long time = timeStamp / 1000;
        String aa = String.valueOf(time%60) + "秒";
        timeshow.insert(0,aa);
        long time1 = time/60;
        if(time1>0){
            aa = String.valueOf(time1%60) + "分";
            timeshow.insert(0,aa);
            long time2 = time1/60;
            if(time2>0){
                aa = String.valueOf(time2%24) + "小时";
                timeshow.insert(0,aa);
                long time3 = time2/24;
                if(time3>0){
                    aa = String.valueOf(time3) + "天";
                    timeshow.insert(0,aa);
                    return aa;
                }else{
                    return timeshow.toString();
                }
            }else {
                return timeshow.toString();
            }
        }else {
            return timeshow.toString();
        }
    }
}
