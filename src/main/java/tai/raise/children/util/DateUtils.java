/*
 * Static date and asset helpers: a signed day count from today to a date written as yyyy/MM/dd, an
 * asset text file read into one string, the current time formatted to a pattern, and a day count
 * turned into a pregnancy week label.
 */
package tai.raise.children.util;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tai.raise.children.App;

public class DateUtils {

    /**
     * 计算今天到指定日期之间相隔的天数
     */
    public static int daysBetween(String date) {
        // Only the year and the day-of-year of each date are compared, so the time of day never
        // changes the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date1 = new Date();
        Date date2 = null;
        try {
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int day1 = cal.get(6);
        int year1 = cal.get(Calendar.YEAR);

        cal.setTime(date2);
        int day2 = cal.get(Calendar.DAY_OF_YEAR);
        int year2 = cal.get(Calendar.YEAR);

        // Across years, full year lengths are added when the target is later or taken off when it
        // is earlier, then the day-of-year difference corrects it: today on day 360 of a 365-day
        // year and a target on day 5 of the next year gives 365 + (5 - 360) = 10, and the reverse
        // gives -365 + (360 - 5) = -10.
        if (year1 != year2) { //不同年
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) { //闰年
                    timeDistance += 366;
                } else { //不是闰年
                    timeDistance += 365;
                }
            }
            // A date in an earlier year counts back over the years between.
            for (int i = year2; i < year1; i++) {
                timeDistance -= (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) ? 366 : 365;
            }

            return timeDistance + (day2 - day1);
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

    /**
     * 读取assets中的文本文件
     */
    public static String readAssetFile(String fileName) {
        StringBuilder returnString = new StringBuilder();
        AssetManager manager = null;
        BufferedReader bf = null;
        try {
            manager = App.getContext().getAssets();
            bf = new BufferedReader(new InputStreamReader(manager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, so line breaks are lost; on an IOException
                // the text read so far is returned.
                returnString.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnString.toString();
    }

    public static String formatDate(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String formatPregnancyWeek(int day) {
        // Whole weeks, then the leftover days: 45 gives 孕6周3天.
        String result = "孕" + day / 7 + "周" + day % 7 + "天";
        return result;
    }

}
