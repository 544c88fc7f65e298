package cn.tellazo.fennebex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeListGenerator {

    /**
     * Both calendars use today's date with the seconds cleared, and the loop steps 30 minutes at a
     * time from 06:00 until the start passes the end at 22:00. This produces "06:00", "06:30",
     * "07:00" and so on, formatted in the default locale.
     */
    public static List<String> generateTimeList() {
        List<String> timeList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, 6);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);

        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 22);
        endTime.set(Calendar.MINUTE, 0);
        endTime.set(Calendar.SECOND, 0);

        while (!startTime.after(endTime)) {
            timeList.add(sdf.format(startTime.getTime()));
            startTime.add(Calendar.MINUTE, 30); // 每次增加30分钟
        }

        return timeList;
    }

    /**
     * Both strings are parsed on the same base day, so only the hours and minutes are compared.
     * The method returns true only when time2 is strictly earlier than time1: ("10:00", "09:30")
     * gives true, while equal times give false. A string that cannot be parsed throws
     * ParseException.
     */
    public static boolean isSecondNotEarlier(String time1, String time2) throws ParseException {

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        Date date1 = dateFormat.parse(time1);
        Date date2 = dateFormat.parse(time2);

        return date2.before(date1);
    }

}
